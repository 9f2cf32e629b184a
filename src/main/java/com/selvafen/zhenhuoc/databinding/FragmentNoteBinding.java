/*
 * Binds the fragment_note layout's add button, empty-state container, note list and edit text by
 * id. inflate creates the view tree and hands its root to bind, which resolves every id once in
 * the private constructor.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class FragmentNoteBinding implements ViewBinding {
    private final View rootView;
    public final TextView clAdd;
    public final LinearLayout clEmpty;
    public final RecyclerView rvNote;
    public final TextView tvEdit;

    private FragmentNoteBinding(View rootView) {
        this.rootView = rootView;
        clAdd = rootView.findViewById(R.id.cl_add);
        clEmpty = rootView.findViewById(R.id.cl_empty);
        rvNote = rootView.findViewById(R.id.rv_note);
        tvEdit = rootView.findViewById(R.id.tv_edit);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Acts like the one-argument form when parent is null and attachToParent is false. With
     * attachToParent true, the root is added as the last child of parent.
     */
    public static FragmentNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNoteBinding bind(View rootView) {
        return new FragmentNoteBinding(rootView);
    }
}
