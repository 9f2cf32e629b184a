package com.huan.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.huan.commonlib.cache.AddressBean;
import com.huan.commonlib.cache.NoteBean;
import com.xiaozhou.gremorelib.oututils.Utils;

/** Stand-in for commonlib's cache: each bean kept as JSON in SharedPreferences. */
public class SharedPrefsUtils {
    private static final SharedPrefsUtils INSTANCE = new SharedPrefsUtils();
    private final Gson gson = new Gson();

    public static SharedPrefsUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("commonlib_cache", Context.MODE_PRIVATE);
    }

    private <T> T get(String key, Class<T> type) {
        return gson.fromJson(prefs().getString(key, "{}"), type);
    }

    private void put(String key, Object bean) {
        prefs().edit().putString(key, gson.toJson(bean)).apply();
    }

    public AddressBean getAddressInfo() {
        return get("address", AddressBean.class);
    }

    public void setAddressInfo(AddressBean addressBean) {
        put("address", addressBean);
    }

    public NoteBean getNoteInfo() {
        return get("note", NoteBean.class);
    }

    public void setNoteInfo(NoteBean noteBean) {
        put("note", noteBean);
    }
}
