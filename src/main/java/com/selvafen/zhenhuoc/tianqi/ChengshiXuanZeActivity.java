/*
 * Lets the user drill down from a province, passed in as "info", to one of its cities in two
 * steps. A left tab lists the province's children and a right tab lists one child's children.
 * remenDatas is shared with the adapter and is cleared and refilled in place at every step.
 * leftSelect records which tab is active and decides what a tap does, while adm holds the name of
 * the parent being shown and is later stored on the chosen city. Picking on the right tab adds the
 * city through TianQiInfoManager.appViewModel and returns to AddChengShiActivity.
 */
package com.selvafen.zhenhuoc.tianqi;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.databinding.ActivityChengshiXuanzeBinding;
import com.selvafen.zhenhuoc.tianqi.adapter.ChengshiSousuoAdapter;
import com.selvafen.zhenhuoc.tianqi.base.BaseActivity;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChengshiXuanZeActivity extends BaseActivity<ActivityChengshiXuanzeBinding>{
    private List<ChengShiInfo> remenDatas = new ArrayList<>();
    private ChengshiSousuoAdapter adapter;
    private ChengShiInfo info;
    private String adm;
    @Override
    public int currentLayout() {
        return R.layout.activity_chengshi_xuanze;
    }

    /**
     * True while the list shows the province's direct children; false while it shows the children
     * of one of them.
     */
    private boolean leftSelect = true;

    @Override
    public void doInit() {
        adapter = new ChengshiSousuoAdapter(R.layout.item_chengshi_sousuo);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ChengShiInfo chengShiInfo = remenDatas.get(i);
                // On the left tab a tap steps one level down. For example, with info children [P1,
                // P2], tapping P2 sets adm to P2's name, replaces the list with P2's children and
                // moves the highlight colours to the right tab.
                if(leftSelect){
                    leftSelect = false;
                    remenDatas.clear();
                    adm = chengShiInfo.getName();
                    remenDatas.addAll(chengShiInfo.getChildren());
                    dataBiding.tvLeft.setTextColor(Color.parseColor("#000000"));
                    dataBiding.lineLeft.setBackgroundColor(Color.parseColor("#D8D8D8"));
                    dataBiding.tvRight.setTextColor(Color.parseColor("#0256FF"));
                    dataBiding.lineRight.setBackgroundColor(Color.parseColor("#0256FF"));
                    adapter.notifyDataSetChanged();
                }else{
                    // On the right tab the tapped entry is final; it is stamped with the parent
                    // name in adm before being added.
                    chengShiInfo.setAdm(adm);
                    TianQiInfoManager.appViewModel.addChengShiInfo(chengShiInfo);
                    Intent intent = new Intent(ChengshiXuanZeActivity.this,AddChengShiActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP closes the screens above an AddChengShiActivity
                    // already in the task, including the search screen, so going back does not
                    // return to this picker.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
        dataBiding.recyclerView.addItemDecoration(new CustomItemDecoration(Utils.dp2px(5),0,Utils.dp2px(5),Utils.dp2px(10)));
        dataBiding.recyclerView.setAdapter(adapter);
        adapter.setNewInstance(remenDatas);

        dataBiding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataBiding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning to the left tab always rebuilds the list from info, which doInit
                // assigns before any tap can run.
                leftSelect = true;
                dataBiding.tvLeft.setTextColor(Color.parseColor("#0256FF"));
                dataBiding.lineLeft.setBackgroundColor(Color.parseColor("#0256FF"));
                dataBiding.tvRight.setTextColor(Color.parseColor("#000000"));
                dataBiding.lineRight.setBackgroundColor(Color.parseColor("#D8D8D8"));
                remenDatas.clear();
                adm = info.getName();
                remenDatas.addAll(info.getChildren());
                adapter.notifyDataSetChanged();
            }
        });

        // The screen needs the "info" extra with at least one child. With more than one child it
        // starts on the left tab. With exactly one it skips straight to that child's children on
        // the right tab, while adm still takes the province's own name.
        info = (ChengShiInfo)getIntent().getSerializableExtra("info");
        List<ChengShiInfo> chengShiInfos = info.getChildren();
        if(chengShiInfos.size()>1){
            leftSelect = true;
            adm = info.getName();
            remenDatas.addAll(chengShiInfos);
            dataBiding.tvLeft.setTextColor(Color.parseColor("#0256FF"));
            dataBiding.lineLeft.setBackgroundColor(Color.parseColor("#0256FF"));
            dataBiding.tvRight.setTextColor(Color.parseColor("#000000"));
            dataBiding.lineRight.setBackgroundColor(Color.parseColor("#D8D8D8"));
        }else{
            leftSelect = false;
            adm = info.getName();
            remenDatas.addAll(chengShiInfos.get(0).getChildren());
            dataBiding.tvLeft.setTextColor(Color.parseColor("#000000"));
            dataBiding.lineLeft.setBackgroundColor(Color.parseColor("#D8D8D8"));
            dataBiding.tvRight.setTextColor(Color.parseColor("#0256FF"));
            dataBiding.lineRight.setBackgroundColor(Color.parseColor("#0256FF"));
        }
        adapter.notifyDataSetChanged();

        OutIntAdProcessor.showSingleIntAd(this,"xuanze_chengshi");
    }
}
