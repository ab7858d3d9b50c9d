// Stand-in for the Tencent IM SDK's TIMMessageListener, part of a small working replacement of the
// chat service run in process (see TIMManager): true consumes the messages, so later listeners
// don't get them.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> msgs);
}
