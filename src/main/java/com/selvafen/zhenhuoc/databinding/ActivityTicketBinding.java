/*
 * View binding for activity_ticket written by hand: it inflates the layout and holds the back text
 * and the WebView, both looked up by id once.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class ActivityTicketBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvBack;
    public final WebView webview;

    private ActivityTicketBinding(View rootView) {
        this.rootView = rootView;
        tvBack = rootView.findViewById(R.id.tvBack);
        webview = rootView.findViewById(R.id.webview);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's root even when a parent
        // is given; it is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTicketBinding bind(View rootView) {
        // bind accepts any view, and ids it lacks give null fields.
        return new ActivityTicketBinding(rootView);
    }
}
