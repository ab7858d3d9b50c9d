// Stand-in for the Tencent IM SDK's TIMConnListener, part of a small working replacement of the
// chat service run in process (see TIMManager): TIMManager calls onConnected on log-in; the
// in-process service never disconnects.
package com.tencent.imsdk;

public interface TIMConnListener {

    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
