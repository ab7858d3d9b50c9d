/*
 * Colors the status bar with the app color resource bgred on API 21 and newer; older devices keep
 * their default.
 */
package com.lorletix.yy.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import com.lorletix.yy.R;

public class StatusBarUtils {

    /**
     * 5.0 及以上把状态栏染成主题红色。
     */
    public static void setStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor has an effect only while this flag is set.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.bgred));
        }
    }
}
