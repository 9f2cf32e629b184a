package com.selvafen.zhenhuoc.ticket.manager.api;

import com.selvafen.zhenhuoc.ticket.BaseTicketResponse;
import com.selvafen.zhenhuoc.ticket.bean.QueryResultInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Train ticket search: start, end, date and appkey in the map.
 */
public interface TicketApi {

    @GET("train/ticket/query")
    Call<BaseTicketResponse<QueryResultInfo>> queryTicketInfo(@QueryMap Map<String, String> params, @Query("ishigh") boolean ishigh);
}
