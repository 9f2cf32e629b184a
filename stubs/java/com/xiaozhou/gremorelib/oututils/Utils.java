package com.xiaozhou.gremorelib.oututils;

import android.app.Application;
import android.content.res.Resources;

/** Stand-in for the library's app utilities: the running Application and dp conversion. */
public class Utils {
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
