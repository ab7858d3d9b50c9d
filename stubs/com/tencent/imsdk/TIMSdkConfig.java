// Stand-in for the Tencent IM SDK's TIMSdkConfig, part of a small working replacement of the chat
// service run in process (see TIMManager): the config given to TIMManager.init; the in-process
// service needs no application id.
package com.tencent.imsdk;

public class TIMSdkConfig {

    public TIMSdkConfig(int sdkAppId) {
    }
}
