package com.selvafen.zhenhuoc.tianqi.bean;

// Current air quality answer.
public class HFWeatherAirRsp {
    private HFWeatherAir now;

    public HFWeatherAir getNow() {
        return now;
    }
}
