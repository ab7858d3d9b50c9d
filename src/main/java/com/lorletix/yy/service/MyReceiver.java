/*
 * Handles JPush broadcast intents: onReceive logs every extra through bundleToString, then
 * branches on the intent action. A custom message goes to handleMessage, which forces a local
 * logout when the text says the account logged in elsewhere. An opened notification goes to
 * dispatchPushAction, which reads its EXTRA JSON and opens the screen chosen by messType. Received
 * notifications, rich-push callbacks, connection changes and unknown actions are only logged. The
 * handler runs inside one catch of Exception, so a null bundle, a null message or bad JSON is
 * printed and dropped.
 */
package com.lorletix.yy.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorletix.yy.bean.PushBean;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ProjectAskActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.AnswerYhActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.AnswerZjActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectTypeActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectZJActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.MyProjectingActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.OrderActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.ProjectActivity;
import com.lorletix.yy.utils.LogUtils;
import com.lorletix.yy.utils.SpHelper;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";

    /**
     * Formats each extra as a "key:..., value:..." line. The two non-string keys are read with
     * getInt and getBoolean, because getString would yield null for them.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    String extra = bundle.getString("cn.jpush.android.EXTRA");
                    // This continue applies to the enclosing for loop, so an empty EXTRA adds no
                    // line and moves on to the next key.
                    if (TextUtils.isEmpty(extra)) {
                        LogUtils.logInfoWithTag(TAG, "This message has no Extra data");
                        continue;
                    }
                    try {
                        // Each JSON field becomes its own line: EXTRA {"id":"5"} adds
                        // "key:cn.jpush.android.EXTRA, value: [id - 5]". Unparseable JSON logs an
                        // error and adds nothing.
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();
                        while (it.hasNext()) {
                            String myKey = it.next();
                            sb.append("\nkey:").append(key).append(", value: [").append(
                                    myKey).append(" - ").append(
                                    json.optString(myKey)).append("]");
                        }
                    } catch (JSONException e) {
                        LogUtils.logErrorWithTag(TAG, "Get message extra JSON error!");
                    }
                    break;
                default:
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
                    break;

            }

        }
        return sb.toString();
    }


    /**
     * 处理收到的消息
     */
    private void handleMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.logError("message:--" + message + "--extras:--" + extras);
        // Only an exact text match triggers the logout, and a null message throws here into
        // onReceive's catch. A match does the same reset as a status-41 reply in WorkApi: it
        // clears stored preferences and posts "clean" before showing the toast.
        if (message.equals("该账户已在另一台设备登陆")) {
            SpHelper.clearAll(context);
            EventBus.getDefault().post("clean");
            Toast.makeText(context, "您的账户已在另一台设备登陆", Toast.LENGTH_LONG).show();

        }
    }

    // 按推送的 messType 打开对应页面
    private void dispatchPushAction(Context context, String content) {
        // A null EXTRA makes fromJson return null, so the call on bean throws. A null messType
        // makes the switch throw. Both end in onReceive's catch.
        Gson gson = new Gson();
        PushBean bean = gson.fromJson(content, PushBean.class);
        switch (bean.getMessType()) {
            // Values 0, 2 and 4 open AnswerZjActivity, and 1, 3 and 5 open AnswerYhActivity, each
            // with the pushed id. Any value not listed in the switch opens nothing.
            case "0":
                AnswerZjActivity.start(context, bean.getId());
                break;
            case "1":
                AnswerYhActivity.start(context, bean.getId());
                break;
            case "2":
                AnswerZjActivity.start(context, bean.getId());
                break;
            case "3":
                AnswerYhActivity.start(context, bean.getId());
                break;
            case "4":
                AnswerZjActivity.start(context, bean.getId());
                break;
            case "5":
                AnswerYhActivity.start(context, bean.getId());
                break;
            case "6":
            case "7":
                // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required
                // to start one. CLEAR_TOP removes any screens above an existing OrderActivity in
                // that task.
                Intent intent6 = new Intent(context, OrderActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent6);
                break;
            case "8":
            case "9":
            case "10":
            case "11":
                // Opens the same screen as 6 and 7 but adds position 1, so messType "9" opens
                // OrderActivity with position 1. Cases 12 and 13 below pass position 2 instead.
                Intent intent5 = new Intent(context, OrderActivity.class);
                intent5.putExtra("position", 1);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent5);
                break;
            case "12":
            case "13":
                Intent intent4 = new Intent(context, OrderActivity.class);
                intent4.putExtra("position", 2);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent4);
                break;
            case "14":
                Intent intent3 = new Intent(context, ProjectActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent3);
                break;
            case "15":
                // Cases 15, 16 and 19 pass the pushed id to a static start method of the target
                // activity instead of building an intent here.
                MyProjectingActivity.start(context, bean.getId());
                break;
            case "16":
                MyProjectZJActivity.start(context, bean.getId());
                break;
            case "17":
                Intent intent2 = new Intent(context, ProjectAskActivity.class);
                intent2.putExtra("position", 1);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent2);
                break;
            case "19":
                MyProjectTypeActivity.start(context, bean.getId());
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // bundleToString runs before the action check, so a null bundle already throws here
            // and no action is handled.
            LogUtils.logErrorWithTag(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.logErrorWithTag(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                this.handleMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.logErrorWithTag(TAG, "[MyReceiver] 接收到推送下来的通知");
                // The id is read with getInt to match how bundleToString treats this key.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.logErrorWithTag(TAG, "[MyReceiver] 接收到推送下来的通知的通知内容: " + bundle.getString("cn.jpush.android.ALERT"));
                LogUtils.logErrorWithTag(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.logErrorWithTag(TAG, "[MyReceiver] 用户点击打开了通知");
                // Only this action navigates. The EXTRA string is the JSON that dispatchPushAction
                // parses.
                dispatchPushAction(context, bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.logErrorWithTag(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read from the intent directly, with false as the default when the extra is
                // missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.logErrorWithTag(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.logErrorWithTag(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
