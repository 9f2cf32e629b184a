package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.IShowListener;

/** Stand-in for the ad library's interstitial ads: none is shown, the next step follows at once. */
public class OutIntAdProcessor {
    public static void showTwoIntAd(Activity activity, String event, IShowListener listener) {
        listener.onEndNextStep(true);
    }

    public static void showTwoIntAd(Activity activity, String event) {
    }

    public static void showSingleIntAd(Activity activity, String event) {
    }
}
