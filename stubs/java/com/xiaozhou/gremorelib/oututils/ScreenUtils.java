package com.xiaozhou.gremorelib.oututils;

import android.content.res.Resources;

/** Stand-in for the library's screen size helper. */
public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
