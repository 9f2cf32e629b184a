package com.selvafen.zhenhuoc.custom.entity;

/**
 * The city picked in StationActivity, posted on EventBus; isStart tells start from end station.
 */
public class CityBean {
    private final boolean isStart;
    private final String city;

    public CityBean(boolean isStart, String city) {
        this.isStart = isStart;
        this.city = city;
    }

    public boolean isStart() {
        return isStart;
    }

    public String getCity() {
        return city;
    }
}
