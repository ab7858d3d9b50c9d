// Stand-in for the Tencent IM SDK's TIMCallBack, part of a small working replacement of the chat
// service run in process (see TIMManager): the result of login and logout.
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
