// Stand-in for the Alipay share SDK's APAPIFactory: a plain stand-in; there is no Alipay app to share
// to here, so the api it makes does nothing.
package com.alipay.share.sdk.openapi;

import android.content.Context;

public class APAPIFactory {

    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new IAPApi() {
        };
    }
}
