package com.xiaozhou.gremorelib.outmanager.listener;

/** Stand-in for the ad library's reward callback. */
public interface IOutRewardCallback {
    void onRewardEnd();
}
