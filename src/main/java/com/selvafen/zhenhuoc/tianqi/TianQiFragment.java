/*
 * Fills the weather screen from the shared `TianQiInfoManager.appViewModel`. `doInit` registers
 * one `LiveData` observer for each screen section: the daily summary, current conditions, the
 * hourly strip, the 15-day list, air quality and the lifestyle indices. Each observer redraws only
 * its own views from the view model's fields whenever its flag emits. `onResume` asks the view
 * model to load the current city's weather. The location row checks fine-location permission, asks
 * `TianQiInfoManager.refreshLocation` for a city, adds it and reloads. The observers read the
 * static `appViewModel` directly, so it must be non-null before `doInit` runs or the first
 * `observe` call throws.
 */
package com.selvafen.zhenhuoc.tianqi;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.selvafen.zhenhuoc.MainActivity;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.databinding.FragmentTianqiBinding;
import com.selvafen.zhenhuoc.tianqi.base.BaseFragment;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherDaily;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherHour;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherZhishu;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.utils.PermissionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TianQiFragment extends BaseFragment<FragmentTianqiBinding> {
    /**
     * Plain factory; the fragment takes no arguments, so a bare new instance is all it needs.
     */
    public static TianQiFragment createInstance() {
        return new TianQiFragment();
    }

    /**
     * Formats the device's current date, in the default time zone, for the date label. The hourly
     * and 15-day observers declare local formatters with the same name, which hide this field
     * inside those methods.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private boolean hadLoad = false;

    @Override
    public int currentLayout() {
        return R.layout.fragment_tianqi;
    }

    @Override
    public void doInit() {
        // The Boolean value is ignored: any emission triggers a full redraw. Entries 0 and 1 of
        // `hfWeatherDailyList` are read as today and tomorrow. If the list is shorter, `get`
        // throws, the catch ends the redraw, and only the views set before that point change.
        TianQiInfoManager.appViewModel.dailyUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                try {
                    // The date shown is the device's clock, not the forecast entry's own date.
                    dataBiding.tvRiqi.setText(sdf.format(new Date()));
                    dataBiding.tvWeizhi.setText(TianQiInfoManager.appViewModel.curSelectChengshiInfo.getName());
                    List<HFWeatherDaily> hfWeatherDailyList = TianQiInfoManager.appViewModel.hfWeatherDailyList;

                    //今日
                    HFWeatherDaily jintian = hfWeatherDailyList.get(0);
                    TianQiInfoManager.appViewModel.setHFIcon(dataBiding.ivTopTianqi,jintian.getIconDay());
                    // For example, a minimum of 12 and a maximum of 20 produce "最低12℃ / 最高20°C".
                    dataBiding.tvTopWendu.setText("最低"+jintian.getTempMin()+"℃ / 最高"+jintian.getTempMax()+"°C");
                    dataBiding.tvTopShidu.setText("湿度/"+jintian.getHumidity());
                    dataBiding.tvTopFenxiang.setText("风向/"+jintian.getWindDirDay()+jintian.getWindScaleDay()+"级");

                    dataBiding.tvJintianTianqi.setText("今天/"+jintian.getTextDay());
                    dataBiding.tvJintianWenduZuigao.setText("最低"+jintian.getTempMin()+"℃ / 最高"+jintian.getTempMax()+"°C");
                    TianQiInfoManager.appViewModel.setHFIcon(dataBiding.ivJintianTianqi,jintian.getIconDay());

                    //明天
                    HFWeatherDaily mingtian = hfWeatherDailyList.get(1);
                    dataBiding.tvMingtianTianqi.setText("明天/"+mingtian.getTextDay());
                    dataBiding.tvMingtianWendu.setText(mingtian.getTempMin()+"℃");
                    dataBiding.tvMingtianWenduZuigao.setText("最低"+mingtian.getTempMin()+"℃ / 最高"+mingtian.getTempMax()+"°C");
                    TianQiInfoManager.appViewModel.setHFIcon(dataBiding.ivMingtianTianqi,mingtian.getIconDay());

                    //指数
                    dataBiding.tvZsShidu.setText(jintian.getHumidity()+"%");
                    dataBiding.tvZsZiwaixian.setText(jintian.getUvIndex());
                    dataBiding.tvZsYunliang.setText(jintian.getCloud()+"%");
                    // Concatenating with an empty string turns the value into a String, so
                    // `setText` gets text whatever the getter returns; a null shows as the word
                    // "null".
                    dataBiding.tvZsFengli.setText(""+jintian.getWindScaleDay());
                    dataBiding.tvZsFengxiang.setText(""+jintian.getWindDirDay());
                    dataBiding.tvZsRiluo.setText(""+jintian.getSunset());
                }catch (Exception e){}
            }
        });

        // Current conditions: the top line is the condition text followed directly by the
        // temperature, so text X with temp 18 reads "X18℃".
        TianQiInfoManager.appViewModel.nowUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                try {
                    dataBiding.tvTopTianqi.setText(TianQiInfoManager.appViewModel.hfWeatherNow.getText()+TianQiInfoManager.appViewModel.hfWeatherNow.getTemp()+"℃");
                    dataBiding.tvJintianWendu.setText(TianQiInfoManager.appViewModel.hfWeatherNow.getTemp()+"℃");
                }catch (Exception e){}
            }
        });

        // Rebuilds the hourly strip from scratch on every emission. Removing all views first keeps
        // repeated emissions from appending a second set of items.
        TianQiInfoManager.appViewModel.hourUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                try {
                    // Parses `fxTime` as date, a literal T, hours:minutes and a zone offset. The
                    // output formatter keeps the device default zone, so the hour shown is local
                    // device time.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
                    SimpleDateFormat shf = new SimpleDateFormat("HH");

                    dataBiding.llXiaoshi24.removeAllViews();

                    int index=0;
                    for (HFWeatherHour hfWeatherHour:TianQiInfoManager.appViewModel.hfWeatherHours) {
                        // Inflating with a null parent drops the item root's layout params;
                        // `addView` then gives it the container's default params.
                        View hourView = LayoutInflater.from(requireContext()).inflate(R.layout.item_hour,null);
                        dataBiding.llXiaoshi24.addView(hourView);

                        LinearLayout llItem = hourView.findViewById(R.id.ll_item);
                        // Only the first item, the earliest hour in the list, gets the highlighted
                        // background.
                        if (index == 0){
                            llItem.setBackgroundResource(R.drawable.bg_hour_select);
                        }

                        TextView tvTime = hourView.findViewById(R.id.tv_time);
                        // If parsing fails, the time label keeps whatever text the item layout
                        // defines.
                        try {
                            Date time = sdf.parse(hfWeatherHour.getFxTime());
                            tvTime.setText(shf.format(time)+":00");
                        } catch (ParseException e) {
                        }

                        TextView tvTianqi = hourView.findViewById(R.id.tv_tianqi);
                        tvTianqi.setText(hfWeatherHour.getText());

                        TextView ivTianqi = hourView.findViewById(R.id.iv_tianqi);
                        TianQiInfoManager.appViewModel.setHFIcon(ivTianqi,hfWeatherHour.getIcon());

                        TextView tvTemp = hourView.findViewById(R.id.tv_temp);
                        tvTemp.setText(hfWeatherHour.getTemp()+"℃");

                        index++;
                    }
                }catch (Exception e){}
            }
        });

        // First four days go into `llYubao15`, the rest into `llYubao151`, which the "更多" button
        // shows and hides. With 15 entries, 4 are always visible and 11 are collapsible.
        TianQiInfoManager.appViewModel.daily15Update.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat shf = new SimpleDateFormat("MM/dd");
                    // One `Calendar` is reused for every row; `setTime` overwrites it each
                    // iteration.
                    Calendar calendar = Calendar.getInstance();

                    dataBiding.llYubao15.removeAllViews();
                    dataBiding.llYubao151.removeAllViews();

                    int index=0;
                    for (HFWeatherDaily hfWeatherDaily:TianQiInfoManager.appViewModel.hfWeatherDaily15List) {
                        View dailyView = LayoutInflater.from(requireContext()).inflate(R.layout.item_daily,null);
                        if (index >= 4){
                            dataBiding.llYubao151.addView(dailyView);
                        }else {
                            dataBiding.llYubao15.addView(dailyView);
                        }

                        LinearLayout llItem = dailyView.findViewById(R.id.ll_item);
                        if (index == 0){
                            llItem.setBackgroundResource(R.drawable.bg_daily_select);
                        }

                        TextView tvTime1 = dailyView.findViewById(R.id.tv_time1);
                        // Rows 0 and 1 get fixed labels. Later rows get a weekday name computed
                        // from `fxDate`; a parse failure leaves the layout's default text.
                        if (index == 0){
                            tvTime1.setText("今天");
                        }else if (index == 1){
                            tvTime1.setText("明天");
                        }else {
                            try {
                                // Parser and calendar both use the device default zone, so the
                                // weekday matches the calendar date in the string.
                                calendar.setTime(sdf.parse(hfWeatherDaily.getFxDate()));
                                tvTime1.setText(getDayName(calendar.get(Calendar.DAY_OF_WEEK)));
                            }catch (Exception e){}
                        }

                        TextView tvTime2 = dailyView.findViewById(R.id.tv_time2);
                        try {
                            tvTime2.setText(shf.format(sdf.parse(hfWeatherDaily.getFxDate())));
                        }catch (Exception e){}

                        TextView ivTianqi = dailyView.findViewById(R.id.iv_tianqi);
                        TianQiInfoManager.appViewModel.setHFIcon(ivTianqi,hfWeatherDaily.getIconDay());

                        TextView tvTianqi = dailyView.findViewById(R.id.tv_tianqi);
                        tvTianqi.setText(hfWeatherDaily.getTextDay());

                        TextView tvTemp = dailyView.findViewById(R.id.tv_temp);
                        tvTemp.setText(hfWeatherDaily.getTempMin()+"/"+hfWeatherDaily.getTempMax()+"℃");

                        index++;
                    }
                }catch (Exception e){}
            }
        });

        // Toggles the collapsible forecast rows and swaps the button text. The starting state
        // comes from the layout's initial visibility of `llYubao151`.
        dataBiding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBiding.llYubao151.getVisibility() == View.VISIBLE){
                    dataBiding.llYubao151.setVisibility(View.GONE);
                    dataBiding.tvMore.setText("更多");
                }else {
                    dataBiding.llYubao151.setVisibility(View.VISIBLE);
                    dataBiding.tvMore.setText("折叠");
                }
            }
        });

        dataBiding.btnAddCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddChengShiActivity.class);
            }
        });
        // Shows the air category in three places. The description is chosen by exact match with
        // "优"; any other category, including null, gets the second text.
        TianQiInfoManager.appViewModel.airUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                try {
                    dataBiding.tvTopKongqi.setText("空气/"+TianQiInfoManager.appViewModel.hfWeatherAir.getCategory());
                    dataBiding.tvZsZhiliang.setText(""+TianQiInfoManager.appViewModel.hfWeatherAir.getCategory());
                    dataBiding.tvAirLevel.setText(TianQiInfoManager.appViewModel.hfWeatherAir.getCategory());
                    if ("优".equals(TianQiInfoManager.appViewModel.hfWeatherAir.getCategory())){
                        dataBiding.tvAirDesc.setText("空气很好，多拥抱自然，呼吸新鲜的空气吧。");
                    }else {
                        dataBiding.tvAirDesc.setText("空气质量略差，请减少出行，出行请佩戴口罩哦");
                    }
                    // Example: an AQI of 42 reads "当前AQI指数为42".
                    dataBiding.tvAir.setText("当前AQI指数为"+TianQiInfoManager.appViewModel.hfWeatherAir.getAqi());
                }catch (Exception e){}
            }
        });

        // Each index entry is routed to one `TextView` by its type string. Types not listed are
        // skipped, and a repeated type overwrites the earlier one.
        TianQiInfoManager.appViewModel.zhishuUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                try {
                    for (HFWeatherZhishu hfWeatherZhishu:TianQiInfoManager.appViewModel.hfWeatherZhishus) {
                        if ("1".equals(hfWeatherZhishu.getType())){
                            dataBiding.tvYundong.setText(hfWeatherZhishu.getCategory());
                        }else if ("3".equals(hfWeatherZhishu.getType())){
                            dataBiding.tvChuanyi.setText(hfWeatherZhishu.getCategory());
                        }else if ("4".equals(hfWeatherZhishu.getType())){
                            dataBiding.tvDiaoyu.setText(hfWeatherZhishu.getCategory());
                        }else if ("6".equals(hfWeatherZhishu.getType())){
                            dataBiding.tvLuyou.setText(hfWeatherZhishu.getCategory());
                        }else if ("7".equals(hfWeatherZhishu.getType())){
                            dataBiding.tvGuomin.setText(hfWeatherZhishu.getCategory());
                        }else if ("9".equals(hfWeatherZhishu.getType())){
                            dataBiding.tvGanmao.setText(hfWeatherZhishu.getCategory());
                        }else if ("16".equals(hfWeatherZhishu.getType())){
                            dataBiding.tvFangshai.setText(hfWeatherZhishu.getCategory());
                        }
                    }
                }catch (Exception e){}
            }
        });

        // A "locating" toast appears at once, before the permission check.
        dataBiding.llWeizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toaster.showShort("正在定位...");
                // Only `ACCESS_FINE_LOCATION` is checked. When it is already granted, the
                // permission layer is hidden and the location is refreshed straight away.
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (getActivity() instanceof MainActivity){
                        ((MainActivity) getActivity()).hidePermissionLayer();
                    }

                    TianQiInfoManager.refreshLocation(getActivity(), new TianQiInfoManager.IRefreshLocListener() {
                        @Override
                        public void onRefreshSuccess(ChengShiInfo chengShiInfo) {
                            // chengShiInfo is null when geocoding finds no usable address,
                            // and it is passed on as is.
                            TianQiInfoManager.appViewModel.addChengShiInfo(chengShiInfo);
                            TianQiInfoManager.appViewModel.loadCurCityTianqi();
                        }

                        @Override
                        public void onRefreshFail(String e) {
                            Toaster.showShort("定位失败："+e);
                        }
                    });
                } else {
                    // Without permission, the activity's permission layer is shown while the
                    // system dialog is up. It is hidden again in the result callback, whatever the
                    // outcome.
                    if (getActivity() instanceof MainActivity){
                        ((MainActivity) getActivity()).showPermissionLayer();
                    }

                    PermissionX.init(getActivity())
                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    if (getActivity() instanceof MainActivity){
                                        ((MainActivity) getActivity()).hidePermissionLayer();
                                    }
                                    // `allGranted` is true only if the requested fine-location
                                    // permission was granted. On success, the same
                                    // lookup-add-reload sequence as the already-granted branch
                                    // runs.
                                    if (allGranted){
                                        TianQiInfoManager.refreshLocation(getActivity(), new TianQiInfoManager.IRefreshLocListener() {
                                            @Override
                                            public void onRefreshSuccess(ChengShiInfo chengShiInfo) {
                                                TianQiInfoManager.appViewModel.addChengShiInfo(chengShiInfo);
                                                TianQiInfoManager.appViewModel.loadCurCityTianqi();
                                            }

                                            @Override
                                            public void onRefreshFail(String e) {
                                                Toaster.showShort("定位失败："+e);
                                            }
                                        });
                                    }else {
                                        Toaster.showShort("定位权限被拒绝，请在设置中开启");
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Maps the `Calendar` day constants, Sunday = 1 through Saturday = 7, to weekday labels. Any
     * other value falls through to "未知".
     */
    private static String getDayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
        }
        return "未知";
    }


    /**
     * Runs every time the screen comes back to the foreground, including after
     * `AddChengShiActivity` closes. The weather is reloaded, then the native ad is shown in
     * `adContainer` under the "tianqi" key.
     */
    @Override
    public void onResume() {
        super.onResume();
        TianQiInfoManager.appViewModel.loadCurCityTianqi();
        OutNativeProcessor.showNativeAd(getActivity(),dataBiding.adContainer,"tianqi");
    }
}
