/*
 * Hand-built view binding for activity_about_we: it inflates the layout, looks up its four views
 * once by id and holds them as fields, with the root returned by getRoot.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class ActivityAboutWeBinding implements ViewBinding {
    private final View rootView;
    public final TextView leftBtn;
    public final TextView titleText;
    public final TextView tvAppName;
    public final TextView tvVersion;

    private ActivityAboutWeBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not in the layout, so a missing view shows
        // up as a null field and not as an error here.
        leftBtn = rootView.findViewById(R.id.left_btn);
        titleText = rootView.findViewById(R.id.title_text);
        tvAppName = rootView.findViewById(R.id.tv_app_name);
        tvVersion = rootView.findViewById(R.id.tv_version);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAboutWeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutWeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false uses it only for layout params, and the view is added
        // below only when asked; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about_we, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutWeBinding bind(View rootView) {
        return new ActivityAboutWeBinding(rootView);
    }
}
