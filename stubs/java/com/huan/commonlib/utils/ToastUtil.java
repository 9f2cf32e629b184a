package com.huan.commonlib.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for commonlib's toast helper: a short toast at the given gravity. */
public class ToastUtil {
    public static void show(Context context, String text, int gravity) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
