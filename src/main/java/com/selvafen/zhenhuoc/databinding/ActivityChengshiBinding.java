/*
 * Abstract binding for activity_chengshi holding its back button, list and add row. Instances come
 * from DataBindingUtil, which returns whatever binding the registered mapper makes for that layout
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/activity_chengshi.xml (written by hand: no data binding compiler in this build). */
public abstract class ActivityChengshiBinding extends PlainDataBinding {
    public final TextView ivBack;
    public final RecyclerView recyclerView;
    public final LinearLayout llTianjia;

    protected ActivityChengshiBinding(Object bindingComponent, View root, int localFieldCount, TextView ivBack, RecyclerView recyclerView, LinearLayout llTianjia) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.llTianjia = llTianjia;
    }

    @NonNull
    public static ActivityChengshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to this type on return, and a
        // mapper that builds another class fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_chengshi, root, attachToRoot);
    }

    @NonNull
    public static ActivityChengshiBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chengshi, null, false);
    }

    public static ActivityChengshiBinding bind(@NonNull View view) {
        // If the view already has a binding, that binding is returned; otherwise the view's layout
        // tag picks the mapper entry.
        return DataBindingUtil.bind(view);
    }
}
