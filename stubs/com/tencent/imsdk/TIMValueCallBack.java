// Stand-in for the Tencent IM SDK's TIMValueCallBack, part of a small working replacement of the
// chat service run in process (see TIMManager): a result carrying a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {

    void onError(int code, String desc);

    void onSuccess(T t);
}
