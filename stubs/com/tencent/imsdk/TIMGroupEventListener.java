// Stand-in for the Tencent IM SDK's TIMGroupEventListener, part of a small working replacement of
// the chat service run in process (see TIMManager): TIMGroupManager reports group tips here.
package com.tencent.imsdk;

public interface TIMGroupEventListener {

    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
