package com.selvafen.zhenhuoc.tianqi.bean;

// One weather index: its type number and category text.
public class HFWeatherZhishu {
    private String type;
    private String category;

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }
}
