/*
 * One entry of an hourly forecast; all four values stay as received text, including the
 * temperature and the icon code.
 */
package com.selvafen.zhenhuoc.tianqi.bean;

// One forecast hour (fxTime as yyyy-MM-dd'T'HH:mm+08:00).
public class HFWeatherHour {
    private String fxTime;
    private String text;
    private String icon;
    private String temp;

    public String getFxTime() {
        return fxTime;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getTemp() {
        return temp;
    }
}
