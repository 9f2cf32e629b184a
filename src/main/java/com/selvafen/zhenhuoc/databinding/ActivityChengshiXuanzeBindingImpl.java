/*
 * Concrete binding for activity_chengshi_xuanze: the static table gives each of seven ids a slot,
 * mapBindings collects the views of the inflated root into an array, and the private constructor
 * casts slots 1 to 7 in order into the parent's fields before tying itself to the root.
 */
package com.selvafen.zhenhuoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/activity_chengshi_xuanze.xml: no variables, no expressions; views with ids are mapped by index. */
public class ActivityChengshiXuanzeBindingImpl extends ActivityChengshiXuanzeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.line_left, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.line_right, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public ActivityChengshiXuanzeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, the highest index 7 plus one, and slot 0 is not used by the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityChengshiXuanzeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are the underline views and are cast only to View.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (View) bindings[4], (TextView) bindings[5], (View) bindings[6], (RecyclerView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
