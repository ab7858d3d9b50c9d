// Stand-in for JPush's BasicPushNotificationBuilder: a plain stand-in that only holds the settings
// the app gives it; no push notification is ever built here.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
