/*
 * Hand-made view binding for activity_web: the back button, title and WebView are found once by id
 * in the inflated root and kept as fields.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class ActivityWebBinding implements ViewBinding {
    private final View rootView;
    public final TextView leftBtn;
    public final TextView titleText;
    public final WebView webview;

    /**
     * Private and reached through bind; the lookups search the whole tree under rootView, and a
     * missing id yields null.
     */
    private ActivityWebBinding(View rootView) {
        this.rootView = rootView;
        leftBtn = rootView.findViewById(R.id.left_btn);
        titleText = rootView.findViewById(R.id.title_text);
        webview = rootView.findViewById(R.id.webview);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params but is not attached to during inflation; addView
        // follows only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebBinding bind(View rootView) {
        return new ActivityWebBinding(rootView);
    }
}
