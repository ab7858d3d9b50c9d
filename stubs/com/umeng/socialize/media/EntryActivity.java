// Stand-in for the Umeng share SDK's Alipay share callback activity (the base of the app's
// apshare.ShareEntryActivity): a plain stand-in, a plain Activity; Alipay can't call back here.
package com.umeng.socialize.media;

import android.app.Activity;

public class EntryActivity extends Activity {
}
