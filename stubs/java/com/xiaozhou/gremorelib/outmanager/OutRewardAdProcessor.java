package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

/** Stand-in for the ad library's reward ads: no ad, the reward step passes at once. */
public class OutRewardAdProcessor {
    public static void showRewardAd(Activity activity, String event, IOutRewardCallback callback) {
        callback.onRewardEnd();
    }
}
