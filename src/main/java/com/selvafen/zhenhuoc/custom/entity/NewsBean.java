package com.selvafen.zhenhuoc.custom.entity;

/**
 * One news entry: the title shown in the list and the page it opens.
 */
public class NewsBean {
    public String title;
    public String url;

    public NewsBean(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
