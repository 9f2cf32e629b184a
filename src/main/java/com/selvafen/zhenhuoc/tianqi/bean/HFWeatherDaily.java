/*
 * Holds one day of a daily forecast answer, every value kept as the text that was received. It has
 * no setters, so the rest of the app can only read these values.
 */
package com.selvafen.zhenhuoc.tianqi.bean;

// One forecast day (fxDate as yyyy-MM-dd).
public class HFWeatherDaily {
    private String fxDate;
    private String iconDay;
    private String textDay;
    /**
     * Temperatures, humidity, UV index and cloud are strings, so a caller must parse them before
     * doing any arithmetic.
     */
    private String tempMin;
    private String tempMax;
    private String humidity;
    private String windDirDay;
    private String windScaleDay;
    private String uvIndex;
    private String cloud;
    private String sunset;

    public String getFxDate() {
        return fxDate;
    }

    public String getIconDay() {
        return iconDay;
    }

    public String getTextDay() {
        return textDay;
    }

    public String getTempMin() {
        return tempMin;
    }

    public String getTempMax() {
        return tempMax;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getWindDirDay() {
        return windDirDay;
    }

    public String getWindScaleDay() {
        return windScaleDay;
    }

    public String getUvIndex() {
        return uvIndex;
    }

    public String getCloud() {
        return cloud;
    }

    public String getSunset() {
        return sunset;
    }
}
