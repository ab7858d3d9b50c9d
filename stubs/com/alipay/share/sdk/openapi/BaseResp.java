// Stand-in for the Alipay share SDK's BaseResp: a plain stand-in for a share result (errCode 0 = shared,
// -2 = cancelled, other = failed with errStr), as AlipayPlatform reads it.
package com.alipay.share.sdk.openapi;

public class BaseResp {

    public int errCode;
    public String errStr;
}
