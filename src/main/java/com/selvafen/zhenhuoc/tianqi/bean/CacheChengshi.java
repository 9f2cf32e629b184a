package com.selvafen.zhenhuoc.tianqi.bean;

import java.util.ArrayList;
import java.util.List;

// The saved cities, stored as JSON under "chengshiJson"; the list is never null.
public class CacheChengshi {
    private List<ChengShiInfo> chengShiInfos = new ArrayList<>();

    public List<ChengShiInfo> getChengShiInfos() {
        if (chengShiInfos == null) {
            chengShiInfos = new ArrayList<>();
        }
        return chengShiInfos;
    }
}
