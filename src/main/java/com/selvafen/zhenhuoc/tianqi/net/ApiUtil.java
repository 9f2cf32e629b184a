/*
 * Offers one shared ApiUtil whose getApi returns a Retrofit-style WeatherApi. A caller first looks
 * up a place by name and admin area and takes an id from the HFCityRsp list. It then passes that
 * id as the location parameter to the now, 3-day, 24-hour, 15-day, air and indices calls. The key
 * rides in each request path as a fixed query.
 */
package com.selvafen.zhenhuoc.tianqi.net;

import com.selvafen.zhenhuoc.tianqi.bean.HFCityRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeather3DayRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherAirRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherHourRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherNowRsp;
import com.selvafen.zhenhuoc.tianqi.bean.HFWeatherZhishuRsp;
import com.xiaozhou.gremorelib.respository.RetrofitManager;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather service: city lookup by name, then weather by the city id. The api is built through
 * RetrofitManager on every call, so the base URL setting it honours applies.
 */
public class ApiUtil {
    private static final String WEATHER_API_URL = "https://devapi.qweather.com/";
    private static final String WEATHER_APP_KEY = "YOUR_APP_KEY";

    /**
     * Created eagerly when the class loads; it holds no state of its own.
     */
    private static final ApiUtil instance = new ApiUtil();

    public static ApiUtil getInstance() {
        return instance;
    }

    /**
     * Nothing is cached here; the api object is requested anew on each call.
     */
    public WeatherApi getApi() {
        return RetrofitManager.getInstance(WEATHER_API_URL).create(WeatherApi.class);
    }

    public interface WeatherApi {
        // name and adm arrive URL-encoded already
        @GET("geo/v2/city/lookup?key=" + WEATHER_APP_KEY)
        Call<HFCityRsp> getCityLocation(@Query(value = "location", encoded = true) String name,
                                        @Query(value = "adm", encoded = true) String adm);

        @GET("v7/weather/now?key=" + WEATHER_APP_KEY)
        Call<HFWeatherNowRsp> getWeatherNow(@Query("location") String id);

        @GET("v7/weather/3d?key=" + WEATHER_APP_KEY)
        Call<HFWeather3DayRsp> getWeather3Day(@Query("location") String id);

        @GET("v7/weather/24h?key=" + WEATHER_APP_KEY)
        Call<HFWeatherHourRsp> getWeather24Hour(@Query("location") String id);

        /**
         * The 15-day answer is parsed into the same HFWeather3DayRsp as the 3-day call, since both
         * carry a daily list.
         */
        @GET("v7/weather/15d?key=" + WEATHER_APP_KEY)
        Call<HFWeather3DayRsp> getWeather15Day(@Query("location") String id);

        @GET("v7/air/now?key=" + WEATHER_APP_KEY)
        Call<HFWeatherAirRsp> getWeatherAirNow(@Query("location") String id);

        @GET("v7/indices/1d?key=" + WEATHER_APP_KEY)
        Call<HFWeatherZhishuRsp> getWeatherZhishu(@Query("location") String id, @Query("type") String types);
    }
}
