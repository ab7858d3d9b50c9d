// Stand-in for the Tencent IM SDK's TIMRefreshListener, part of a small working replacement of the
// chat service run in process (see TIMManager): the in-process service keeps no conversations to
// sync, so it is never called.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {

    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
