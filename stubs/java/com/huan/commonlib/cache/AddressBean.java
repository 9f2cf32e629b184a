package com.huan.commonlib.cache;

import java.util.List;

/** Stand-in for commonlib's cached search history: the routes searched, oldest first. */
public class AddressBean {
    private List<String> address;

    public List<String> getAddress() {
        return address;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }
}
