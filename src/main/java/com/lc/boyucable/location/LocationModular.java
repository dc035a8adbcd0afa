/*
 * Shares one AMap location client among any number of listeners. The first add creates the client
 * in high-accuracy mode, and every add restarts location. Removing the last listener stops the
 * client but keeps it, so a later add reuses it. Only fixes with error code 0 are passed on, to
 * each registered listener.
 */
package com.lc.boyucable.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位: 有回调时定位, 每次定位成功通知所有回调, 没有回调时停止。
 */
public class LocationModular implements AMapLocationListener {

    public interface OnLocateionChangeCallBack {
        void onLocation(AMapLocation aMapLocation);
    }

    private Context context;
    private AMapLocationClient client;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    /**
     * Keeps the application context so the long-lived client holds no Activity.
     */
    public LocationModular(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Duplicates are allowed: adding the same callback twice makes it receive each fix twice, and
     * one remove drops a single copy.
     */
    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.add(callBack);
        if (client == null) {
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        if (callBacks.isEmpty() && client != null) {
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Dispatch walks a copy of the list, so a callback may remove itself during onLocation
        // without a ConcurrentModificationException.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
                callBack.onLocation(aMapLocation);
            }
        }
    }
}
