package com.selvafen.zhenhuoc.tianqi.bean;

import java.util.List;

// Daily forecast answer, used for both 3 and 15 days.
public class HFWeather3DayRsp {
    private List<HFWeatherDaily> daily;

    public List<HFWeatherDaily> getDaily() {
        return daily;
    }
}
