// Stand-in for the Tencent IM SDK's TIMConversation, part of a small working replacement of the
// chat service run in process (see TIMManager): sendMessage needs a logged-in user, and for a group
// conversation a group made by TIMGroupManager; the message then goes to TIMManager's message
// listeners.
package com.tencent.imsdk;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final TIMManager manager = TIMManager.getInstance();
        TIMManager.post(() -> {
            if (manager.getLoginUser() == null) {
                callBack.onError(-1, "未登录");
            } else if (type == TIMConversationType.Group && !TIMGroupManager.getInstance().hasGroup(peer)) {
                callBack.onError(-1, "群组不存在");
            } else {
                manager.deliver(msg);
                callBack.onSuccess(msg);
            }
        });
    }
}
