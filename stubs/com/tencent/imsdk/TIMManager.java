// Stand-in for the Tencent IM SDK's TIMManager: a small working replacement of the chat service that
// runs in process. init takes the SDK config, login accepts any user once init has run (the user
// signature can't be checked without the service) and reports onConnected to the user config's
// connection listener. Groups live in TIMGroupManager; a message sent through a TIMConversation is
// delivered to the message listeners registered here (until removed), in order, until one returns true. Every
// callback is posted to the main looper.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void login(final String identifier, String userSig, final TIMCallBack callBack) {
        post(() -> {
            if (sdkConfig == null) {
                callBack.onError(-1, "SDK 未初始化");
                return;
            }
            loginUser = identifier;
            if (userConfig.connListener != null) {
                userConfig.connListener.onConnected();
            }
            callBack.onSuccess();
        });
    }

    public void logout(final TIMCallBack callBack) {
        post(() -> {
            loginUser = null;
            callBack.onSuccess();
        });
    }

    /** The user logged in, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    void deliver(TIMMessage message) {
        List<TIMMessage> messages = Collections.singletonList(message);
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            if (listener.onNewMessages(messages)) {
                break;
            }
        }
    }
}
