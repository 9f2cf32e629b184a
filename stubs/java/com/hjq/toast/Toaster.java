package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/** Stand-in for the Toaster library: plain Android toasts. */
public class Toaster {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Unlike Toaster, no hop to the main thread.
     */
    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(CharSequence text) {
        show(text);
    }
}
