/*
 * Maps the six ids of item_chengshi to slots 1 to 6 and lets mapBindings fill a 7-slot array from
 * the row's views. Each slot is cast to TextView in superclass order, then the binding stores
 * itself on the root's keyed tag and schedules a pass that only clears the dirty flag.
 */
package com.selvafen.zhenhuoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/item_chengshi.xml: no variables, no expressions; views with ids are mapped by index. */
public class ItemChengshiBindingImpl extends ItemChengshiBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_checked, 2);
        sViewsWithIds.put(R.id.iv_tianqi, 3);
        sViewsWithIds.put(R.id.tv_tianqi, 4);
        sViewsWithIds.put(R.id.tv_wendu, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    public ItemChengshiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemChengshiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to TextView, so each of these ids must name a TextView or a subclass
        // in the layout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
