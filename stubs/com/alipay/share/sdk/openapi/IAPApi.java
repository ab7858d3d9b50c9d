// Stand-in for the Alipay share SDK's IAPApi: a plain stand-in; the app only keeps it, so it has no
// members.
package com.alipay.share.sdk.openapi;

public interface IAPApi {
}
