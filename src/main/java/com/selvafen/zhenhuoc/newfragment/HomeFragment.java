/*
 * Runs the home tab's ticket search form. Tapping either city field opens StationActivity,
 * receiveCity fills the fields from CityBean events, a popup sets the date, and a switch selects
 * flights. Pressing search first plays a reward ad; when it ends, the route is saved into a
 * three-slot history kept through SharedPrefsUtils. The search then either opens TicketActivity
 * with a web query, or queries tickets behind a loading dialog and hands the results to
 * NewTicketActivity through TicketListLiveData. sendTime carries the chosen date from the popup to
 * both search paths.
 */
package com.selvafen.zhenhuoc.newfragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.atuan.datepickerlibrary.DatePopupWindow;
import com.hjq.toast.Toaster;
import com.huan.commonlib.cache.AddressBean;
import com.huan.commonlib.utils.SharedPrefsUtils;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.base.BaseFragment;
import com.selvafen.zhenhuoc.custom.entity.CityBean;
import com.selvafen.zhenhuoc.custom.utils.TimeUtil;
import com.selvafen.zhenhuoc.databinding.FragmentHomeBinding;
import com.selvafen.zhenhuoc.myactivity.NewTicketActivity;
import com.selvafen.zhenhuoc.myactivity.StationActivity;
import com.selvafen.zhenhuoc.myactivity.TicketActivity;
import com.selvafen.zhenhuoc.ticket.bean.TicketItem;
import com.selvafen.zhenhuoc.ticket.bean.TicketShowInfo;
import com.selvafen.zhenhuoc.ticket.livedata.TicketListLiveData;
import com.selvafen.zhenhuoc.ticket.manager.IQueryResult;
import com.selvafen.zhenhuoc.ticket.manager.QueryTicketManager;
import com.xiaozhou.gremorelib.AdManager;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;
import com.xiaozhou.gremorelib.oututils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding mainBinding;
    /**
     * Route history as start-end strings, oldest first; entry i is shown in addressView entry i.
     */
    private ArrayList<String> addressList = new ArrayList<>();
    /**
     * The three history labels, collected in onViewCreated before initView so setAddress can index
     * them.
     */
    private ArrayList<TextView> addressView = new ArrayList<>();
    /**
     * Month and day of today (start) and of fifteen days ahead (end), used as the popup's initial
     * selection; -1 until initView runs.
     */
    private int startM = -1;
    private int endM = -1;
    private int startDate = -1;
    private int endDate = -1;
    /**
     * Date passed to the search; empty until a date is picked, in which case the search falls back
     * to getTicketTime().
     */
    private String sendTime = "";
    /**
     * Date text shown on first display; the today marker stays visible only while the picked date
     * equals it.
     */
    private String currentTicketTime = "";
    private AddressBean addressBean;
    private DatePopupWindow datePop;

    public static HomeFragment createInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here lets receiveCity fill the city fields; it is undone in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainBinding = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
        return mainBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addressView.add(mainBinding.tvAddress1);
        addressView.add(mainBinding.tvAddress2);
        addressView.add(mainBinding.tvAddress3);
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the native ad is requested again each time the tab returns to
        // the foreground.
        OutNativeProcessor.showNativeAd(getActivity(),mainBinding.adContainer,"tab_home");
    }

    private void initView() {
        addressBean = SharedPrefsUtils.getInstance().getAddressInfo();
        // Only a non-null saved list is restored; otherwise the history starts empty and the
        // labels keep their layout text.
        if (addressBean.getAddress() != null) {
            addressList.addAll(addressBean.getAddress());
            setAddress();
        }
        startM = TimeUtil.getNowMonth();
        startDate = TimeUtil.getNowDay();
        Date nextDay = TimeUtil.getNextDay(15);
        endM = TimeUtil.getMonth(nextDay);
        endDate = TimeUtil.getDay(nextDay);
        currentTicketTime = getTicketDate();
        mainBinding.tvDate.setText(currentTicketTime);
        if (TextUtils.isEmpty(mainBinding.tvDate.getText().toString())) {
            mainBinding.tvToday.setVisibility(View.GONE);
        } else {
            mainBinding.tvToday.setVisibility(View.VISIBLE);
        }
        // Shows the value from OutCommProcessor.getSsid only when it is non-empty.
        if(!TextUtils.isEmpty(OutCommProcessor.getSsid())){
            mainBinding.tvDeviceInfo.setText(OutCommProcessor.getSsid());
        }


    }

    private void initListener() {
        mainBinding.tvStart.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), StationActivity.class);
            // isStart tells the station picker which field the chosen city is for; receiveCity
            // routes incoming events by their own isStart flag.
            intent.putExtra("isStart", true);
            startTargetActivity(intent);
        });

        mainBinding.tvEnd.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), StationActivity.class);
            intent.putExtra("isStart", false);
            startTargetActivity(intent);
        });

        mainBinding.ivChange.setOnClickListener(v -> {
            // The icon spins one full turn over 1000 ms, while the two field texts are swapped at
            // once without waiting for the animation.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mainBinding.ivChange, "rotation", 0f, 360f);
            animator.setDuration(1000); // 设置动画执行时间

            animator.start();
            String startAddress = mainBinding.tvStart.getText().toString();
            String endAddress = mainBinding.tvEnd.getText().toString();
            mainBinding.tvStart.setText(endAddress);
            mainBinding.tvEnd.setText(startAddress);
        });

        mainBinding.tvDate.setOnClickListener(v -> showDatePop(mainBinding.tvDate));

        mainBinding.tvLookTicket.setOnClickListener(v -> {
            // Everything after the search tap runs in onRewardEnd, so nothing is saved or searched
            // unless the reward ad reports its end.
            OutRewardAdProcessor.showRewardAd(getActivity(), "lookTicket",new IOutRewardCallback() {
                @Override
                public void onRewardEnd() {
                    String startAdd = mainBinding.tvStart.getText().toString();
                    String endAdd = mainBinding.tvEnd.getText().toString();
                    String title = startAdd +
                            "-" + endAdd;
                    // Drops the oldest entry once three are stored: reversing [a,b,c] gives
                    // [c,b,a], removing index 2 drops a, and reversing back leaves [b,c];
                    // appending the new route then gives [b,c,new].
                    if(addressList.size() >= 3){
                        Collections.reverse(addressList);
                        addressList.remove(2);
                        Collections.reverse(addressList);
                    }
                    addressList.add(title);
                    // The history is persisted before the checks below, so a route rejected for
                    // missing airport codes is still recorded.
                    addressBean.setAddress(addressList);
                    SharedPrefsUtils.getInstance().setAddressInfo(addressBean);
                    setAddress();
                    if (TextUtils.isEmpty(sendTime)) {
                        sendTime = getTicketTime();
                    }

                    // Flight searches always use the web page; train searches use it only when
                    // AdManager.isNormalAdOpen() is true, and otherwise the query below runs.
                    if(AdManager.isNormalAdOpen() || mainBinding.btnFly.isChecked()){
                        String startCode = "";
                        String endCode = "";
                        if(mainBinding.btnFly.isChecked()){
                            // Both cities must map to an airport code; the first one missing shows
                            // a toast naming that city and aborts the search.
                            startCode = QueryTicketManager.getCodeByCity(startAdd);
                            if(TextUtils.isEmpty(startCode)){
                                Toaster.show(String.format("抱歉无%s机场信息",startAdd));
                                return;
                            }
                            endCode = QueryTicketManager.getCodeByCity(endAdd);
                            if(TextUtils.isEmpty(endCode)){
                                Toaster.show(String.format("抱歉无%s机场信息",endAdd));
                                return;
                            }
                        }

                        Intent intent = new Intent();
                        intent.setClass(getActivity(), TicketActivity.class);
                        intent.putExtra("startAdd", startAdd);
                        intent.putExtra("endAdd", endAdd);
                        // Codes stay empty strings for train searches; TicketActivity only puts
                        // them into the flight URL.
                        intent.putExtra("startCode", startCode);
                        intent.putExtra("endCode", endCode);
                        intent.putExtra("title", title);
                        intent.putExtra("isFly",mainBinding.btnFly.isChecked());
                        intent.putExtra("startDate", sendTime);
                        startTargetActivity(intent);
                    }else{
                        AlertDialog dlg = new AlertDialog.Builder(getActivity())
                                .setView(R.layout.dlg_loading)
                                .setCancelable(false)
                                .create();
                        dlg.show();
                        if (dlg.getWindow() != null) {
                            // The loading dialog is sized to two thirds of the screen width and
                            // one fifth of its height.
                            dlg.getWindow().setLayout(ScreenUtils.getScreenWidth() * 2 / 3, ScreenUtils.getScreenHeight() / 5);
                        }
                        QueryTicketManager.queryTicketInfo(startAdd, endAdd, sendTime, new IQueryResult() {
                            @Override
                            public void onSuccess(List<TicketItem> ticketItems) {
                                dlg.dismiss();
                                // Results are stored in the TicketListLiveData singleton before
                                // NewTicketActivity starts; the intent itself carries only the
                                // route, title and date.
                                TicketListLiveData.getInstance().setTicketShowInfo(new TicketShowInfo(startAdd, endAdd,sendTime,ticketItems));
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewTicketActivity.class);
                                intent.putExtra("startAdd", startAdd);
                                intent.putExtra("endAdd", endAdd);
                                intent.putExtra("title", title);
                                intent.putExtra("startDate", sendTime);
                                startActivity(intent);
                            }

                            @Override
                            public void onFail(String errMsg) {
                                // Failure only dismisses the dialog and shows the error; the saved
                                // history entry is kept.
                                dlg.dismiss();
                                Toaster.showShort("查询失败：" + errMsg);
                            }
                        });
                    }

                }
            });
        });

        mainBinding.tvClear.setOnClickListener(v -> {
            // Clears both the in-memory list and the saved copy, then blanks all three labels,
            // because setAddress writes labels only for existing entries.
            addressList.clear();
            addressBean.setAddress(addressList);
            SharedPrefsUtils.getInstance().setAddressInfo(addressBean);
            for (int i = 0; i < addressView.size(); i++) {
                addressView.get(i).setText("");
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void onVisibleToUserChanged(boolean isVisibleToUser) {
        super.onVisibleToUserChanged(isVisibleToUser);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setAddress() {
        // Writes only as many labels as there are entries; labels past the end keep their old
        // text.
        for (int i = 0; i < addressList.size(); i++) {
            addressView.get(i).setText(addressList.get(i));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCity(CityBean cityBean) {
        if (cityBean.isStart()) {
            mainBinding.tvStart.setText(cityBean.getCity());
        } else {
            mainBinding.tvEnd.setText(cityBean.getCity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void showDatePop(TextView mTVDate) {
        // A new popup is built on each tap, anchored on the fragment's root view, with the current
        // time as its reference.
        datePop = new DatePopupWindow.Builder(getActivity(), Calendar.getInstance().getTime(), mainBinding.getRoot())
                //设置初始选中的时间
                .setInitSelect(startM, startDate, endM, endDate)
                //不带时分的日历
                .setInitDay(false)
                //设置回调
                .setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate(String date, String dateWithWeek) {
                        mTVDate.setText(date);
                        if (TextUtils.equals(date, currentTicketTime)) {
                            mainBinding.tvToday.setVisibility(View.VISIBLE);
                        } else {
                            mainBinding.tvToday.setVisibility(View.GONE);
                        }

                        // 转换为 yyyy-MM-dd 格式
                        StringBuilder sb = new StringBuilder();
                        // Rebuilds the second callback value in zero-padded form: parts yyyy, 3
                        // and 5 become yyyy-03-05. With fewer than three parts nothing is appended
                        // and sendTime becomes empty, so the search falls back to getTicketTime().
                        String[] numbers = dateWithWeek.split("-");
                        if (numbers.length > 2) {
                            int month = Integer.parseInt(numbers[1]);
                            int day = Integer.parseInt(numbers[2]);
                            sb.append(numbers[0]).append("-");
                            if (month < 10) {
                                sb.append("0").append(month).append("-");
                            } else {
                                sb.append(month).append("-");
                            }
                            if (day < 10) {
                                sb.append("0").append(day);
                            } else {
                                sb.append(day);
                            }
                        }
                        sendTime = sb.toString();
                    }
                })
                //创建弹出框
                .builder();
    }
}
