// Stand-in for the Umeng share SDK's ShareConstants: a plain stand-in holding the one message the app
// names.
package com.umeng.socialize.utils;

public class ShareConstants {

    public static final String shareFailedMessage = "支付宝拒绝了分享";
}
