/*
 * Concrete binding for activity_chengshi: a static table maps view ids to slots, mapBindings fills
 * an array from the inflated tree, and the private constructor casts the slots into the parent's
 * fields.
 */
package com.selvafen.zhenhuoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/activity_chengshi.xml: no variables, no expressions; views with ids are mapped by index. */
public class ActivityChengshiBindingImpl extends ActivityChengshiBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ll_tianjia, 3);
    }

    public ActivityChengshiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 is the highest slot, 3, plus one, and slot 0 is not read by the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityChengshiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (LinearLayout) bindings[3]);
        // The inflated root's tag is cleared, then setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
