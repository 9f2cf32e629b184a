/*
 * Ticket search input: two stations, a date and the ishigh flag.
 */
package com.selvafen.zhenhuoc.ticket.bean;

public class QueryParamInfo {
    public String start;
    public String end;

    public String date;
    public boolean ishigh;
}
