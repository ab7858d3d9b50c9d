// Stand-in for the Alipay share SDK's IAPAPIEventHandler: a plain stand-in, the callback for
// requests and results coming back from Alipay; none come here.
package com.alipay.share.sdk.openapi;

public interface IAPAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
