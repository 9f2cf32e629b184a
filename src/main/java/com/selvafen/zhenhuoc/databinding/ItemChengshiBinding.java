/*
 * Holds the six views of the item_chengshi row as final fields, supplied by the Impl subclass from
 * its id-mapped array. The static methods route inflation and binding through DataBindingUtil, so
 * each row view gets the binding that the registered mapper builds for item_chengshi.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/item_chengshi.xml (written by hand: no data binding compiler in this build). */
public abstract class ItemChengshiBinding extends PlainDataBinding {
    public final TextView tvName;
    public final TextView tvChecked;
    public final TextView ivTianqi;
    public final TextView tvTianqi;
    public final TextView tvWendu;
    public final TextView tvDelete;

    /**
     * Parameters follow slots 1 to 6 of the Impl's array; a field keeps null when the row lacks
     * that id.
     */
    protected ItemChengshiBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName, TextView tvChecked, TextView ivTianqi, TextView tvTianqi, TextView tvWendu, TextView tvDelete) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvChecked = tvChecked;
        this.ivTianqi = ivTianqi;
        this.tvTianqi = tvTianqi;
        this.tvWendu = tvWendu;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static ItemChengshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chengshi, root, attachToRoot);
    }

    @NonNull
    public static ItemChengshiBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chengshi, null, false);
    }

    /**
     * Reuses the binding stored on the view if present; otherwise the view must carry its layout
     * tag.
     */
    public static ItemChengshiBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
