/*
 * Receives a search outcome: the ticket list, or a failure message.
 */
package com.selvafen.zhenhuoc.ticket.manager;

import com.selvafen.zhenhuoc.ticket.bean.TicketItem;

import java.util.List;

public interface IQueryResult {
    void onSuccess(List<TicketItem> list);
    void onFail(String msg);
}
