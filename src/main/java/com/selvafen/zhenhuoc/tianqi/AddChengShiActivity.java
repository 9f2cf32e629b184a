/*
 * Shows the user's saved cities and lets them pick one as the current city or go on to add
 * another. The rows live in resultInfos, the same list the adapter holds. Each time the screen
 * resumes it asks TianQiInfoManager.appViewModel to reload. The chengshiUpdate observer then
 * copies chengShiInfos into that list and redraws. Tapping a row records that city in the view
 * model, marks it as the current selection and closes the screen, while the add row opens
 * ChengshiSousuoActivity.
 */
package com.selvafen.zhenhuoc.tianqi;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.databinding.ActivityChengshiBinding;
import com.selvafen.zhenhuoc.tianqi.adapter.ChengshiAdapter;
import com.selvafen.zhenhuoc.tianqi.base.BaseActivity;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.util.ArrayList;
import java.util.List;

// 添加城市
public class AddChengShiActivity extends BaseActivity<ActivityChengshiBinding> {
    private ChengshiAdapter adapter;
    private List<ChengShiInfo> resultInfos = new ArrayList<>();
    private Gson gson = new Gson();

    @Override
    public int currentLayout() {
        return R.layout.activity_chengshi;
    }

    @Override
    public void doInit() {
        adapter = new ChengshiAdapter(R.layout.item_chengshi);

        dataBiding.ivBack.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Position i indexes resultInfos directly, which holds because the adapter was
                // handed this same list and both change together in the observer below.
                ChengShiInfo cityInfo = resultInfos.get(i);
                TianQiInfoManager.appViewModel.addChengShiInfo(cityInfo);
                TianQiInfoManager.appViewModel.curSelectChengshiInfo = cityInfo;
                finish();
            }
        });
        dataBiding.recyclerView.addItemDecoration(new CustomItemDecoration(0,0,0, Utils.dp2px(20)));
        dataBiding.recyclerView.setAdapter(adapter);
        adapter.setNewInstance(resultInfos);

        TianQiInfoManager.appViewModel.chengshiUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Skips the refresh once the screen is closing, for example right after a row tap
                // has called finish().
                if (!isFinishing()) {
                    resultInfos.clear();
                    resultInfos.addAll(TianQiInfoManager.appViewModel.chengShiInfos);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        dataBiding.llTianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddChengShiActivity.this,
                        ChengshiSousuoActivity.class));
            }
        });
        OutIntAdProcessor.showSingleIntAd(this,"AddChengShi");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in doInit means the list is rebuilt each time the user
        // comes back from ChengshiSousuoActivity or ChengshiXuanZeActivity.
        TianQiInfoManager.appViewModel.loadChengShiDatas();
    }
}
