/*
 * Abstract binding for activity_new_ticket: four text views and a list. Inflation and binding go
 * through DataBindingUtil and the registered mapper, and the protected constructor stores the
 * views the subclass passes in.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.selvafen.zhenhuoc.R;

/** Hand-written equivalent of the class the data binding compiler generates for layout/activity_new_ticket.xml. */
public abstract class ActivityNewTicketBinding extends PlainDataBinding {
    public final TextView tvBack;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView tvEmpty;
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is passed up unchanged, and the subclass gives 0.
     */
    protected ActivityNewTicketBinding(Object bindingComponent, View root, int localFieldCount, TextView tvBack, TextView tvTitle, TextView tvDate, TextView tvEmpty, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvEmpty = tvEmpty;
        this.recyclerView = recyclerView;
    }

    public static ActivityNewTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_ticket, root, attachToRoot);
    }

    public static ActivityNewTicketBinding inflate(LayoutInflater inflater) {
        // With a null root and false, the view is made without parent layout params and is left
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_ticket, null, false);
    }

    public static ActivityNewTicketBinding bind(View view) {
        // Returns the binding already on the view if there is one; otherwise the view's layout tag
        // decides what the mapper builds.
        return DataBindingUtil.bind(view);
    }
}
