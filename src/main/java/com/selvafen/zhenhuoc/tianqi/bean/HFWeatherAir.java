package com.selvafen.zhenhuoc.tianqi.bean;

// Air quality: AQI and its category (优, 良, ...).
public class HFWeatherAir {
    private String aqi;
    private String category;

    public String getAqi() {
        return aqi;
    }

    public String getCategory() {
        return category;
    }
}
