package com.lorletix.yy.ui.activity.wxapi;

import com.umeng.socialize.g.b.a_2;

/**
 * All behaviour comes from the superclass; this class declares nothing.
 */
public class WXEntryActivity extends a_2 {
}
