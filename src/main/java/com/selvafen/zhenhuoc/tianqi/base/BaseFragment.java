/*
 * Inflates the subclass layout through data binding in onCreateView and runs doInit from
 * onViewCreated, so the binding in dataBiding already exists when subclass setup runs.
 */
package com.selvafen.zhenhuoc.tianqi.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B dataBiding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        dataBiding = DataBindingUtil.inflate(inflater, currentLayout(), container, false);
        return dataBiding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doInit();
    }

    public abstract int currentLayout();

    public abstract void doInit();

    /**
     * Uses getActivity() as the context, so call it only while the fragment is attached.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
