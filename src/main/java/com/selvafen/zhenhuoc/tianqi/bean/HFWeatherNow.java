package com.selvafen.zhenhuoc.tianqi.bean;

import java.io.Serializable;

// Current weather: text, temperature (°C) and the weather icon code. Kept inside ChengShiInfo.
public class HFWeatherNow implements Serializable {
    private String text;
    private String temp;
    private String icon;

    public String getText() {
        return text;
    }

    public String getTemp() {
        return temp;
    }

    public String getIcon() {
        return icon;
    }
}
