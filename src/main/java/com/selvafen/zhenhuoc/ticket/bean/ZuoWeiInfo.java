package com.selvafen.zhenhuoc.ticket.bean;

/**
 * One seat class of a train: price in yuan and tickets left (a number, or text such as 有 / 无).
 */
public class ZuoWeiInfo {
    public String price;
    public String num;
}
