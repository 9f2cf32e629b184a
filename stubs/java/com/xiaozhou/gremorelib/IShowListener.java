package com.xiaozhou.gremorelib;

/** Stand-in for the ad library's listener: told when an ad step is over. */
public interface IShowListener {
    void onEndNextStep(boolean isEnd);
}
