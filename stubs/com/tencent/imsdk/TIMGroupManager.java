// Stand-in for the Tencent IM SDK's TIMGroupManager, part of a small working replacement of the
// chat service run in process (see TIMManager): createGroup needs a logged-in user, makes a group
// with a new id that the creator joins (reported to the user config's group event listener as a
// Join tip) and answers the id; callbacks are posted to the main looper.
package com.tencent.imsdk;

import java.util.HashSet;
import java.util.Set;

public class TIMGroupManager {

    private static final TIMGroupManager instance = new TIMGroupManager();

    private final Set<String> groups = new HashSet<>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void createGroup(final CreateGroupParam param, final TIMValueCallBack<String> callBack) {
        final TIMManager manager = TIMManager.getInstance();
        TIMManager.post(() -> {
            if (manager.getLoginUser() == null) {
                callBack.onError(-1, "未登录");
                return;
            }
            String groupId = "group_" + (groups.size() + 1);
            groups.add(groupId);
            TIMGroupEventListener listener = manager.getUserConfig().groupEventListener;
            if (listener != null) {
                listener.onGroupTipsEvent(new TIMGroupTipsElem(TIMGroupTipsType.Join));
            }
            callBack.onSuccess(groupId);
        });
    }

    boolean hasGroup(String groupId) {
        return groups.contains(groupId);
    }

    public static class CreateGroupParam {

        /** Type and name are taken and not kept: nothing in the in-process service reads them. */
        public CreateGroupParam(String type, String name) {
        }
    }
}
