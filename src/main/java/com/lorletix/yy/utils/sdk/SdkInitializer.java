/*
 * Passes the app id constant to the Tencent IM SDK's TIMManager singleton, so the SDK is
 * configured before other IM calls.
 */
package com.lorletix.yy.utils.sdk;

import android.content.Context;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * 腾讯云通信 IM SDK 的初始化，登录前调用。
 */
public class SdkInitializer {

    /**
     * 腾讯云控制台分配的 SdkAppId（代码里未给出）。
     */
    private static final int SDK_APP_ID = 0;

    public static void init(Context context) {
        TIMManager.getInstance().init(context, new TIMSdkConfig(SDK_APP_ID));
    }
}
