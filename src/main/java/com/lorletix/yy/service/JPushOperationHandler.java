/*
 * Lazily created singleton that receives JPush alias and tag operation results and only logs them
 * under one tag: their sequence, error code and the alias or tags involved. The Context arguments
 * are never read.
 */
package com.lorletix.yy.service;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.lorletix.yy.utils.LogUtils;

/**
 * 极光推送别名、标签操作的结果处理：只记日志。
 */
public class JPushOperationHandler {

    private static final String TAG = "JPushOperationHandler";
    private static JPushOperationHandler instance;

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized JPushOperationHandler getInstance() {
        if (instance == null) {
            instance = new JPushOperationHandler();
        }
        return instance;
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        LogUtils.logInfoWithTag(TAG, "alias 操作结果 sequence:" + message.getSequence()
                + " errorCode:" + message.getErrorCode() + " alias:" + message.getAlias());
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        LogUtils.logInfoWithTag(TAG, "tag 查询结果 sequence:" + message.getSequence()
                + " errorCode:" + message.getErrorCode() + " tag:" + message.getCheckTag()
                + " 是否绑定:" + message.getTagCheckStateResult());
    }

    public void handleTagResult(Context context, JPushMessage message) {
        LogUtils.logInfoWithTag(TAG, "tag 操作结果 sequence:" + message.getSequence()
                + " errorCode:" + message.getErrorCode() + " tags:" + message.getTags());
    }
}
