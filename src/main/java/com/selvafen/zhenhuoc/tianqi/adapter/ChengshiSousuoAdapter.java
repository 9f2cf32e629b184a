/*
 * Shows place search results as rows that hold only the place name; there is no click handling or
 * other state here.
 */
package com.selvafen.zhenhuoc.tianqi.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selvafen.zhenhuoc.databinding.ItemChengshiSousuoBinding;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;

// 城市/地区名称
public class ChengshiSousuoAdapter extends BaseQuickAdapter<ChengShiInfo, BaseDataBindingHolder<ItemChengshiSousuoBinding>> {

    public ChengshiSousuoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemChengshiSousuoBinding> holder, ChengShiInfo item) {
        // Only the name is used; the item's adm, location and weather are ignored.
        holder.getDataBinding().tvName.setText(item.getName());
    }
}
