/*
 * Does the base platform setup and also keeps the passed context as an Activity, so init fails
 * with ClassCastException for any other context.
 */
package com.umeng.socialize.platform;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.config.ShareConfig;

public class ActivityPlatform extends SharePlatform {
    private Activity activity;

    public void init(Context context, ShareConfig config) {
        super.init(context, config);
        this.activity = (Activity) context;
    }
}
