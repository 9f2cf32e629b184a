/*
 * Gives each train row of item_ticket seven TextView fields, filled by the Impl subclass, which
 * NewTicketActivity's adapter reads through holder.getDataBinding(). The static methods delegate
 * to DataBindingUtil, so the concrete binding that comes back depends on the mapper it consults.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selvafen.zhenhuoc.R;

/** Hand-written equivalent of the class the data binding compiler generates for layout/item_ticket.xml. */
public abstract class ItemTicketBinding extends PlainDataBinding {
    public final TextView tvStartTime;
    public final TextView tvTrainNo;
    public final TextView tvEndTime;
    public final TextView tvFrom;
    public final TextView tvCostTime;
    public final TextView tvTo;
    public final TextView tvSeats;

    /**
     * Arguments follow slots 1 to 7 of ItemTicketBindingImpl's array, with tvStartTime first and
     * tvSeats last.
     */
    protected ItemTicketBinding(Object bindingComponent, View root, int localFieldCount, TextView tvStartTime, TextView tvTrainNo, TextView tvEndTime, TextView tvFrom, TextView tvCostTime, TextView tvTo, TextView tvSeats) {
        super(bindingComponent, root, localFieldCount);
        this.tvStartTime = tvStartTime;
        this.tvTrainNo = tvTrainNo;
        this.tvEndTime = tvEndTime;
        this.tvFrom = tvFrom;
        this.tvCostTime = tvCostTime;
        this.tvTo = tvTo;
        this.tvSeats = tvSeats;
    }

    public static ItemTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket, root, attachToRoot);
    }

    public static ItemTicketBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket, null, false);
    }

    /**
     * Returns the binding already stored on the view, if any, before trying the view's layout tag.
     */
    public static ItemTicketBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
