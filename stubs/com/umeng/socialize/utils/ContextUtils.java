// Stand-in for the Umeng share SDK's ContextUtils: a plain stand-in; the share SDK is never set up
// here, so it holds no application context (null).
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtils {

    public static Context getAppContext() {
        return null;
    }
}
