/*
 * Static helpers that read device and app values from a Context; three of them return a fallback
 * or null instead of throwing on a missing permission or package.
 */
package com.lorletix.yy.service;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 测试页显示用的设备和应用信息。
 */
public class DeviceInfo {

    /**
     * 设备 IMEI；没有权限或取不到时返回传入的 imei。
     */
    public static String getImei(Context context, String imei) {
        // getDeviceId needs the phone state permission and throws SecurityException without it, as
        // it also does for ordinary apps on newer Android versions; returning the caller's imei
        // keeps the caller working.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = manager.getDeviceId();
            return deviceId != null ? deviceId : imei;
        } catch (SecurityException e) {
            return imei;
        }
    }

    /**
     * AndroidManifest 里 meta-data JPUSH_APPKEY 的值，没有时为 null。
     */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the app declares no meta-data at all, so it is checked before
            // the lookup.
            return info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        // Returns the settings value directly with no fallback; a null result is passed through.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersion(Context context) {
        try {
            // The lookup is for this app's own package, so NameNotFoundException is checked but
            // not expected.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
