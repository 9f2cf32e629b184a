package com.selvafen.zhenhuoc.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        onVisibleToUserChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibleToUserChanged(false);
    }

    /**
     * Only the page on screen is resumed (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), so resume and
     * pause tell when the page is shown or hidden.
     */
    protected void onVisibleToUserChanged(boolean isVisibleToUser) {
    }

    protected void startTargetActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 今天，和日期弹窗返回的 date 同一格式
     */
    protected String getTicketDate() {
        return new SimpleDateFormat("MM月dd日").format(new Date());
    }

    /**
     * 今天，查询用的 yyyy-MM-dd
     */
    protected String getTicketTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    protected String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
