// Stand-in for the Alipay share SDK's BaseReq: a plain stand-in; no request ever comes from Alipay here.
package com.alipay.share.sdk.openapi;

public class BaseReq {
}
