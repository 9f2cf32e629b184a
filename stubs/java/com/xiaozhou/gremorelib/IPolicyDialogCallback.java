package com.xiaozhou.gremorelib;

/** Stand-in for the start-step library's privacy dialog callback. */
public interface IPolicyDialogCallback {
    void onCancel();

    void onClickUserPolicy();

    void onClickPrivacyPolicy();
}
