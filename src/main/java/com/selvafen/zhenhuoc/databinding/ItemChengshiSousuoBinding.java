/*
 * Binding for the item_chengshi_sousuo row, which has the single view tvName. inflate and bind go
 * through DataBindingUtil, which returns whatever binding the registered mapper creates for that
 * layout, typed here by a generic cast.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/item_chengshi_sousuo.xml (written by hand: no data binding compiler in this build). */
public abstract class ItemChengshiSousuoBinding extends PlainDataBinding {
    public final TextView tvName;

    /**
     * tvName comes from slot 1 of the Impl's array and is null if the row has no view with that
     * id.
     */
    protected ItemChengshiSousuoBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChengshiSousuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chengshi_sousuo, root, attachToRoot);
    }

    @NonNull
    public static ItemChengshiSousuoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chengshi_sousuo, null, false);
    }

    public static ItemChengshiSousuoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
