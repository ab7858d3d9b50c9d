/*
 * Empty subclass of Umeng's WeChat callback activity, which inherits all of its behavior
 * unchanged.
 */
package com.lorletix.yy.ui.activity.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
