package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.oututils.SPUtils;

/**
 * Stand-in for the start-step library: the home steps do nothing but the privacy step, a plain
 * dialog shown until it has been agreed to once, and back, which closes the activity.
 */
public class StepProcessor {
    private static final String KEY_AGREED = "privacyAgreed";

    public static void stepInitHome() {
    }

    public static void stepStopHome() {
    }

    public static void stepDestroyHome() {
    }

    public static void stepListenerWebPage(WebView webView) {
    }

    public static void stepWebPageEnd() {
    }

    public static void stepHomeBack(Activity activity) {
        activity.finish();
    }

    public static void stepHomePrivacyAfterAd(Activity activity, IPolicyDialogCallback callback) {
        if ("true".equals(SPUtils.getInstance().getString(KEY_AGREED))) {
            return;
        }
        LinearLayout links = new LinearLayout(activity);
        links.setOrientation(LinearLayout.VERTICAL);
        links.setPadding(48, 24, 48, 0);
        TextView user = link(activity, "《用户协议》");
        user.setOnClickListener(v -> callback.onClickUserPolicy());
        links.addView(user);
        TextView privacy = link(activity, "《隐私政策》");
        privacy.setOnClickListener(v -> callback.onClickPrivacyPolicy());
        links.addView(privacy);
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意以下协议后使用本应用")
                .setView(links)
                .setCancelable(false)
                .setPositiveButton("同意", (d, w) -> SPUtils.getInstance().put(KEY_AGREED, "true"))
                .setNegativeButton("不同意", (d, w) -> callback.onCancel())
                .show();
    }

    private static TextView link(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.parseColor("#0256FF"));
        view.setPadding(0, 16, 0, 16);
        return view;
    }
}
