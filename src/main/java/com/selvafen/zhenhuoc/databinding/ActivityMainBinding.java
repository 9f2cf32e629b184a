/*
 * View binding for activity_main, built by hand: it inflates the layout, finds the pager, the
 * permission text and the tab bar once, and keeps them with the root.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.custom.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
    private final View rootView;
    /**
     * A NoScrollViewPager, so swiping can be turned off through setCanScroll.
     */
    public final NoScrollViewPager contentViewPager;
    public final TextView layerPermission;
    public final CommonTabLayout mainTabLayout;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        contentViewPager = rootView.findViewById(R.id.contentViewPager);
        layerPermission = rootView.findViewById(R.id.layerPermission);
        mainTabLayout = rootView.findViewById(R.id.mainTabLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand only when attachToParent is
        // true; the parent still lends its layout params, and a null parent with true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView);
    }
}
