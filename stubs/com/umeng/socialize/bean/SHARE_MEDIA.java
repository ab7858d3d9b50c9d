// Stand-in for the Umeng share SDK's SHARE_MEDIA: a plain stand-in holding the one platform the app
// names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    ALIPAY
}
