// Stand-in for the Tencent IM SDK's TIMElem, part of a small working replacement of the chat
// service run in process (see TIMManager): one element of a TIMMessage.
package com.tencent.imsdk;

public abstract class TIMElem {

    public abstract TIMElemType getType();
}
