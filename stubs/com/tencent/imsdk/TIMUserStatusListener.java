// Stand-in for the Tencent IM SDK's TIMUserStatusListener, part of a small working replacement of
// the chat service run in process (see TIMManager): the in-process service never forces a user off
// and never expires a signature, so neither is called.
package com.tencent.imsdk;

public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
