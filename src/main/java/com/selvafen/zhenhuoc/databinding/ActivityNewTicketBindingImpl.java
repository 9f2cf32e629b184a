/*
 * Concrete binding for activity_new_ticket: camel-case ids map to slots 1 to 5, mapBindings pulls
 * those views from the inflated tree, and the constructor casts them in parameter order.
 */
package com.selvafen.zhenhuoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.selvafen.zhenhuoc.R;

/** Hand-written equivalent of the generated Impl: no variables, no expressions. */
public class ActivityNewTicketBindingImpl extends ActivityNewTicketBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityNewTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the top slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityNewTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5]);
        root.setTag(null);
        // After the tag is cleared, setRootTag links this binding to its root, which lets a later
        // DataBindingUtil.bind on that view find it.
        setRootTag(root);
        invalidateAll();
    }
}
