// Stand-in for the Tencent IM SDK's TIMUserConfig, part of a small working replacement of the chat
// service run in process (see TIMManager): holds the connection and group event listeners that
// TIMManager and TIMGroupManager report to; the in-process service never calls a user status or
// refresh listener, so those are not kept.
package com.tencent.imsdk;

public class TIMUserConfig {

    TIMConnListener connListener;
    TIMGroupEventListener groupEventListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        return this;
    }
}
