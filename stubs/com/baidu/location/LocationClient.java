// Stand-in for the Baidu location SDK's LocationClient: a plain stand-in for the location device,
// which can't be had here. It finds no location by itself: start() delivers, on the main looper, only
// the location a test has set with the static setLocation (none by default), once per start.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation location;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** Test hook: the location every client delivers on its next start; null (the default) for none. */
    public static void setLocation(BDLocation bdLocation) {
        location = bdLocation;
    }

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        final BDLocation found = location;
        if (found != null) {
            handler.post(() -> {
                if (started) {
                    for (BDLocationListener listener : new ArrayList<>(listeners)) {
                        listener.onReceiveLocation(found);
                    }
                }
            });
        }
    }

    public void stop() {
        started = false;
    }
}
