/*
 * Turns the device's location into a city record and keeps the shared weather view model and last
 * fix in static fields. `refreshLocation` picks a provider, then uses the last known fix or waits
 * for a single update. `getChengShiInfo` reverse-geocodes `sLocation` into a `ChengShiInfo`.
 * Outcomes reach the caller through `IRefreshLocListener`. `getChengShiInfo` reads only
 * `sLocation`, so it depends on `refreshLocation` having stored a fix first.
 */
package com.selvafen.zhenhuoc.tianqi;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.util.List;

public class TianQiInfoManager {
    /**
     * Shared by every screen through this static field; nothing in this class assigns it.
     */
    public static TianQiViewModel appViewModel;

    // 位置信息
    public static Location sLocation;

    /**
     * 刷新位置信息
     *
     * @param listener 监听器
     */
    public static void refreshLocation(Activity activity, IRefreshLocListener listener) {
        // Uses the application context, so the lookup does not depend on the `Activity` passed in.
        LocationManager locationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            listener.onRefreshFail("定位服务不可用！");
            return;
        }
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGpsEnabled && !isNetworkEnabled) {
            listener.onRefreshFail("请开启定位服务");
            return;
        }
        String provider;
        // The network provider is preferred whenever it is on; GPS is used only when network
        // location is off.
        if (isNetworkEnabled) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            provider = LocationManager.GPS_PROVIDER;
        }

        try {
            // The assignment inside the condition stores the fix in `sLocation` before
            // `getChengShiInfo` reads it.
            if ((sLocation = locationManager.getLastKnownLocation(provider)) != null) {
                listener.onRefreshSuccess(getChengShiInfo());
            } else {
                // With zero time and distance thresholds, the first fix arrives as soon as
                // possible. The listener removes itself in its callback, so success is reported
                // once.
                locationManager.requestLocationUpdates(provider, 0L, 0.0F, new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        sLocation = location;
                        locationManager.removeUpdates(this);
                        listener.onRefreshSuccess(getChengShiInfo());
                    }
                });
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            listener.onRefreshFail("没有定位权限");
        }
    }

    /**
     * Returns null when there is no stored location, no geocoder result, or no address with a
     * locality or admin area. The first address with a locality wins. If none has one, the first
     * admin area becomes the name and adm stays unset.
     */
    public static ChengShiInfo getChengShiInfo(){
        if (sLocation == null) {
            return null;
        }

        ChengShiInfo chengShiInfo = new ChengShiInfo();
        Geocoder geocoder = new Geocoder(Utils.getApp());
        try {
            // `getFromLocation` is synchronous, so the geocoder lookup blocks the calling thread;
            // at most 5 results are asked for.
            List<Address> addresses = geocoder.getFromLocation(sLocation.getLatitude(), sLocation.getLongitude(), 5);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            // Example: results [locality null with admin A, locality B with admin C] give name B
            // and adm C; with only the first result, the name becomes A.
            for (Address address : addresses) {
                if (address.getLocality() != null) {
                    chengShiInfo.setName(address.getLocality());
                    chengShiInfo.setAdm(address.getAdminArea());
                    return chengShiInfo;
                } else if (chengShiInfo.getName() == null) {
                    chengShiInfo.setName(address.getAdminArea());
                }
            }
            if (chengShiInfo.getName() != null) {
                return chengShiInfo;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * `onRefreshSuccess` may run inside `refreshLocation` itself, when a last known fix exists, or
     * later from the location callback.
     */
    public interface IRefreshLocListener {

        void onRefreshSuccess(ChengShiInfo chengShiInfo);

        void onRefreshFail(String error);
    }
}
