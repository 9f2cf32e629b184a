/*
 * Abstract binding for activity_chengshi_xuanze: a back button, a left and a right tab that each
 * have a text and an underline view, and a list. The static factories hand inflation and binding
 * to DataBindingUtil, which asks the registered mapper for the binding of this layout, and the
 * constructor just stores the views it receives.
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

/** Binding of layout/activity_chengshi_xuanze.xml (written by hand: no data binding compiler in this build). */
public abstract class ActivityChengshiXuanzeBinding extends PlainDataBinding {
    public final TextView ivBack;
    public final LinearLayout llLeft;
    public final TextView tvLeft;
    /**
     * lineLeft and lineRight are typed as plain View, so any view class in the layout fits them.
     */
    public final View lineLeft;
    public final TextView tvRight;
    public final View lineRight;
    public final RecyclerView recyclerView;

    protected ActivityChengshiXuanzeBinding(Object bindingComponent, View root, int localFieldCount, TextView ivBack, LinearLayout llLeft, TextView tvLeft, View lineLeft, TextView tvRight, View lineRight, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.llLeft = llLeft;
        this.tvLeft = tvLeft;
        this.lineLeft = lineLeft;
        this.tvRight = tvRight;
        this.lineRight = lineRight;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityChengshiXuanzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this class on return, so a mapper that builds another
        // binding fails here.
        return DataBindingUtil.inflate(inflater, R.layout.activity_chengshi_xuanze, root, attachToRoot);
    }

    @NonNull
    public static ActivityChengshiXuanzeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chengshi_xuanze, null, false);
    }

    public static ActivityChengshiXuanzeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
