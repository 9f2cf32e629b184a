/*
 * Walks the item_ticket row once with mapBindings into an eight-slot array, using the id-to-slot
 * table below, and hands slots 1 to 7 to the superclass as TextViews. It then records itself on
 * the root's keyed tag and requests a rebind that only clears the dirty flag.
 */
package com.selvafen.zhenhuoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvafen.zhenhuoc.R;

/** Hand-written equivalent of the generated Impl: no variables, no expressions. */
public class ItemTicketBindingImpl extends ItemTicketBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the argument order of ItemTicketBinding's constructor: slot 1 is
        // tvStartTime and slot 7 is tvSeats.
        sViewsWithIds.put(R.id.tvStartTime, 1);
        sViewsWithIds.put(R.id.tvTrainNo, 2);
        sViewsWithIds.put(R.id.tvEndTime, 3);
        sViewsWithIds.put(R.id.tvFrom, 4);
        sViewsWithIds.put(R.id.tvCostTime, 5);
        sViewsWithIds.put(R.id.tvTo, 6);
        sViewsWithIds.put(R.id.tvSeats, 7);
    }

    public ItemTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
