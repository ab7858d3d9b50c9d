// Stand-in for the Tencent IM SDK's TIMGroupTipsType, part of a small working replacement of the
// chat service run in process (see TIMManager): the group tips the in-process service gives.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join
}
