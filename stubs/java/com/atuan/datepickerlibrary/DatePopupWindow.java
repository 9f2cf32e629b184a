/*
 * Shows, when builder() is called, a dialog with one tappable row per day from the start to the
 * end month and day, in the year of the given date. The end moves into the next year when it would
 * come before the start. A tap closes the dialog and hands both date strings to the listener.
 */
package com.atuan.datepickerlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the date picker library's DatePopupWindow: a plain dialog listing the days of the
 * range, one row a day; a tap gives getDate("MM月dd日", "yyyy-M-d-周X") and closes it.
 */
public class DatePopupWindow {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private final Dialog dialog;

    private DatePopupWindow(Builder b) {
        Activity activity = b.activity;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        Calendar day = Calendar.getInstance();
        day.setTime(b.date);
        int year = day.get(Calendar.YEAR);
        day.set(year, b.startMonth - 1, b.startDay);
        Calendar end = Calendar.getInstance();
        end.set(year, b.endMonth - 1, b.endDay);
        if (end.before(day)) {
            end.add(Calendar.YEAR, 1);
        }
        dialog = new Dialog(activity);
        while (!day.after(end)) {
            Date d = day.getTime();
            String week = WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
            String date = new SimpleDateFormat("MM月dd日").format(d);
            String dateWithWeek = new SimpleDateFormat("yyyy-M-d-").format(d) + week;
            TextView row = new TextView(activity);
            row.setText(date + " " + week);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (b.listener != null) {
                    b.listener.getDate(date, dateWithWeek);
                }
            });
            list.addView(row);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        dialog.setTitle("选择日期");
        dialog.setContentView(scroll);
    }

    public interface DateOnClickListener {
        void getDate(String date, String dateWithWeek);
    }

    public static class Builder {
        private final Activity activity;
        private final Date date;
        private int startMonth, startDay, endMonth, endDay;
        private DateOnClickListener listener;

        public Builder(Activity activity, Date date, View parent) {
            this.activity = activity;
            this.date = date;
        }

        /** Months 1-12. */
        public Builder setInitSelect(int startMonth, int startDay, int endMonth, int endDay) {
            this.startMonth = startMonth;
            this.startDay = startDay;
            this.endMonth = endMonth;
            this.endDay = endDay;
            return this;
        }

        /** Days only here, with or without. */
        public Builder setInitDay(boolean initDay) {
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePopupWindow builder() {
            DatePopupWindow pop = new DatePopupWindow(this);
            pop.dialog.show();
            return pop;
        }
    }
}
