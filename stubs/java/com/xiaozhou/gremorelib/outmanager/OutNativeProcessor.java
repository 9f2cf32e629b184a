package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the ad library's native ads: the container stays empty. */
public class OutNativeProcessor {
    public static void showNativeAd(Activity activity, ViewGroup container, String event) {
    }
}
