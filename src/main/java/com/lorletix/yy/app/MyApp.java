/*
 * Sets up process-wide services when the application starts: MultiDex, the OkGo HTTP client, the
 * location helper, the vibrator, the Baidu map SDK and then JPush notifications. onCreate runs
 * these steps in a fixed order after super.onCreate(). The public helper and vibrator fields are
 * therefore filled before activities are created and read them from the application object.
 */
package com.lorletix.yy.app;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.os.Vibrator;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lorletix.yy.R;
import com.lorletix.yy.utils.LocationHelper;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MyApp extends Application {

    /**
     * Null until initSdk runs from onCreate. The instance is built with the application context.
     */
    public LocationHelper helper;
    public Vibrator vibrator;

    private void initPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(MyApp.this);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getApplicationContext());
        builder.statusBarDrawable = R.mipmap.about_logo;
        // Notifications built this way are dismissed when tapped and flash the light. The defaults
        // add the system sound, vibration and light pattern.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        // Registering the builder as the default makes JPush use these settings for pushes that
        // don't name another builder.
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    private void initSdk() {
        helper = new LocationHelper(getApplicationContext());
        vibrator = (Vibrator) getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        SDKInitializer.initialize(getApplicationContext());
    }

    private void initHttp(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("Http");
        // BODY level logs full request and response bodies under the "Http" tag. Level.SEVERE is
        // the java.util.logging level these lines are written at.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.SEVERE);
        builder.addInterceptor(loggingInterceptor);
        // The read, write and connect timeouts are each 60 * 1000 = 60000 ms, that is one minute.
        builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        // OkGo gets the application context and this client, so requests sent through OkGo share
        // its logging interceptor and timeouts.
        OkGo.getInstance().init(MyApp.this).setOkHttpClient(builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // MultiDex is installed first in onCreate, ahead of the HTTP, SDK and push setup.
        MultiDex.install(MyApp.this);
        //初始化Http
        initHttp();
        //初始化第三方SDK
        initSdk();
        //极光推送
        initPush();
    }
}
