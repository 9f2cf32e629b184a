/*
 * Runs train ticket searches against a remote HTTP API and looks up three-letter codes for city
 * names. queryTicketInfo checks its inputs, builds a query map, and enqueues an asynchronous
 * Retrofit call through RetrofitManager and TicketApi. The result arrives later through the
 * IQueryResult listener, as onSuccess with the ticket list or onFail with a message. Every
 * listener call is guarded by a null check, so with a null listener the request is still sent but
 * its outcome is dropped. getCodeByCity matches a city name against the fixed map built by
 * getAirportMap.
 */
package com.selvafen.zhenhuoc.ticket.manager;

import android.text.TextUtils;

import com.selvafen.zhenhuoc.ticket.BaseTicketResponse;
import com.selvafen.zhenhuoc.ticket.bean.QueryResultInfo;
import com.selvafen.zhenhuoc.ticket.manager.api.TicketApi;
import com.xiaozhou.gremorelib.respository.RetrofitManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QueryTicketManager {

    private static final String TICKET_API_URL = " http://hc.api.6api.net";
    private static final String TICKET_APP_KEY = "YOUR_APP_KEY";



    /**
     * Validation failures are reported on the calling thread before this method returns; any other
     * outcome comes later from the enqueued call.
     */
    public static void queryTicketInfo(final String start, final String end, final String date, boolean ishigh, final IQueryResult iQueryResult){
        // Stations are checked before the date, so a call with every argument empty reports only
        // the station message.
        if(TextUtils.isEmpty(start) || TextUtils.isEmpty(end)){
            if(iQueryResult != null){
                iQueryResult.onFail("出发站和到达站不能为空");
            }
            return;
        }
        if(TextUtils.isEmpty(date)){
            if(iQueryResult != null){
                iQueryResult.onFail("出发日期不能为空");
            }
            return;
        }
        // Only start, end, date and the key go into this map; ishigh travels as a separate
        // argument to TicketApi.
        Map<String,String> queryParams = new HashMap<>();
        queryParams.put("start",start);
        queryParams.put("end",end);
        queryParams.put("date",date);
        // The key is sent under appkey after a character replacement that is applied on every
        // call.
        queryParams.put("appkey",TICKET_APP_KEY.replace("a","b"));

        // enqueue returns at once; Retrofit later invokes one of onResponse or onFailure for this
        // call.
        RetrofitManager.getInstance(TICKET_API_URL).create(TicketApi.class).queryTicketInfo(queryParams,ishigh).enqueue(new Callback<BaseTicketResponse<QueryResultInfo>>() {
            @Override
            public void onResponse(Call<BaseTicketResponse<QueryResultInfo>> call, Response<BaseTicketResponse<QueryResultInfo>> response) {
                // isSuccessful covers HTTP 2xx only. The body's own status field is checked
                // separately and must equal 200, so a 2xx reply whose status is 500 reports
                // body.msg.
                if(response.isSuccessful()){
                    BaseTicketResponse<QueryResultInfo> body = response.body();
                    if(body.status != 200){
                        if(iQueryResult != null){
                            iQueryResult.onFail(body.msg);
                        }
                    } else {
                        // A present but empty list still counts as success, so listeners must
                        // handle zero trains; only a missing result or list produces the fixed
                        // empty-result message.
                        if(body.result != null && body.result.list != null){
                            if(iQueryResult != null){
                                iQueryResult.onSuccess(body.result.list);
                            }
                        } else {
                            if(iQueryResult != null){
                                iQueryResult.onFail("结果为空");
                            }
                        }
                    }
                } else {
                    // For non-2xx replies the HTTP reason phrase is passed on, not anything from
                    // the body.
                    if(iQueryResult != null){
                        iQueryResult.onFail(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTicketResponse<QueryResultInfo>> call,
                                  Throwable t) {
                if(iQueryResult != null){
                    // Retrofit calls this for network errors and for failures to convert the body;
                    // getMessage can be null, so listeners may receive a null message.
                    iQueryResult.onFail(t.getMessage());
                }

            }
        });

    }


    /**
     * Convenience overload that searches with ishigh set to false.
     */
    public static void queryTicketInfo(final String start, final String end, final String date, final IQueryResult iQueryResult){
        queryTicketInfo(start,end,date,false,iQueryResult);
    }


    /**
     * Returns the code of the first key that equals the name ignoring case, is contained in it, or
     * contains it. An empty name or no match yields an empty string.
     */
    public static String getCodeByCity(String cityName){
        if(TextUtils.isEmpty(cityName)){
            return "";
        }
        Map<String,String> mapCity = getAirportMap();

        String queryCode = "";

        // HashMap iteration order is unspecified, so when several keys match, the code chosen is
        // not fixed. For "海", any key containing it, such as 上海, 海口 or 珠海, may win, while "北京市"
        // contains only 北京 and always gives BJS.
        for (String key : mapCity.keySet()) {


            if(cityName.equalsIgnoreCase(key) || cityName.contains(key) || key.contains(cityName) ){
                queryCode = mapCity.get(key);
                break;
            }

        }
        return queryCode;
    }

    /**
     * Builds a fresh HashMap on every call and returns it wrapped read-only, so put or remove on
     * the result throws UnsupportedOperationException; getCodeByCity rebuilds it on each lookup.
     */
    public static Map<String,String> getAirportMap(){
        Map<String,String> map = new HashMap<>();
        map.put("北京","BJS");
        map.put("天津","TSN");
        map.put("石家庄","SJW");
        map.put("太原","TYN");
        map.put("呼和浩特","HET");
        map.put("包头","BAV");
        map.put("鄂尔多斯","DSN");
        map.put("赤峰","CIF");
        map.put("通辽","TGO");
        map.put("乌海","WUA");
        map.put("乌兰浩特","HLH");
        map.put("锡林浩特","XIL");
        map.put("大同","DAT");
        map.put("长治","CIH");
        map.put("运城","YCU");
        map.put("哈尔滨","HRB");
        map.put("齐齐哈尔","NDG");
        map.put("牡丹江","MDG");
        map.put("佳木斯","JMU");
        map.put("漠河","OHE");
        map.put("大庆","DQA");
        map.put("长春","CGQ");
        map.put("延吉","YNJ");
        map.put("沈阳","SHE");
        map.put("大连","DLC");
        map.put("丹东","DDG");
        map.put("锦州","JNZ");
        map.put("朝阳","CHG");
        map.put("吉林","JIL");
        map.put("伊春","LDS");
        map.put("鸡西","JXA");
        map.put("黑河","HEK");
        map.put("长白山","NBS");
        map.put("上海","SHA");
        map.put("南京","NKG");
        map.put("杭州","HGH");
        map.put("合肥","HFE");
        map.put("济南","TNA");
        map.put("青岛","TAO");
        map.put("厦门","XMN");
        map.put("福州","FOC");
        map.put("宁波","NGB");
        map.put("温州","WNZ");
        map.put("无锡","WUX");
        map.put("常州","CZX");
        map.put("徐州","XUZ");
        map.put("扬州","YTY");
        map.put("南通","NTG");
        map.put("连云港","LYG");
        map.put("盐城","YNZ");
        map.put("黄山","TXN");
        map.put("安庆","AQG");
        map.put("阜阳","FIG");
        map.put("泉州","JJN");
        map.put("武夷山","WUS");
        map.put("赣州","KOW");
        map.put("景德镇","JDZ");
        map.put("九江","JIU");
        map.put("井冈山","JGS");
        map.put("烟台","YNT");
        map.put("威海","WEH");
        map.put("临沂","LYI");
        map.put("潍坊","WEF");
        map.put("济宁","JNG");
        map.put("东营","DOY");
        map.put("舟山","HSN");
        map.put("义乌","YIW");
        map.put("台州","HYN");
        map.put("衢州","JUZ");
        map.put("龙岩","LCX");
        map.put("广州","CAN");
        map.put("深圳","SZX");
        map.put("武汉","WUH");
        map.put("郑州","CGO");
        map.put("长沙","CSX");
        map.put("海口","HAK");
        map.put("三亚","SYX");
        map.put("南宁","NNG");
        map.put("桂林","KWL");
        map.put("珠海","ZUH");
        map.put("揭阳","SWA");
        map.put("洛阳","LYA");
        map.put("南阳","NNY");
        map.put("宜昌","YIH");
        map.put("襄阳","XFN");
        map.put("恩施","ENH");
        map.put("张家界","DYG");
        map.put("常德","CGD");
        map.put("怀化","HJJ");
        map.put("衡阳","HNY");
        map.put("北海","BHY");
        map.put("柳州","LZH");
        map.put("梧州","WUZ");
        map.put("梅州","MXZ");
        map.put("湛江","ZHA");
        // 汕头 shares SWA with 揭阳, so a code does not lead back to a single city.
        map.put("汕头","SWA");
        map.put("百色","AEB");
        map.put("琼海","BAR");
        map.put("成都","CTU");
        map.put("重庆","CKG");
        map.put("昆明","KMG");
        map.put("贵阳","KWE");
        map.put("拉萨","LXA");
        map.put("绵阳","MIG");
        map.put("宜宾","YBP");
        map.put("泸州","LZO");
        map.put("万州","WXN");
        map.put("丽江","LJG");
        map.put("西双版纳","JHG");
        map.put("大理","DLU");
        map.put("林芝","LZY");
        map.put("昌都","BPX");
        map.put("九寨沟","JZH");
        map.put("攀枝花","PZI");
        map.put("西昌","XIC");
        map.put("广元","GYS");
        map.put("南充","NAO");
        map.put("达州","DAX");
        map.put("迪庆","DIG");
        map.put("保山","BSD");
        map.put("临沧","LNJ");
        map.put("文山","WNH");
        map.put("昭通","ZAT");
        map.put("腾冲","TCZ");
        map.put("西安","XIY");
        map.put("乌鲁木齐","URC");
        map.put("兰州","LHW");
        map.put("银川","INC");
        map.put("西宁","XNN");
        map.put("喀什","KHG");
        map.put("延安","ENY");
        map.put("榆林","UYN");
        map.put("伊宁","YIN");
        map.put("克拉玛依","KRY");
        map.put("阿克苏","AKU");
        map.put("库尔勒","KRL");
        map.put("和田","HTN");
        map.put("哈密","HMI");
        map.put("敦煌","DNH");
        map.put("嘉峪关","JGN");
        map.put("庆阳","IQN");
        map.put("格尔木","GOQ");
        map.put("固原","GYU");
        map.put("安康","AKA");
        map.put("汉中","HZG");
        map.put("塔城","TCG");
        map.put("阿勒泰","AAT");
        map.put("富蕴","FYN");
        return Collections.unmodifiableMap(map);
    }

}
