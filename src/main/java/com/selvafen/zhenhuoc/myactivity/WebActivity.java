/*
 * Displays a single web page under a title bar. The page is either the url and title passed in the
 * Intent or, when no url extra exists, a built-in policy page: the user agreement for type 0 and
 * the privacy policy for any other type, with StepProcessor attached to the WebView.
 * initWebViewAttribute runs before any loadUrl, so its settings and WebViewClient apply to the
 * first page. onDestroy calls StepProcessor.stepWebPageEnd whichever page was shown.
 */
package com.selvafen.zhenhuoc.myactivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvafen.zhenhuoc.base.BaseActivity;
import com.selvafen.zhenhuoc.databinding.ActivityWebBinding;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.util.Objects;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding webBinding;
    private int fromType = 0;
    @Override
    protected View getContentView() {
        webBinding = ActivityWebBinding.inflate(getLayoutInflater());
        return webBinding.getRoot();
    }

    @Override
    protected void initListener() {
        webBinding.leftBtn.setOnClickListener(v -> finishActivity());
    }

    @Override
    protected void initObserver() {

    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {

        setStatusBarTrans();
        // Defaults to 0 when missing, which selects the user agreement.
        fromType = getIntent().getIntExtra("type",0);
        initWebViewAttribute(webBinding.webview);
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            String title = intent.getStringExtra("title");
            String url = intent.getStringExtra("url");
            webBinding.titleText.setText(title);
            // requireNonNull throws if the url extra exists but holds null, instead of passing
            // null to loadUrl.
            webBinding.webview.loadUrl(Objects.requireNonNull(url));
            return;
        }else{
            // The step listener is attached only for the built-in policy pages, not for
            // caller-supplied URLs.
            StepProcessor.stepListenerWebPage(webBinding.webview);
            if(fromType == 0){
                webBinding.titleText.setText("用户协议");
                webBinding.webview.loadUrl("http://policy.example/html/app/user_policy.html");
            }else{
                webBinding.titleText.setText("隐私政策");
                webBinding.webview.loadUrl("http://policy.example/html/app/privacy_policy.html");
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StepProcessor.stepWebPageEnd();
    }

    public void initWebViewAttribute(WebView webView) {
        webView.requestFocus();
        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLightTouchEnabled(true);//设置支持触摸

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);//加载网络图片
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // Pages loaded from file URLs may not read other files or cross-origin content, even
            // though general file access is enabled below.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许https加载http资源
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setAllowFileAccess(true);  //设置允许访问文件数据
        webSettings.setAllowContentAccess(true);//设置是否允许在 WebView 中访问内容URL

        // A plain WebViewClient makes link clicks load inside this WebView instead of opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());

    }
}
