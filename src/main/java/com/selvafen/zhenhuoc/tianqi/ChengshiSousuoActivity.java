/*
 * Offers three ways to add a city: tap an entry in the hot-city list, tap an entry in the full
 * province list, or type a name and search. The hot-city list is filled once from
 * loadRemenChengshi. The province list is filled by the allChengshiUpdate observer after
 * loadAllChengshi is called. Every path ends in addChengShiInfo on TianQiInfoManager.appViewModel
 * and finish(), except a province tap, which opens ChengshiXuanZeActivity to choose a city inside
 * it. remenDatas and tianjiaDatas are the same instances their adapters hold, so tap positions
 * index them directly.
 */
package com.selvafen.zhenhuoc.tianqi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.databinding.ActivityChengshiSousuoBinding;
import com.selvafen.zhenhuoc.tianqi.adapter.ChengshiSousuoAdapter;
import com.selvafen.zhenhuoc.tianqi.base.BaseActivity;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChengshiSousuoActivity extends BaseActivity<ActivityChengshiSousuoBinding>{
    private List<ChengShiInfo> remenDatas = new ArrayList<>();
    private List<ChengShiInfo> tianjiaDatas = new ArrayList<>();
    private ChengshiSousuoAdapter remenAdapter;
    private ChengshiSousuoAdapter tianjiaAdapter;
    @Override
    public int currentLayout() {
        return R.layout.activity_chengshi_sousuo;
    }

    @Override
    public void doInit() {
        /** 热门城市 */
        remenAdapter = new ChengshiSousuoAdapter(R.layout.item_chengshi_sousuo);
        remenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ChengShiInfo chengShiInfo = remenDatas.get(i);
                TianQiInfoManager.appViewModel.addChengShiInfo(chengShiInfo);
                finish();
            }
        });
        dataBiding.recyclerView.addItemDecoration(new CustomItemDecoration(Utils.dp2px(5),0,Utils.dp2px(5),Utils.dp2px(10)));
        dataBiding.recyclerView.setAdapter(remenAdapter);
        // The list is filled before setNewInstance, so the adapter starts with the full hot-city
        // list; the extra notify call only forces a redraw.
        remenDatas.addAll(TianQiInfoManager.appViewModel.loadRemenChengshi());
        remenAdapter.setNewInstance(remenDatas);
        remenAdapter.notifyDataSetChanged();

        /** 添加城市 */
        tianjiaAdapter = new ChengshiSousuoAdapter(R.layout.item_chengshi_sousuo);
        tianjiaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ChengShiInfo chengShiInfo = tianjiaDatas.get(i);
                // These three names are added as they are. Their children are dropped by
                // setChildren(null), so they are stored as a single place and skip the picker.
                // Every other entry goes to ChengshiXuanZeActivity under the key "info", which
                // that screen reads back with getSerializableExtra.
                if(chengShiInfo.getName().equals("台湾省")||
                        chengShiInfo.getName().equals("香港特别行政区")||
                        chengShiInfo.getName().equals("澳门特别行政区")){
                    chengShiInfo.setChildren(null);
                    TianQiInfoManager.appViewModel.addChengShiInfo(chengShiInfo);
                    finish();
                }else{
                    Intent intent = new Intent(ChengshiSousuoActivity.this,ChengshiXuanZeActivity.class);
                    intent.putExtra("info",chengShiInfo);
                    startActivity(intent);
                }
            }
        });
        dataBiding.recyclerView1.addItemDecoration(new CustomItemDecoration(Utils.dp2px(5),0,Utils.dp2px(5),Utils.dp2px(10)));
        dataBiding.recyclerView1.setAdapter(tianjiaAdapter);

        dataBiding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataBiding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = dataBiding.etSearch.getText().toString();
                // TextUtils.isEmpty is true for null or zero-length text, so an empty field only
                // shows a prompt; a string of spaces is not empty and is searched.
                if(TextUtils.isEmpty(content)){
                    Toast.makeText(ChengshiSousuoActivity.this,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                }else{
                    // 第一个包含搜索内容的地名：该段为名称，前一段为 adm
                    for (String sousuoName : TianQiInfoManager.appViewModel.sousuoChengShiInfos) {
                        // Each entry is a chain of place names joined by "•". Entries are checked
                        // in list order and segments left to right, so the outermost matching
                        // segment of the first matching entry wins. For example, the entry
                        // "A省•B市•C区" with the query "B" gives name "B市" and adm "A省". A query
                        // matching only the first segment gives adm null.
                        String[] parts = sousuoName.split("•");
                        for (int k = 0; k < parts.length; k++) {
                            if (parts[k].contains(content)) {
                                ChengShiInfo chengShiInfo = new ChengShiInfo();
                                chengShiInfo.setName(parts[k]);
                                chengShiInfo.setAdm(k > 0 ? parts[k - 1] : null);
                                TianQiInfoManager.appViewModel.addChengShiInfo(chengShiInfo);
                                finish();
                                // Returning here skips the not-found toast, which is reached only
                                // when no segment of any entry contains the text.
                                return;
                            }
                        }
                    }
                    Toast.makeText(ChengshiSousuoActivity.this,"未找到该城市",Toast.LENGTH_SHORT).show();
                }
            }
        });

        TianQiInfoManager.appViewModel.allChengshiUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Clearing and refilling the same list each time the flag fires keeps tap
                // positions in tianjiaDatas aligned with what the adapter shows.
                tianjiaDatas.clear();
                tianjiaDatas.addAll(TianQiInfoManager.appViewModel.allChengShiInfos);
                tianjiaAdapter.setNewInstance(tianjiaDatas);
                tianjiaAdapter.notifyDataSetChanged();
            }
        });
        TianQiInfoManager.appViewModel.loadAllChengshi();
        OutIntAdProcessor.showSingleIntAd(this,"source_chengshi");
    }
}
