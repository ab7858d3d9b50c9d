// Stand-in for the Umeng share SDK's WeChat callback activity (the base of the app's
// wxapi.WXEntryActivity): a plain stand-in, a plain Activity; WeChat can't call back here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
