/*
 * Thin static wrappers over android.util.Log. Through String.valueOf they log a null message as
 * the text "null", and they can split long messages into consecutive pieces.
 */
package com.lorletix.yy.utils;

import android.util.Log;

/**
 * android.util.Log 的简单封装。
 */
public class LogUtils {

    private static final String TAG = "yy";
    /**
     * Log 单条输出有长度上限，长文本按这个长度分段输出。
     */
    private static final int CHUNK = 3000;

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logErrorWithTag(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logInfoWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logLongError(String tag, String msg) {
        String text = String.valueOf(msg);
        // For example, a 7,000-character message is logged as characters 0–2999, 3000–5999 and
        // 6000–6999; an empty message logs nothing.
        for (int i = 0; i < text.length(); i += CHUNK) {
            Log.e(tag, text.substring(i, Math.min(text.length(), i + CHUNK)));
        }
    }
}
