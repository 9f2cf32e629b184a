/*
 * Base for screens that supply their root view through getContentView and then set themselves up
 * in a fixed order: content first, then onActivityCreate, listeners and observers last. It also
 * offers a helper for a transparent status bar.
 */
package com.selvafen.zhenhuoc.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the hooks run, so any view they look up already belongs to the window.
        setContentView(getContentView());
        onActivityCreate(savedInstanceState);
        initListener();
        initObserver();
    }

    protected abstract View getContentView();

    protected abstract void onActivityCreate(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initObserver();

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    protected void setStatusBarTrans() {
        // Content is laid out under the status bar, and the light flag turns the status bar icons
        // dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    protected void finishActivity() {
        finish();
    }
}
