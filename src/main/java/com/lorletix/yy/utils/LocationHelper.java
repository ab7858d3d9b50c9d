/*
 * Wraps a single Baidu LocationClient through which listeners are added and removed, options are
 * applied, and the client is started and stopped. Null listeners and options are rejected with
 * false instead of being passed to the client. setOption stops a running client before changing
 * options and does not restart it, so callers call start again afterwards.
 */
package com.lorletix.yy.utils;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位的封装，MyApp 里建一个，各页面共用。
 */
public class LocationHelper {

    private LocationClient client;

    public LocationHelper(Context context) {
        client = new LocationClient(context);
    }

    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public boolean unregisterListener(BDLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.unRegisterLocationListener(listener);
        return true;
    }

    /**
     * 设置定位参数，正在定位时先停下。
     */
    public boolean setOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * 默认参数：高精度、百度经纬度坐标、每 3 秒一次、需要地址（要用城市名）。
     */
    public LocationClientOption getDefaultOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll is Baidu's own latitude and longitude coordinate system, not raw GPS coordinates.
        option.setCoorType("bd09ll");
        // Interval in milliseconds between location fixes once the client is started.
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        return option;
    }

    /**
     * 当前使用的定位参数。
     */
    public LocationClientOption getOption() {
        return client.getLocOption();
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
