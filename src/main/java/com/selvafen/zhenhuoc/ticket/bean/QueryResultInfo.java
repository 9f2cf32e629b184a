/*
 * Search result: inherited query fields, a ticket list starting empty, and updateTime.
 */
package com.selvafen.zhenhuoc.ticket.bean;

import java.util.ArrayList;
import java.util.List;

public class QueryResultInfo extends QueryParamInfo {
    public List<TicketItem> list = new ArrayList<>();
    public String updateTime;
}
