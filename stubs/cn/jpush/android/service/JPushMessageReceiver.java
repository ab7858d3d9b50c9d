// Stand-in for JPush's JPushMessageReceiver: a plain stand-in base for the app's receiver of alias
// and tag operation results. The push service can't be reached here: a result comes as the extras
// below of the broadcast the receiver is registered for, and is handed to the matching callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

import java.util.Arrays;
import java.util.LinkedHashSet;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    /** A String[]. */
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";
    public static final String EXTRA_CHECK_TAG = "cn.jpush.android.CHECK_TAG";
    public static final String EXTRA_TAG_CHECK_STATE = "cn.jpush.android.TAG_CHECK_STATE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";

    /** A check tag makes a tag query result, else tags a tag result, else an alias an alias result. */
    @Override
    public void onReceive(Context context, Intent intent) {
        String[] tags = intent.getStringArrayExtra(EXTRA_TAGS);
        JPushMessage message = new JPushMessage(intent.getStringExtra(EXTRA_ALIAS),
                tags == null ? null : new LinkedHashSet<>(Arrays.asList(tags)), intent.getStringExtra(EXTRA_CHECK_TAG),
                intent.getBooleanExtra(EXTRA_TAG_CHECK_STATE, false), intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                intent.getIntExtra(EXTRA_SEQUENCE, 0));
        if (intent.hasExtra(EXTRA_CHECK_TAG)) {
            onCheckTagOperatorResult(context, message);
        } else if (intent.hasExtra(EXTRA_TAGS)) {
            onTagOperatorResult(context, message);
        } else if (intent.hasExtra(EXTRA_ALIAS)) {
            onAliasOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
