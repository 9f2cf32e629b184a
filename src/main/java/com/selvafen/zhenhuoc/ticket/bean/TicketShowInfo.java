/*
 * Pairs a search's start, end and date with the train list to show for it; TicketListLiveData
 * carries one of these.
 */
package com.selvafen.zhenhuoc.ticket.bean;

import java.util.ArrayList;
import java.util.List;

public class TicketShowInfo {

    public String startAddress;
    public String endAddress;
    public String date;

    /**
     * The constructor replaces this empty list with its argument, which may be null.
     */
    public List<TicketItem> itemList = new ArrayList<>();


    public TicketShowInfo(String startAddress, String endAddress, String date, List<TicketItem> itemList) {
        this.endAddress = endAddress;
        this.startAddress = startAddress;
        this.date = date;
        this.itemList = itemList;
    }
}
