package com.selvafen.zhenhuoc.tianqi.bean;

import java.util.List;

// Weather indices answer for today.
public class HFWeatherZhishuRsp {
    private List<HFWeatherZhishu> daily;

    public List<HFWeatherZhishu> getDaily() {
        return daily;
    }
}
