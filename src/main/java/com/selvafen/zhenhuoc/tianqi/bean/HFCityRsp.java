package com.selvafen.zhenhuoc.tianqi.bean;

import java.util.List;

// City lookup answer: the matching places, best first.
public class HFCityRsp {
    private List<LocationBean> location;

    public List<LocationBean> getLocation() {
        return location;
    }

    public static class LocationBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
