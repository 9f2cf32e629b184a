/*
 * Top-level answer whose now field holds one HFWeatherNow reading.
 */
package com.selvafen.zhenhuoc.tianqi.bean;

// Current weather answer.
public class HFWeatherNowRsp {
    private HFWeatherNow now;

    public HFWeatherNow getNow() {
        return now;
    }
}
