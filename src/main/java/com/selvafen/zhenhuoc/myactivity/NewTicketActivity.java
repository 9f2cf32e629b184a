/*
 * Lists trains from the shared TicketListLiveData instance. The observer swaps in the adapter's
 * data on each value and toggles the empty view, while the adapter fills one item_ticket row per
 * TicketItem. Title and date come from the starting intent's "title" and "startDate" extras, and
 * every callback reads ticketBinding, so getContentView must run first.
 */
package com.selvafen.zhenhuoc.myactivity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.base.BaseActivity;
import com.selvafen.zhenhuoc.databinding.ActivityNewTicketBinding;
import com.selvafen.zhenhuoc.databinding.ItemTicketBinding;
import com.selvafen.zhenhuoc.ticket.bean.TicketItem;
import com.selvafen.zhenhuoc.ticket.bean.ZuoWeiInfo;
import com.selvafen.zhenhuoc.ticket.livedata.TicketListLiveData;

import java.util.ArrayList;

/**
 * Train list of the last search, as held by TicketListLiveData.
 */
public class NewTicketActivity extends BaseActivity {

    private ActivityNewTicketBinding ticketBinding;
    private final BaseQuickAdapter<TicketItem, BaseDataBindingHolder<ItemTicketBinding>> adapter =
            new BaseQuickAdapter<TicketItem, BaseDataBindingHolder<ItemTicketBinding>>(R.layout.item_ticket) {
                @Override
                protected void convert(BaseDataBindingHolder<ItemTicketBinding> holder, TicketItem item) {
                    ItemTicketBinding b = holder.getDataBinding();
                    b.tvTrainNo.setText(item.trainno);
                    b.tvStartTime.setText(item.departuretime);
                    b.tvEndTime.setText(item.arrivaltime);
                    b.tvFrom.setText(item.station);
                    b.tvTo.setText(item.endstation);
                    b.tvCostTime.setText(item.costtime);
                    // Each seat class that is present adds "name ¥price 余num" followed by two
                    // spaces, and trim drops the last pair. Example: swz 1000/5 and ze 500/20 give
                    // "商务座 ¥1000 余5  二等座 ¥500 余20"; with no seat info at all, the text is empty.
                    StringBuilder sb = new StringBuilder();
                    appendSeat(sb, "商务座", item.swz);
                    appendSeat(sb, "一等座", item.zy);
                    appendSeat(sb, "二等座", item.ze);
                    appendSeat(sb, "软卧", item.rw);
                    appendSeat(sb, "硬卧", item.yw);
                    appendSeat(sb, "硬座", item.yz);
                    appendSeat(sb, "无座", item.wz);
                    b.tvSeats.setText(sb.toString().trim());
                }
            };

    private static void appendSeat(StringBuilder sb, String name, ZuoWeiInfo info) {
        // A null info leaves this seat class out of the text entirely.
        if (info != null) {
            sb.append(name).append(" ¥").append(info.price).append(" 余").append(info.num).append("  ");
        }
    }

    @Override
    protected View getContentView() {
        ticketBinding = ActivityNewTicketBinding.inflate(getLayoutInflater());
        return ticketBinding.getRoot();
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setStatusBarTrans();
        // A missing extra yields null, which the TextView shows as empty text.
        ticketBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        ticketBinding.tvDate.setText(getIntent().getStringExtra("startDate"));
        ticketBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        ticketBinding.tvBack.setOnClickListener(v -> finishActivity());
    }

    @Override
    protected void initObserver() {
        TicketListLiveData.getInstance().observe(this, info -> {
            // A null value or a null list becomes an empty list, so the adapter and the isEmpty
            // check below never see null.
            adapter.setNewInstance(info == null || info.itemList == null ? new ArrayList<>() : info.itemList);
            ticketBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
