package com.selvafen.zhenhuoc;

import android.app.Application;

import com.hjq.toast.Toaster;
import com.selvafen.zhenhuoc.tianqi.TianQiInfoManager;
import com.selvafen.zhenhuoc.tianqi.TianQiViewModel;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Toaster.init(this);
        // Shared by the weather page and the city screens; set before any of them starts.
        TianQiInfoManager.appViewModel = new TianQiViewModel();
    }
}
