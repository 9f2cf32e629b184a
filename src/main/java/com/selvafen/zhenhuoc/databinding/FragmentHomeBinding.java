/*
 * View binding for fragment_home built by hand: after inflating the layout, it looks up thirteen
 * views once by id and keeps them as final fields beside the root. They are a frame container, a
 * check box, an image and ten text views, and nothing here binds them to data.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class FragmentHomeBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout adContainer;
    public final CheckBox btnFly;
    public final ImageView ivChange;
    public final TextView tvAddress1;
    public final TextView tvAddress2;
    public final TextView tvAddress3;
    public final TextView tvClear;
    public final TextView tvDate;
    public final TextView tvDeviceInfo;
    public final TextView tvEnd;
    public final TextView tvLookTicket;
    public final TextView tvStart;
    public final TextView tvToday;

    /**
     * Each lookup walks the tree under rootView, and an id missing from the layout leaves its
     * field null, since the constructor does not check.
     */
    private FragmentHomeBinding(View rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.adContainer);
        // The field is typed as CheckBox, so the view with this id must be a CheckBox or a
        // subclass, or the assignment throws ClassCastException.
        btnFly = rootView.findViewById(R.id.btnFly);
        ivChange = rootView.findViewById(R.id.ivChange);
        tvAddress1 = rootView.findViewById(R.id.tvAddress1);
        tvAddress2 = rootView.findViewById(R.id.tvAddress2);
        tvAddress3 = rootView.findViewById(R.id.tvAddress3);
        tvClear = rootView.findViewById(R.id.tvClear);
        tvDate = rootView.findViewById(R.id.tvDate);
        tvDeviceInfo = rootView.findViewById(R.id.tvDeviceInfo);
        tvEnd = rootView.findViewById(R.id.tvEnd);
        tvLookTicket = rootView.findViewById(R.id.tvLookTicket);
        tvStart = rootView.findViewById(R.id.tvStart);
        tvToday = rootView.findViewById(R.id.tvToday);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root, and the parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, and a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        return new FragmentHomeBinding(rootView);
    }
}
