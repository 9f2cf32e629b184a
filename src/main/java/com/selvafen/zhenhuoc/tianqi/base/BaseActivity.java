/*
 * Sets the content view through data binding with the subclass's layout id and keeps the binding
 * in dataBiding, then calls doInit so subclasses can already use the binding there.
 */
package com.selvafen.zhenhuoc.tianqi.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B dataBiding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBiding = DataBindingUtil.setContentView(this, currentLayout());
        doInit();
    }

    public abstract int currentLayout();

    public abstract void doInit();
}
