/*
 * Collects a city or station name, tagged with whether it is for the departure or arrival end, and
 * posts it on the default EventBus before closing. The "isStart" extra sets both the title and
 * that flag, and defaults to departure.
 */
package com.selvafen.zhenhuoc.myactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.selvafen.zhenhuoc.base.BaseActivity;
import com.selvafen.zhenhuoc.custom.entity.CityBean;
import com.selvafen.zhenhuoc.databinding.ActivityStationBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Station input: the typed city goes back to HomeFragment as a CityBean on EventBus.
 */
public class StationActivity extends BaseActivity {

    private ActivityStationBinding stationBinding;
    /**
     * Carried into every CityBean this screen posts; only the intent, read in onActivityCreate,
     * changes it.
     */
    private boolean isStart = true;

    @Override
    protected View getContentView() {
        stationBinding = ActivityStationBinding.inflate(getLayoutInflater());
        return stationBinding.getRoot();
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setStatusBarTrans();
        isStart = getIntent().getBooleanExtra("isStart", true);
        stationBinding.tvTitle.setText(isStart ? "选择出发站" : "选择到达站");
    }

    @Override
    protected void initListener() {
        stationBinding.tvBack.setOnClickListener(v -> finishActivity());
        stationBinding.tvConfirm.setOnClickListener(v -> {
            // Trimming makes input of spaces alone count as empty, which keeps the screen open
            // with a toast instead of posting.
            String city = stationBinding.etCity.getText().toString().trim();
            if (TextUtils.isEmpty(city)) {
                Toaster.show("请输入城市或车站");
                return;
            }
            EventBus.getDefault().post(new CityBean(isStart, city));
            finishActivity();
        });
    }

    @Override
    protected void initObserver() {

    }
}
