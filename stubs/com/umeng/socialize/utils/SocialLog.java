// Stand-in for the Umeng share SDK's SocialLog: a plain stand-in writing to android.util.Log.
package com.umeng.socialize.utils;

import android.util.Log;

public class SocialLog {

    private static final String TAG = "SocialLog";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
