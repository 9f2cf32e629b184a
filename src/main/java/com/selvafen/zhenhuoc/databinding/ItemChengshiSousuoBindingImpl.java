/*
 * Maps tv_name to slot 1 of a two-slot array filled by mapBindings and casts it to TextView for
 * the superclass. The binding is then stored on the root's keyed tag, and a pass is requested that
 * only clears the dirty flag.
 */
package com.selvafen.zhenhuoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/item_chengshi_sousuo.xml: no variables, no expressions; views with ids are mapped by index. */
public class ItemChengshiSousuoBindingImpl extends ItemChengshiSousuoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public ItemChengshiSousuoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemChengshiSousuoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Clears the plain tag that mapBindings read; the keyed tag set next is what leads back to
        // this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
