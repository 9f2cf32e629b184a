package com.xiaozhou.gremorelib;

/** Stand-in for the ad library's switchboard: there is no ad service here, so normal ads are off. */
public class AdManager {
    public static boolean isNormalAdOpen() {
        return false;
    }
}
