/*
 * Reads month and day from dates with a default Calendar in the device time zone, and shifts today
 * by whole days.
 */
package com.selvafen.zhenhuoc.custom.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the date picker. Months are 1-12.
 */
public class TimeUtil {

    public static int getNowMonth() {
        return getMonth(new Date());
    }

    public static int getNowDay() {
        return getDay(new Date());
    }

    /**
     * Today plus the given number of days.
     */
    public static Date getNextDay(int days) {
        // add carries into the month and year: on 31 December getNextDay(1) gives 1 January of the
        // next year, and negative days go back.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts from 0, so March's 2 becomes 3.
        return c.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }
}
