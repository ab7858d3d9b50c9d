/*
 * Debounces clicks with static state that every caller in the process shares.
 */
package com.lorletix.yy.utils.click;

import android.os.SystemClock;

/**
 * 防止重复点击。
 */
public class ClickUtils {

    /**
     * 同一个 key 两次点击的最短间隔（毫秒）。
     */
    private static final long INTERVAL = 500;
    private static Integer lastKey;
    private static long lastClickTime;

    /**
     * 同一个 key（一般是 view id）在间隔内再次点击时返回 true，调用方丢弃这次点击。
     */
    public static boolean isFastClick(int key) {
        long now = SystemClock.elapsedRealtime();
        // Only the most recent key is remembered, so clicking A, then B, then A within 500 ms lets
        // all three through. A blocked click leaves lastClickTime unchanged, so the window is
        // measured from the last accepted click.
        if (lastKey != null && lastKey == key && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastKey = key;
        lastClickTime = now;
        return false;
    }
}
