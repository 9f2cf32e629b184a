/*
 * Abstract binding for activity_chengshi_sousuo: a back button, a search field with its search
 * button, and two lists. The factories go through DataBindingUtil, which builds the binding from
 * the layout id through the registered mapper, and the constructor only stores the views it is
 * handed.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/activity_chengshi_sousuo.xml (written by hand: no data binding compiler in this build). */
public abstract class ActivityChengshiSousuoBinding extends PlainDataBinding {
    public final TextView ivBack;
    public final EditText etSearch;
    public final TextView tvSearch;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView1;

    /**
     * Views arrive already found and cast by the subclass, and a null is stored as it is when a
     * view is absent.
     */
    protected ActivityChengshiSousuoBinding(Object bindingComponent, View root, int localFieldCount, TextView ivBack, EditText etSearch, TextView tvSearch, RecyclerView recyclerView, RecyclerView recyclerView1) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.tvSearch = tvSearch;
        this.recyclerView = recyclerView;
        this.recyclerView1 = recyclerView1;
    }

    @NonNull
    public static ActivityChengshiSousuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and it may be null, as the
        // other overload shows.
        return DataBindingUtil.inflate(inflater, R.layout.activity_chengshi_sousuo, root, attachToRoot);
    }

    @NonNull
    public static ActivityChengshiSousuoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chengshi_sousuo, null, false);
    }

    public static ActivityChengshiSousuoBinding bind(@NonNull View view) {
        // Returns the binding already on the view if there is one; otherwise the view's layout tag
        // decides what gets built.
        return DataBindingUtil.bind(view);
    }
}
