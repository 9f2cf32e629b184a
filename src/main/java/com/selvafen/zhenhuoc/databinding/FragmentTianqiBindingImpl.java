/*
 * Builds the fragment_tianqi binding by walking the inflated view tree once. mapBindings puts each
 * view whose id is in sViewsWithIds into an array slot, and the private constructor casts the
 * slots into the superclass fields in slot order. The binding is then stored on the root's keyed
 * tag and marked dirty, a state that PlainDataBinding's executeBindings only clears.
 */
package com.selvafen.zhenhuoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvafen.zhenhuoc.R;

/** Binding of layout/fragment_tianqi.xml: no variables, no expressions; views with ids are mapped by index. */
public class FragmentTianqiBindingImpl extends FragmentTianqiBinding {
    /**
     * Maps a view id to an array slot. Slots run from 1 to 40; slot 0 is neither filled from this
     * map nor read by the constructor, so the array has 41 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_weizhi, 1);
        sViewsWithIds.put(R.id.tv_weizhi, 2);
        sViewsWithIds.put(R.id.btn_add_city, 3);
        // Example: R.id.tv_riqi maps to slot 4, so bindings[4] becomes the fourth view argument,
        // tvRiqi; each slot number must match the constructor's argument order.
        sViewsWithIds.put(R.id.tv_riqi, 4);
        sViewsWithIds.put(R.id.iv_top_tianqi, 5);
        sViewsWithIds.put(R.id.tv_top_tianqi, 6);
        sViewsWithIds.put(R.id.tv_top_wendu, 7);
        sViewsWithIds.put(R.id.tv_top_shidu, 8);
        sViewsWithIds.put(R.id.tv_top_fenxiang, 9);
        sViewsWithIds.put(R.id.tv_top_kongqi, 10);
        sViewsWithIds.put(R.id.ad_container, 11);
        sViewsWithIds.put(R.id.tv_jintian_tianqi, 12);
        sViewsWithIds.put(R.id.tv_jintian_wendu, 13);
        sViewsWithIds.put(R.id.iv_jintian_tianqi, 14);
        sViewsWithIds.put(R.id.tv_jintian_wendu_zuigao, 15);
        sViewsWithIds.put(R.id.tv_mingtian_tianqi, 16);
        sViewsWithIds.put(R.id.tv_mingtian_wendu, 17);
        sViewsWithIds.put(R.id.iv_mingtian_tianqi, 18);
        sViewsWithIds.put(R.id.tv_mingtian_wendu_zuigao, 19);
        sViewsWithIds.put(R.id.ll_xiaoshi24, 20);
        sViewsWithIds.put(R.id.ll_yubao15, 21);
        sViewsWithIds.put(R.id.ll_yubao151, 22);
        sViewsWithIds.put(R.id.tv_more, 23);
        sViewsWithIds.put(R.id.tv_air_level, 24);
        sViewsWithIds.put(R.id.tv_air, 25);
        sViewsWithIds.put(R.id.tv_air_desc, 26);
        sViewsWithIds.put(R.id.tv_zs_shidu, 27);
        sViewsWithIds.put(R.id.tv_zs_ziwaixian, 28);
        sViewsWithIds.put(R.id.tv_zs_yunliang, 29);
        sViewsWithIds.put(R.id.tv_zs_zhiliang, 30);
        sViewsWithIds.put(R.id.tv_zs_fengli, 31);
        sViewsWithIds.put(R.id.tv_zs_fengxiang, 32);
        sViewsWithIds.put(R.id.tv_zs_riluo, 33);
        sViewsWithIds.put(R.id.tv_yundong, 34);
        sViewsWithIds.put(R.id.tv_chuanyi, 35);
        sViewsWithIds.put(R.id.tv_diaoyu, 36);
        sViewsWithIds.put(R.id.tv_luyou, 37);
        sViewsWithIds.put(R.id.tv_guomin, 38);
        sViewsWithIds.put(R.id.tv_ganmao, 39);
        sViewsWithIds.put(R.id.tv_fangshai, 40);
    }

    public FragmentTianqiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before any field is assigned; a slot stays null when the tree lacks
        // that id, and the matching field then holds null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    private FragmentTianqiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class at that id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[40]);
        // mapBindings has already read the plain tag, so it is cleared; setRootTag then stores
        // this binding under the keyed data binding tag, where DataBindingUtil.bind finds it on
        // later calls.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; the pending pass only clears the flag, since
        // there is nothing to bind.
        invalidateAll();
    }
}
