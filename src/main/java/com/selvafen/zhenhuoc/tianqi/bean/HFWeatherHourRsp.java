/*
 * Top-level hourly answer; the list is returned as stored, with no null guard.
 */
package com.selvafen.zhenhuoc.tianqi.bean;

import java.util.List;

// Hourly forecast answer (24 hours).
public class HFWeatherHourRsp {
    private List<HFWeatherHour> hourly;

    public List<HFWeatherHour> getHourly() {
        return hourly;
    }
}
