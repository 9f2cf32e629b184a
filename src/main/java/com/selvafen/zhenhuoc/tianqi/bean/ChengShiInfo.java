package com.selvafen.zhenhuoc.tianqi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One place: a saved city (name, adm, weather id in location, checked = current) or a node of the
 * region tree (children). Travels as the extra "info" and is stored as JSON.
 */
public class ChengShiInfo implements Serializable {
    private String name;
    private String adm;
    private String location;
    private boolean checked;
    private List<ChengShiInfo> children;
    private HFWeatherNow hfWeatherNow;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdm() {
        return adm;
    }

    public void setAdm(String adm) {
        this.adm = adm;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ChengShiInfo> getChildren() {
        return children;
    }

    public void setChildren(List<ChengShiInfo> children) {
        this.children = children;
    }

    public HFWeatherNow getHfWeatherNow() {
        return hfWeatherNow;
    }

    public void setHfWeatherNow(HFWeatherNow hfWeatherNow) {
        this.hfWeatherNow = hfWeatherNow;
    }
}
