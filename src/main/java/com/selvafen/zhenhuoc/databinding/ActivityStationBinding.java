/*
 * View binding for activity_station built by hand: it inflates the layout and keeps the city
 * field, the back and confirm texts and the title, each found once by id.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class ActivityStationBinding implements ViewBinding {
    private final View rootView;
    public final EditText etCity;
    public final TextView tvBack;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    private ActivityStationBinding(View rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id absent from the layout, and no check is made, so such
        // a field stays null.
        etCity = rootView.findViewById(R.id.etCity);
        tvBack = rootView.findViewById(R.id.tvBack);
        tvConfirm = rootView.findViewById(R.id.tvConfirm);
        tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityStationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root and never the parent;
        // that root is added to the parent only when asked.
        View root = inflater.inflate(R.layout.activity_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStationBinding bind(View rootView) {
        return new ActivityStationBinding(rootView);
    }
}
