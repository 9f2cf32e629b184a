/*
 * Shows the app name from resources and the build's version name; the back button finishes the
 * activity, and there is nothing to observe.
 */
package com.selvafen.zhenhuoc.myactivity;

import android.os.Bundle;
import android.view.View;

import com.selvafen.zhenhuoc.BuildConfig;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.base.BaseActivity;
import com.selvafen.zhenhuoc.databinding.ActivityAboutWeBinding;

/**
 * 关于我们：应用名和版本号
 */
public class AboutWeActivity extends BaseActivity {

    /**
     * Set in getContentView and read by the later callbacks, so those must run after it.
     */
    private ActivityAboutWeBinding aboutBinding;

    @Override
    protected View getContentView() {
        aboutBinding = ActivityAboutWeBinding.inflate(getLayoutInflater());
        return aboutBinding.getRoot();
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setStatusBarTrans();
        aboutBinding.tvAppName.setText(R.string.app_name);
        aboutBinding.tvVersion.setText("版本号：" + BuildConfig.VERSION_NAME);
    }

    @Override
    protected void initListener() {
        aboutBinding.leftBtn.setOnClickListener(v -> finishActivity());
    }

    @Override
    protected void initObserver() {

    }
}
