/*
 * Shares one observable TicketShowInfo across the app. getInstance creates the single holder on
 * its first call, without locking. The wrappers forward to LiveData's setValue, which throws off
 * the main thread, and to getValue, which returns null until something is set.
 */
package com.selvafen.zhenhuoc.ticket.livedata;

import androidx.lifecycle.MutableLiveData;

import com.selvafen.zhenhuoc.ticket.bean.TicketShowInfo;

public class TicketListLiveData extends MutableLiveData<TicketShowInfo> {

    private static TicketListLiveData instance;

    public static TicketListLiveData getInstance(){
        if(instance == null){
            instance = new TicketListLiveData();
        }
        return instance;
    }

    public void setTicketShowInfo(TicketShowInfo ticketShowInfo){
        setValue(ticketShowInfo);
    }

    public TicketShowInfo getTicketShowInfo(){
        return getValue();
    }
}
