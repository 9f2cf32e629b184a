package com.selvafen.zhenhuoc.ticket;

/**
 * Envelope of the ticket API: status 200 means success, msg explains a failure.
 */
public class BaseTicketResponse<T> {
    public int status;
    public String msg;
    public T result;
}
