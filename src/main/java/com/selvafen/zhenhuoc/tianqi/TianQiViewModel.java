/*
 * Keeps the weather screen's state: a stored list of home cities, a province, city and district
 * tree for search, and the detailed weather of the selected city. The home list lives as JSON
 * under the preference key "chengshiJson". loadChengShiDatas reads that list and fetches current
 * weather for each city, while addChengShiInfo and delChengShiInfo rewrite it under the instance
 * lock, which the id write-back in loadChengShiDatas also takes. curSelectChengshiInfo names the
 * city whose details loadCurCityTianqi fetches in six asynchronous requests, and it skips a repeat
 * for the same city within 59 minutes. Each load posts true on a MutableResult so observers can
 * re-read the matching public field.
 */
package com.selvafen.zhenhuoc.tianqi;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.kunminx.architecture.domain.message.MutableResult;
import com.selvafen.zhenhuoc.tianqi.bean.CacheChengshi;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.selvafen.zhenhuoc.tianqi.bean.HFCityRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeather3DayRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherAir;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherAirRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherDaily;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherHour;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherHourRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherNow;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherNowRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherZhishu;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherZhishuRsp;
import com.selvafen.zhenhuoc.tianqi.net.ApiUtil;
import com.xiaozhou.gremorelib.oututils.SPUtils;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As an androidx ViewModel it outlives configuration changes, so the selected city, the
 * last-request snapshot and its time carry over between screen recreations.
 */
public class TianQiViewModel extends ViewModel {

    //gson 解析
    private Gson gson = new Gson();

    //主页城市集合
    public MutableResult<Boolean> chengshiUpdate = new MutableResult<>();
    /**
     * Each loadChengShiDatas run replaces this list rather than clearing it, and the objects in it
     * gain weather after chengshiUpdate first posts.
     */
    public List<ChengShiInfo> chengShiInfos = new ArrayList<>();

    //全部城市集合
    public List<ChengShiInfo> allChengShiInfos = new ArrayList<>();

    //搜索用的城市名称集合
    public List<String> sousuoChengShiInfos = new ArrayList<>();
    /**
     * Posts once loadAllChengshi has replaced both allChengShiInfos and sousuoChengShiInfos, and
     * also posts when parsing failed and both lists are empty.
     */
    public MutableResult<Boolean> allChengshiUpdate = new MutableResult<>();


    //缓存最后的请求时间戳和请求的城市
    public long lastReqTime = 0;
    /**
     * Holds a copy made by loadCurCityTianqi and is compared with curSelectChengshiInfo by name
     * only. It stays null until the first refresh, and the first call to loadCurCityTianqi always
     * refreshes.
     */
    public ChengShiInfo lastReqChengshiInfo = null;

    //当前选中的城市信息
    public ChengShiInfo curSelectChengshiInfo = null;


    //加载常驻的所有城市数据,更新首页
    public void loadChengShiDatas(){
        // Each call starts a new thread. The stored list is read once, then the cities are handled
        // one after another with blocking execute() calls, so a slow city delays every city after
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // TextUtils.isEmpty treats a missing value (null) the same as an empty one, so
                    // both mean that no city has been saved yet.
                    String chengshiJson = SPUtils.getInstance().getString("chengshiJson");
                    CacheChengshi cacheChengshi;
                    if (TextUtils.isEmpty(chengshiJson)) {
                        //首次进来手动添加一个北京
                        ChengShiInfo chengShiInfo = new ChengShiInfo();
                        chengShiInfo.setName("北京市");
                        chengShiInfo.setLocation("101010100");
                        chengShiInfo.setChecked(true);

                        // Only this first-run path sets the selected city here; when the list
                        // comes from storage, curSelectChengshiInfo keeps whatever value it
                        // already had.
                        curSelectChengshiInfo = chengShiInfo;

                        cacheChengshi = new CacheChengshi();
                        cacheChengshi.getChengShiInfos().add(chengShiInfo);

                        String json = gson.toJson(cacheChengshi);
                        // The default is saved at once, so a later add, delete or id write-back
                        // reads a list that already holds it.
                        SPUtils.getInstance().put("chengshiJson", json);
                    } else {
                        cacheChengshi = gson.fromJson(chengshiJson, CacheChengshi.class);
                    }

                    // Each load publishes a list of its own, so loads that overlap neither duplicate
                    // nor change a list that another one reads. Post once as soon as the list is
                    // set, so cities show before any weather; each city posts again when its
                    // weather arrives.
                    chengShiInfos = cacheChengshi.getChengShiInfos();
                    // This post lets the city names show before any network result.
                    chengshiUpdate.postValue(true);

                    //待地址和城市id接口请求回来之后再请求天气
                    for (ChengShiInfo chengShiInfo : cacheChengshi.getChengShiInfos()) {
                        //--- 获取每个城市的实时天气
                        try {
                            // The try around each city means a failure for one city still lets the
                            // later cities be fetched. The response stays null when the id lookup
                            // finds nothing, which skips the weather step for this city only.
                            Response<HFWeatherNowRsp> weatherNowRsp = null;
                            //先获取城市id
                            if (TextUtils.isEmpty(chengShiInfo.getLocation())) {
                                // Name and adm are URL-encoded before the call; a missing adm is
                                // sent as null.
                                Response<HFCityRsp> cityRsp = ApiUtil.getInstance().getApi()
                                        .getCityLocation(URLEncoder.encode(chengShiInfo.getName()),chengShiInfo.getAdm() == null ? null : URLEncoder.encode(chengShiInfo.getAdm()))
                                        .execute();
                                if (cityRsp != null && cityRsp.isSuccessful() && cityRsp.body() != null
                                        && cityRsp.body().getLocation() != null && cityRsp.body().getLocation().size() > 0) {
                                    // Only the first returned location is used. When the list is
                                    // empty the city gets no id, so the next load runs the lookup
                                    // again.
                                    String id = cityRsp.body().getLocation().get(0).getId();
                                    chengShiInfo.setLocation(id);

                                    // The id goes into what is stored now, not this load's copy,
                                    // so a city added or deleted meanwhile is kept; the next load
                                    // skips the lookup for this city.
                                    synchronized (TianQiViewModel.this) {
                                        // This lock is the same monitor held by the synchronized
                                        // addChengShiInfo and delChengShiInfo, so their
                                        // read-modify-write steps cannot interleave with this one.
                                        // Entries are matched by name, so every stored entry with
                                        // this name receives the id.
                                        CacheChengshi stored = gson.fromJson(SPUtils.getInstance().getString("chengshiJson"), CacheChengshi.class);
                                        for (ChengShiInfo info : stored.getChengShiInfos()) {
                                            if (info.getName().equals(chengShiInfo.getName())) {
                                                info.setLocation(id);
                                            }
                                        }
                                        String json = gson.toJson(stored);
                                        SPUtils.getInstance().put("chengshiJson", json);
                                    }

                                    //请求天气
                                    weatherNowRsp = ApiUtil.getInstance().getApi().getWeatherNow(id).execute();
                                }
                            } else {
                                //请求天气
                                weatherNowRsp = ApiUtil.getInstance().getApi().getWeatherNow(chengShiInfo.getLocation()).execute();
                            }
                            if (weatherNowRsp != null && weatherNowRsp.isSuccessful() && weatherNowRsp.body() != null && weatherNowRsp.body().getNow() != null) {
                                // The weather is set on the object inside the published list, so
                                // the repost shows it for this city.
                                chengShiInfo.setHfWeatherNow(weatherNowRsp.body().getNow());
                                chengshiUpdate.postValue(true);
                            }
                        }catch (Exception e){}
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    //选择地址添加城市
    public synchronized void addChengShiInfo(ChengShiInfo chengShiInfo) {
        // Works only on the stored JSON and curSelectChengshiInfo; chengShiInfos in memory changes
        // at the next loadChengShiDatas. Example: stored [A checked, B, C] and adding B gives [B
        // checked, A, C]; adding D gives [D checked, A, B, C].
        try {
            String chengshiJson = SPUtils.getInstance().getString("chengshiJson");
            // With nothing stored, the new city becomes the only entry and is the selected one.
            if (TextUtils.isEmpty(chengshiJson)) {
                CacheChengshi cacheChengshi = new CacheChengshi();
                cacheChengshi.getChengShiInfos().add(chengShiInfo);
                chengShiInfo.setChecked(true);
                curSelectChengshiInfo = chengShiInfo;

                String json = gson.toJson(cacheChengshi);
                SPUtils.getInstance().put("chengshiJson", json);
            } else {
                //去之前选中更改成未选中状态
                CacheChengshi cacheChengshi = gson.fromJson(chengshiJson, CacheChengshi.class);
                ChengShiInfo cacheChengshiInfo = null;
                for (ChengShiInfo info : cacheChengshi.getChengShiInfos()) {
                    info.setChecked(false);
                    // Matching is by name, so re-adding a city replaces its stored entry with the
                    // passed object, and any id the old entry held is kept only if the passed
                    // object carries it too.
                    if(info.getName().equals(chengShiInfo.getName())){
                        //本地已经添加过了 删除本地的 最后在最前面进行添加 作为最新的选中状态
                        cacheChengshiInfo = info;
                    }
                }
                if(cacheChengshiInfo != null){
                    cacheChengshi.getChengShiInfos().remove(cacheChengshiInfo);
                }
                chengShiInfo.setChecked(true);
                curSelectChengshiInfo = chengShiInfo;

                // Index 0 puts the newest choice first. That makes it the first city that
                // loadChengShiDatas handles, and the one delChengShiInfo falls back to.
                cacheChengshi.getChengShiInfos().add(0,chengShiInfo);
                String json = gson.toJson(cacheChengshi);
                SPUtils.getInstance().put("chengshiJson", json);
            }
        } catch (Exception e) {}
    }


    //删除主页的城市
    public synchronized void delChengShiInfo(int index) {
        // index counts positions in the stored JSON, which is the order loadChengShiDatas
        // publishes. An index out of range throws, and the catch leaves storage unchanged.
        // Example: [A checked, B, C] with index 0 gives [B checked, C]; index 1 gives [A checked,
        // C].
        try {
            String chengshiJson = SPUtils.getInstance().getString("chengshiJson");
            CacheChengshi cacheChengshi = gson.fromJson(chengshiJson, CacheChengshi.class);

            ChengShiInfo delInfo = cacheChengshi.getChengShiInfos().get(index);
            cacheChengshi.getChengShiInfos().remove(index);

            //如果删除的是选中的 则默认选第一个
            if (delInfo.isChecked()) {
                // If the removed city was the only one, get(0) throws on the empty list. The catch
                // then skips the save, so the city stays stored.
                cacheChengshi.getChengShiInfos().get(0).setChecked(true);
                curSelectChengshiInfo = cacheChengshi.getChengShiInfos().get(0);
            }

            String json = gson.toJson(cacheChengshi);
            SPUtils.getInstance().put("chengshiJson", json);
        } catch (Exception e) {
        }
    }

    //加载默认/热门城市（北京、上海、广州、深圳、南京、杭州、武汉、苏州）
    public List<ChengShiInfo> loadRemenChengshi() {
        // Builds a new list on every call, using preset ids so these cities skip the id lookup. No
        // entry is marked checked, and the list is neither stored nor kept in a field.
        List<ChengShiInfo> chengShiInfos = new ArrayList<>();

        ChengShiInfo chengShiInfo = new ChengShiInfo();
        chengShiInfo.setName("北京市");
        chengShiInfo.setLocation("101010100");
        chengShiInfos.add(chengShiInfo);

        chengShiInfo = new ChengShiInfo();
        chengShiInfo.setName("上海市");
        chengShiInfo.setLocation("101020100");
        chengShiInfos.add(chengShiInfo);

        chengShiInfo = new ChengShiInfo();
        chengShiInfo.setName("广州市");
        chengShiInfo.setLocation("101280101");
        chengShiInfos.add(chengShiInfo);

        chengShiInfo = new ChengShiInfo();
        chengShiInfo.setName("深圳市");
        chengShiInfo.setLocation("101280601");
        chengShiInfos.add(chengShiInfo);

        chengShiInfo = new ChengShiInfo();
        chengShiInfo.setName("南京市");
        chengShiInfo.setLocation("101190101");
        chengShiInfos.add(chengShiInfo);

        chengShiInfo = new ChengShiInfo();
        chengShiInfo.setName("杭州市");
        chengShiInfo.setLocation("101210101");
        chengShiInfos.add(chengShiInfo);

        chengShiInfo = new ChengShiInfo();
        chengShiInfo.setName("武汉市");
        chengShiInfo.setLocation("101200101");
        chengShiInfos.add(chengShiInfo);

        chengShiInfo = new ChengShiInfo();
        chengShiInfo.setName("苏州市");
        chengShiInfo.setLocation("101190401");
        chengShiInfos.add(chengShiInfo);

        return chengShiInfos;
    }


    //加载全部城市
    public void loadAllChengshi(){
        //加载本地国家级json信息
        new Thread(new Runnable() {
            // Reads the asset as an object of provinces, each an object of cities, each an array
            // of district names. It builds a three-level tree through setChildren and one search
            // string per district.
            @Override
            public void run() {
                // Both lists stay local until the end, so readers never see a half-built tree.
                List<ChengShiInfo> proChengShiInfos = new ArrayList<>();
                List<String> sousuoNames = new ArrayList<>();
                try {
                    // readJSONFromAsset returns null when the asset cannot be read. Parsing that
                    // null throws, the catch below swallows it, and the empty lists are still
                    // published.
                    String json = readJSONFromAsset("xzqy.json");
                    JSONObject jsonObject = new JSONObject(json);
                    Iterator<String> proKeys = jsonObject.keys();
                    while (proKeys.hasNext()){
                        ChengShiInfo proChengShiInfo = new ChengShiInfo();
                        String proKey = proKeys.next();
                        proChengShiInfo.setName(proKey);
                        proChengShiInfos.add(proChengShiInfo);

                        List<ChengShiInfo> cityChengShiInfos = new ArrayList<>();
                        proChengShiInfo.setChildren(cityChengShiInfos);
                        JSONObject proJSONObject = jsonObject.getJSONObject(proKey);
                        Iterator<String> cityKeys = proJSONObject.keys();
                        while (cityKeys.hasNext()){
                            ChengShiInfo cityChengShiInfo = new ChengShiInfo();
                            String cityKey = cityKeys.next();
                            cityChengShiInfo.setName(cityKey);
                            cityChengShiInfos.add(cityChengShiInfo);

                            List<ChengShiInfo> districtChengShiInfos = new ArrayList<>();
                            cityChengShiInfo.setChildren(districtChengShiInfos);
                            // getJSONArray throws when a city's value is not an array. That ends
                            // the whole parse, but the entries added before it stay in both lists.
                            JSONArray cityJSONArray = proJSONObject.getJSONArray(cityKey);
                            for (int i = 0; i < cityJSONArray.length(); i++) {
                                ChengShiInfo districtChengShiInfo = new ChengShiInfo();
                                districtChengShiInfo.setName(cityJSONArray.optString(i));
                                districtChengShiInfos.add(districtChengShiInfo);

                                String sousuoName;
                                // Example: province P with city key P and district D gives "P•D",
                                // while province P, city C and district D gives "P•C•D".
                                if(cityKey.equals(proKey)){
                                    sousuoName = proKey+ "•" + districtChengShiInfo.getName();
                                }else if(cityKey.equals("台湾省") ||
                                        cityKey.equals("香港特别行政区") ||
                                        cityKey.equals("澳门特别行政区") ){
                                    sousuoName = proKey+ "•" + cityChengShiInfo.getName() + "•" + districtChengShiInfo.getName();
                                }else {
                                    sousuoName = proKey + "•" + cityKey + "•" + districtChengShiInfo.getName();
                                }
                                // Search names follow the tree's order. A city with an empty array
                                // adds no name, so every entry matches one district.
                                sousuoNames.add(sousuoName);
                            }
                        }
                    }
                }catch (Exception e){
                }
                // Both lists are this run's own, so runs that overlap do not duplicate entries.
                allChengShiInfos = proChengShiInfos;
                sousuoChengShiInfos = sousuoNames;
                allChengshiUpdate.postValue(true);
            }
        }).start();
    }
    //读取assets文件
    public String readJSONFromAsset(String filename) {
        // Lines are appended without their line breaks. JSON allows that between tokens, but it
        // would join lines that fall inside a string value. The assets come from Utils.getApp(),
        // so no Context is passed in. An IOException returns null, not an empty string.
        StringBuilder sb = new StringBuilder();
        try (InputStream is = Utils.getApp().getAssets().open(filename);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String str = null;
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return sb.toString();
    }



    //从api请求当前显示城市的天气详情
    public HFWeatherNow hfWeatherNow = null;
    /**
     * Each detail result has its own field and flag, filled by one of the six callbacks in
     * loadCurCityTianqi, so each part can be redrawn as it arrives, in any order.
     */
    public MutableResult<Boolean> nowUpdate = new MutableResult<>();
    public List<HFWeatherDaily> hfWeatherDailyList = new ArrayList<>();
    public MutableResult<Boolean> dailyUpdate = new MutableResult<>();
    public List<HFWeatherHour> hfWeatherHours = new ArrayList<>();
    public MutableResult<Boolean> hourUpdate = new MutableResult<>();
    public List<HFWeatherDaily> hfWeatherDaily15List = new ArrayList<>();
    public MutableResult<Boolean> daily15Update = new MutableResult<>();
    public HFWeatherAir hfWeatherAir = null;
    public MutableResult<Boolean> airUpdate = new MutableResult<>();
    public List<HFWeatherZhishu> hfWeatherZhishus = new ArrayList<>();
    public MutableResult<Boolean> zhishuUpdate = new MutableResult<>();
    /**
     * On a new thread, it first decides whether a refresh is due. If so, it records what is being
     * requested, resolves a missing id with one blocking lookup, and enqueues six requests whose
     * callbacks fill the detail fields independently.
     */
    public void loadCurCityTianqi(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                //判断是否需要更新天气
                boolean isNeedUpdate = false;
                try{
                    // The first call, or any call with no selected city, always refreshes, and
                    // first settles which city is selected.
                    if(lastReqChengshiInfo == null || curSelectChengshiInfo == null){
                        //获取当前城市信息
                        isNeedUpdate = true;
                        try {
                            String chengshiJson = SPUtils.getInstance().getString("chengshiJson");
                            if (TextUtils.isEmpty(chengshiJson)) {
                                ChengShiInfo chengShiInfo = new ChengShiInfo();
                                // With nothing stored, a name saved under "lastCity" wins over the
                                // fixed default. That name has no id, so the lookup below fetches
                                // one.
                                String city = SPUtils.getInstance().getString("lastCity");
                                if(!TextUtils.isEmpty(city)){
                                    chengShiInfo.setName(city);
                                    chengShiInfo.setChecked(true);
                                }else {
                                    chengShiInfo.setName("北京市");
                                    chengShiInfo.setLocation("101010100");
                                    chengShiInfo.setChecked(true);
                                }
                                curSelectChengshiInfo = chengShiInfo;
                            } else {
                                CacheChengshi cacheChengshi = gson.fromJson(chengshiJson, CacheChengshi.class);
                                // The last checked entry wins if several are checked. With none
                                // checked, the selected city is not changed here.
                                for (ChengShiInfo chengShiInfo : cacheChengshi.getChengShiInfos()) {
                                    if(chengShiInfo.isChecked()){
                                        curSelectChengshiInfo = chengShiInfo;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else if(lastReqChengshiInfo.getName().equals(curSelectChengshiInfo.getName())){
                        //如果上次请求的城市和当前选中的城市一致 则判断时间戳
                        long nowTime = System.currentTimeMillis();
                        // 3540000 ms is 59 minutes. If the last request was at time t, a call at t
                        // + 1,800,000 does nothing, while a call at t + 3,600,000 refreshes.
                        if(nowTime - lastReqTime > 3540000){
                            isNeedUpdate = true;
                        }
                    }else {
                        isNeedUpdate = true;
                    }
                }catch (Exception e){
                    // Any exception while deciding skips the refresh.
                    isNeedUpdate = false;
                }

                if(!isNeedUpdate) return;

                //存好最新时间戳和正在请求的城市
                lastReqChengshiInfo = new ChengShiInfo();
                lastReqChengshiInfo.setName(curSelectChengshiInfo.getName());
                lastReqChengshiInfo.setLocation(curSelectChengshiInfo.getLocation());
                lastReqChengshiInfo.setAdm(curSelectChengshiInfo.getAdm());

                // The time is recorded before the requests start, so a refresh whose requests all
                // fail still holds off the next one for the same city.
                lastReqTime = System.currentTimeMillis();
                try {
                    String id = curSelectChengshiInfo.getLocation();
                    // If the lookup finds nothing, id stays empty and the six requests below still
                    // go out with it.
                    if(TextUtils.isEmpty(id)){
                        //只有城市名 先请求城市id
                        Response<HFCityRsp> cityRsp = ApiUtil.getInstance().getApi()
                                .getCityLocation(URLEncoder.encode(curSelectChengshiInfo.getName()),curSelectChengshiInfo.getAdm() == null ? "" : URLEncoder.encode(curSelectChengshiInfo.getAdm()))
                                .execute();
                        if (cityRsp != null && cityRsp.isSuccessful() && cityRsp.body() != null
                                && cityRsp.body().getLocation() != null && cityRsp.body().getLocation().size() > 0) {
                            id = cityRsp.body().getLocation().get(0).getId();
                            // The id is set only on the in-memory selected city; this path writes
                            // nothing to the stored JSON.
                            curSelectChengshiInfo.setLocation(id);
                        }
                    }

                    //-- 加载三天天气
                    ApiUtil.getInstance().getApi().getWeather3Day(id).enqueue(new Callback<HFWeather3DayRsp>() {
                        @Override
                        public void onResponse(Call<HFWeather3DayRsp> call, Response<HFWeather3DayRsp> response) {
                            // The list is cleared and refilled in place rather than replaced, so a
                            // reference taken earlier sees the new days.
                            if (response.isSuccessful() && response.body() != null && response.body().getDaily() != null) {
                                hfWeatherDailyList.clear();
                                hfWeatherDailyList.addAll(response.body().getDaily());
                                dailyUpdate.postValue(true);
                            }
                        }

                        // A failed call keeps the previous values and posts nothing; every
                        // onFailure below does the same.
                        @Override
                        public void onFailure(Call<HFWeather3DayRsp> call, Throwable t) {
                        }
                    });
                    //-- 实时天气
                    ApiUtil.getInstance().getApi().getWeatherNow(id).enqueue(new Callback<HFWeatherNowRsp>() {
                        @Override
                        public void onResponse(Call<HFWeatherNowRsp> call, Response<HFWeatherNowRsp> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getNow() != null) {
                                // Unlike the lists, the current-weather object is replaced
                                // outright.
                                hfWeatherNow = response.body().getNow();
                                nowUpdate.postValue(true);
                            }
                        }
                        @Override
                        public void onFailure(Call<HFWeatherNowRsp> call, Throwable t) {
                        }
                    });
                    //-- 24小时天气
                    ApiUtil.getInstance().getApi().getWeather24Hour(id).enqueue(new Callback<HFWeatherHourRsp>() {
                        @Override
                        public void onResponse(Call<HFWeatherHourRsp> call, Response<HFWeatherHourRsp> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getHourly() != null) {
                                hfWeatherHours.clear();
                                hfWeatherHours.addAll(response.body().getHourly());
                                hourUpdate.postValue(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<HFWeatherHourRsp> call, Throwable t) {
                        }
                    });
                    //-- 15天天气
                    ApiUtil.getInstance().getApi().getWeather15Day(id).enqueue(new Callback<HFWeather3DayRsp>() {
                        @Override
                        public void onResponse(Call<HFWeather3DayRsp> call, Response<HFWeather3DayRsp> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getDaily() != null) {
                                hfWeatherDaily15List.clear();
                                hfWeatherDaily15List.addAll(response.body().getDaily());
                                daily15Update.postValue(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<HFWeather3DayRsp> call, Throwable t) {
                        }
                    });
                    //-- 实时空气信息
                    ApiUtil.getInstance().getApi().getWeatherAirNow(id).enqueue(new Callback<HFWeatherAirRsp>() {
                        @Override
                        public void onResponse(Call<HFWeatherAirRsp> call, Response<HFWeatherAirRsp> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getNow() != null) {
                                hfWeatherAir = response.body().getNow();
                                airUpdate.postValue(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<HFWeatherAirRsp> call, Throwable t) {
                        }
                    });
                    //-- 天气指数
                    ApiUtil.getInstance().getApi().getWeatherZhishu(id,"1,3,4,6,7,9,16").enqueue(new Callback<HFWeatherZhishuRsp>() {
                        @Override
                        public void onResponse(Call<HFWeatherZhishuRsp> call, Response<HFWeatherZhishuRsp> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getDaily() != null) {
                                hfWeatherZhishus.clear();
                                hfWeatherZhishus.addAll(response.body().getDaily());
                                zhishuUpdate.postValue(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<HFWeatherZhishuRsp> call, Throwable t) {
                        }
                    });
                }catch (Exception e){
                    // Only the id lookup and the enqueue calls can throw here. Results of the
                    // requests arrive later in their own onResponse and onFailure.
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * Each call first resets the text colour, so a view reused for another code does not keep the
     * colour set for "100". Codes are compared as strings, and Html.fromHtml turns each numeric
     * character reference into one character, drawn in the TextView's typeface. A null type throws
     * at the first equals.
     */
    public void setHFIcon(TextView icon,String type){
        icon.setTextColor(Color.parseColor("#548AF7"));
        // "100" is the only code that also changes the colour.
        if (type.equals("100")) {
            icon.setText(Html.fromHtml("&#xF101;"));
            icon.setTextColor(Color.parseColor("#FFD54F"));
        } else if (type.equals("101")) {
            icon.setText(Html.fromHtml("&#xF102;"));
        } else if (type.equals("102")) {
            icon.setText(Html.fromHtml("&#xF103;"));
        } else if (type.equals("103")) {
            icon.setText(Html.fromHtml("&#xF104;"));
        } else if (type.equals("104")) {
            icon.setText(Html.fromHtml("&#xF105;"));
        } else if (type.equals("300")) {
            icon.setText(Html.fromHtml("&#xF10A;"));
        } else if (type.equals("301")) {
            icon.setText(Html.fromHtml("&#xF10B;"));
        } else if (type.equals("302")) {
            icon.setText(Html.fromHtml("&#xF10C;"));
        } else if (type.equals("303")) {
            icon.setText(Html.fromHtml("&#xF10D;"));
        } else if (type.equals("304")) {
            icon.setText(Html.fromHtml("&#xF10E;"));
        } else if (type.equals("305")) {
            icon.setText(Html.fromHtml("&#xF10F;"));
        } else if (type.equals("306")) {
            icon.setText(Html.fromHtml("&#xF110;"));
        } else if (type.equals("307")) {
            icon.setText(Html.fromHtml("&#xF111;"));
        } else if (type.equals("308")) {
            icon.setText(Html.fromHtml("&#xF112;"));
        } else if (type.equals("309")) {
            icon.setText(Html.fromHtml("&#xF113;"));
        } else if (type.equals("310")) {
            icon.setText(Html.fromHtml("&#xF114;"));
        } else if (type.equals("311")) {
            icon.setText(Html.fromHtml("&#xF115;"));
        } else if (type.equals("312")) {
            icon.setText(Html.fromHtml("&#xF116;"));
        } else if (type.equals("313")) {
            icon.setText(Html.fromHtml("&#xF117;"));
        } else if (type.equals("314")) {
            icon.setText(Html.fromHtml("&#xF118;"));
        } else if (type.equals("315")) {
            icon.setText(Html.fromHtml("&#xF119;"));
        } else if (type.equals("316")) {
            icon.setText(Html.fromHtml("&#xF11A;"));
        } else if (type.equals("317")) {
            icon.setText(Html.fromHtml("&#xF11B;"));
        } else if (type.equals("318")) {
            icon.setText(Html.fromHtml("&#xF11C;"));
        } else if (type.equals("399")) {
            icon.setText(Html.fromHtml("&#xF11F;"));
        } else if (type.equals("400")) {
            icon.setText(Html.fromHtml("&#xF120;"));
        } else if (type.equals("401")) {
            icon.setText(Html.fromHtml("&#xF121;"));
        } else if (type.equals("402")) {
            icon.setText(Html.fromHtml("&#xF122;"));
        } else if (type.equals("403")) {
            icon.setText(Html.fromHtml("&#xF123;"));
        } else if (type.equals("404")) {
            icon.setText(Html.fromHtml("&#xF124;"));
        } else if (type.equals("405")) {
            icon.setText(Html.fromHtml("&#xF125;"));
        } else if (type.equals("406")) {
            icon.setText(Html.fromHtml("&#xF126;"));
        } else if (type.equals("407")) {
            icon.setText(Html.fromHtml("&#xF127;"));
        } else if (type.equals("408")) {
            icon.setText(Html.fromHtml("&#xF128;"));
        } else if (type.equals("409")) {
            icon.setText(Html.fromHtml("&#xF129;"));
        } else if (type.equals("410")) {
            icon.setText(Html.fromHtml("&#xF12A;"));
        } else if (type.equals("499")) {
            icon.setText(Html.fromHtml("&#xF12D;"));
        } else if (type.equals("500")) {
            icon.setText(Html.fromHtml("&#xF12E;"));
        } else if (type.equals("501")) {
            icon.setText(Html.fromHtml("&#xF12F;"));
        } else if (type.equals("502")) {
            icon.setText(Html.fromHtml("&#xF130;"));
        } else if (type.equals("503")) {
            icon.setText(Html.fromHtml("&#xF131;"));
        } else if (type.equals("504")) {
            icon.setText(Html.fromHtml("&#xF132;"));
        } else if (type.equals("507")) {
            icon.setText(Html.fromHtml("&#xF133;"));
        } else if (type.equals("508")) {
            icon.setText(Html.fromHtml("&#xF134;"));
        } else if (type.equals("509")) {
            icon.setText(Html.fromHtml("&#xF135;"));
        } else if (type.equals("510")) {
            icon.setText(Html.fromHtml("&#xF136;"));
        } else if (type.equals("511")) {
            icon.setText(Html.fromHtml("&#xF137;"));
        } else if (type.equals("512")) {
            icon.setText(Html.fromHtml("&#xF138;"));
        } else if (type.equals("513")) {
            icon.setText(Html.fromHtml("&#xF139;"));
        } else if (type.equals("514")) {
            icon.setText(Html.fromHtml("&#xF13A;"));
        } else if (type.equals("515")) {
            icon.setText(Html.fromHtml("&#xF13B;"));
        } else if (type.equals("900")) {
            icon.setText(Html.fromHtml("&#xF144;"));
        } else if (type.equals("901")) {
            icon.setText(Html.fromHtml("&#xF145;"));
        } else {
            // Any code not listed, including an empty string, gets this glyph.
            icon.setText(Html.fromHtml("&#xF146;"));
        }
    }
}
