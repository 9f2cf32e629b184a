package com.xiaozhou.gremorelib.outmanager;

/** Stand-in for the ad library's device info: no device id here. */
public class OutCommProcessor {
    public static String getSsid() {
        return "";
    }
}
