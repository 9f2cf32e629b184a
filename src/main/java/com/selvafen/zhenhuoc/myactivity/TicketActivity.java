/*
 * Shows a route search result page in a WebView. onActivityCreate reads the stations, date,
 * airport codes and flight flag from the launching Intent, configures the WebView and its clients,
 * then builds one of two query URLs and loads it. The WebViewClient keeps http and https
 * navigation inside the view and hands other schemes to the system. It also shows an interstitial
 * ad whenever a page finishes with a URL different from the one before, tracked in lastUrl. The
 * back button and the hardware back key both walk the WebView history before leaving the screen.
 */
package com.selvafen.zhenhuoc.myactivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvafen.zhenhuoc.base.BaseActivity;
import com.selvafen.zhenhuoc.databinding.ActivityTicketBinding;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class TicketActivity extends BaseActivity {

    private ActivityTicketBinding webBinding;
    /**
     * Departure and arrival names from the Intent; in flight mode they are replaced by their
     * URL-encoded forms before the URL is built.
     */
    private String startAdd = "";
    private String endAdd = "";
    private String startDate = "";
    private String startCode = "";
    private String endCode = "";
    /**
     * Chooses the flight URL, which also needs startCode and endCode, over the train URL; false
     * when the extra is absent.
     */
    private boolean isFly = false;
    /**
     * URL of the last page that finished loading, compared in onPageFinished so a repeat finish of
     * the same page shows no second ad.
     */
    private String lastUrl = "";

    @Override
    protected View getContentView() {
        webBinding = ActivityTicketBinding.inflate(getLayoutInflater());
        return webBinding.getRoot();
    }

    @Override
    protected void initListener() {
        // Steps back in page history first, closing the screen only when the WebView has nowhere
        // to go back to.
        webBinding.tvBack.setOnClickListener(v -> {
            if (webBinding.webview.canGoBack()) {
                webBinding.webview.goBack();
            } else {
                finishActivity();
            }
        });
    }

    @Override
    protected void initObserver() {

    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setStatusBarTrans();
        startAdd = getIntent().getStringExtra("startAdd");
        endAdd = getIntent().getStringExtra("endAdd");
        startDate = getIntent().getStringExtra("startDate");
        isFly = getIntent().getBooleanExtra("isFly",false);
        startCode = getIntent().getStringExtra("startCode");
        endCode = getIntent().getStringExtra("endCode");
        //webview 解决 跨域问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//Android 4.4以上 启用第三方cookies
            CookieManager.getInstance().setAcceptThirdPartyCookies(webBinding.webview, true);
        }
        WebSettings ws = webBinding.webview.getSettings();
        ws.setJavaScriptEnabled(true);

        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        // Serves cached resources whenever present, even if stale, and goes to the network only
        // when nothing is cached.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setAllowFileAccess(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");
        webBinding.webview.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("111111", "url="+url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Example: A finishes, then A again, which is skipped; B then shows the ad; A
                // after B shows it again, since only the immediately previous URL is remembered.
                if(TextUtils.equals(lastUrl,url)){
                    return;
                }
                lastUrl = url;
                OutIntAdProcessor.showSingleIntAd(TicketActivity.this,"ticket");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every request is consumed by returning true. Web schemes are reloaded in this
                // same view, any other scheme goes out as ACTION_VIEW, and when no app can handle
                // it the navigation is dropped.
                String scheme=request.getUrl().getScheme();// http/https 在当前 WebView 内加载，其他协议交给系统处理
                if(scheme.equals("http")||scheme.equals("https")){
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.d("111111", "err="+errorResponse.getReasonPhrase());
            }
        });

        /**
         * 网页申请的摄像头、麦克风等权限一律拒绝
         */
        webBinding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.deny();
            }

        });
        /**
         * 返回键优先后退网页
         */
        webBinding.webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webBinding.webview.canGoBack()) {
                            webBinding.webview.goBack();//返回上一页面
                            return true;
                        } else {
                            // With no history the activity finishes, but false is still returned
                            // so the key event continues to default handling.
                            finish();//关闭页面
                        }
                    }
                }
                return false;
            }
        });
        StringBuilder sb = new StringBuilder();
        if(isFly){
            try {
                // URLEncoder uses form encoding, where a space becomes +, so + is rewritten to
                // %20; a literal plus is already %2B and is unaffected. Example: A B becomes
                // A%20B.
                startAdd = URLEncoder.encode(startAdd, StandardCharsets.UTF_8.name()).replace("+", "%20");
                endAdd = URLEncoder.encode(endAdd, StandardCharsets.UTF_8.name()).replace("+","%20");
            }catch (Exception e){
                throw new RuntimeException(e);
            }
            sb.append(String.format("https://m.ctrip.com/html5/flight/taro/first?from=inner&tripType=ONE_WAY&dcity=%s&dcityName=%s&acity=%s&acityName=%s&ddate=%s",
                    startCode,startAdd,endCode,endAdd,startDate));
        }else{
            // The train query appends the station names and date as given, without encoding, and
            // leaves the return date and train type parameters empty.
            sb.append("https://trains.ctrip.com/webapp/train/list?")
                    .append("ticketType=0")
                    .append("&dStation=").append(startAdd)
                    .append("&aStation=").append(endAdd)
                    .append("&dDate=").append(startDate)
                    .append("&rDate=")
                    .append("&trainsType=")
                    .append("&highSpeedOnly=0");
        }
        // Loading starts only after the clients are set, so the first page already goes through
        // the URL filter and the ad hook.
        webBinding.webview.loadUrl(sb.toString());
    }
}
