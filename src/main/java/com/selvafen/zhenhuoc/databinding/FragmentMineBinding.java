/*
 * Binds the views of the fragment_mine layout by id so callers can reach them as fields. Either
 * inflate builds the layout and passes its root on, or bind wraps a root that already exists; in
 * both cases the constructor looks up each id once.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class FragmentMineBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout adContainer;
    public final TextView clAbout;
    public final TextView clFeedback;
    public final TextView clPrivate;
    public final TextView clUser;

    private FragmentMineBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no view with that id, so a field can hold
        // null instead of failing here.
        adContainer = rootView.findViewById(R.id.ad_container);
        clAbout = rootView.findViewById(R.id.cl_about);
        clFeedback = rootView.findViewById(R.id.cl_feedback);
        clPrivate = rootView.findViewById(R.id.cl_private);
        clUser = rootView.findViewById(R.id.cl_user);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout params; attaching is left to addView below, so the
        // view is added at most once.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMineBinding bind(View rootView) {
        return new FragmentMineBinding(rootView);
    }
}
