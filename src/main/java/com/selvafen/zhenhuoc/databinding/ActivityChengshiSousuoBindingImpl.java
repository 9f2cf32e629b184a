/*
 * Concrete binding for activity_chengshi_sousuo: five ids map to slots 1 to 5 in a static table,
 * mapBindings gathers the views from the inflated tree into an array, and the private constructor
 * casts each slot into the matching parent field.
 */
package com.selvafen.zhenhuoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/activity_chengshi_sousuo.xml: no variables, no expressions; views with ids are mapped by index. */
public class ActivityChengshiSousuoBindingImpl extends ActivityChengshiSousuoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.recycler_view1, 5);
    }

    public ActivityChengshiSousuoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the highest slot, 5, plus one, and an id missing from the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityChengshiSousuoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order: slot 2 goes to etSearch
        // and slot 5 to recyclerView1.
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
