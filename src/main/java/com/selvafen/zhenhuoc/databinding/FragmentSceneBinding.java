/*
 * Binds the one RecyclerView of the fragment_scene layout. inflate builds the view tree, then bind
 * wraps its root and looks the list up by id, leaving recyclerNews null if that id is absent.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class FragmentSceneBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerNews;

    private FragmentSceneBinding(View rootView) {
        this.rootView = rootView;
        recyclerNews = rootView.findViewById(R.id.recycler_news);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSceneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so it gets parent's layout params without being added;
        // attachment happens only through addView.
        View root = inflater.inflate(R.layout.fragment_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSceneBinding bind(View rootView) {
        return new FragmentSceneBinding(rootView);
    }
}
