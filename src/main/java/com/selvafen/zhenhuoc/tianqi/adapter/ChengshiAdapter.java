/*
 * Binds each saved city to one row of ItemChengshiBinding. The row shows the name and a marker
 * only for the checked (current) city, plus the cached current weather when the city carries one.
 * The delete button removes the row's city through the shared TianQiInfoManager.appViewModel and
 * then asks it to load the city data again.
 */
package com.selvafen.zhenhuoc.tianqi.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selvafen.zhenhuoc.databinding.ItemChengshiBinding;
import com.selvafen.zhenhuoc.tianqi.TianQiInfoManager;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherNow;

// 已添加的城市：名称、当前城市标记、实时天气、删除
public class ChengshiAdapter extends BaseQuickAdapter<ChengShiInfo, BaseDataBindingHolder<ItemChengshiBinding>> {

    public ChengshiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemChengshiBinding> holder, ChengShiInfo item) {
        ItemChengshiBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.getName());
        binding.tvChecked.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        HFWeatherNow now = item.getHfWeatherNow();
        if (now != null) {
            binding.tvTianqi.setText(now.getText());
            binding.tvWendu.setText(now.getTemp() + "℃");
            TianQiInfoManager.appViewModel.setHFIcon(binding.ivTianqi, now.getIcon());
        } else {
            // Rows are recycled, so the weather fields are emptied here; otherwise a city without
            // weather would keep the previous row's text and icon.
            binding.tvTianqi.setText("");
            binding.tvWendu.setText("");
            binding.ivTianqi.setText("");
        }
        // The listener is set again on every bind, and the position is read when the click
        // happens, not when the row is bound.
        binding.tvDelete.setOnClickListener(v -> {
            // the row's position is its index in the stored list
            TianQiInfoManager.appViewModel.delChengShiInfo(holder.getLayoutPosition());
            TianQiInfoManager.appViewModel.loadChengShiDatas();
        });
    }
}
