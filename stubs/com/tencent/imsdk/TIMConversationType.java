// Stand-in for the Tencent IM SDK's TIMConversationType, part of a small working replacement of the
// chat service run in process (see TIMManager): the conversation kinds.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group
}
