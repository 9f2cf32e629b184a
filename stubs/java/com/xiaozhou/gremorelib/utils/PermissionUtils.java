package com.xiaozhou.gremorelib.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.xiaozhou.gremorelib.oututils.Utils;

/** Stand-in for the library's permission check: true when every permission is granted. */
public class PermissionUtils {
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
