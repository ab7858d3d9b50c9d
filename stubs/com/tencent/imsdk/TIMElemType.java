// Stand-in for the Tencent IM SDK's TIMElemType, part of a small working replacement of the chat
// service run in process (see TIMManager): the element kinds the in-process service carries.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, GroupTips
}
