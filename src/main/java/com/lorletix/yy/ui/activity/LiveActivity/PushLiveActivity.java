/*
 * Runs a live broadcast screen. On view creation it sets up a pusher with a watermark and a pause
 * image, starts pushing to pushUrl, and requests camera and audio permissions; once they are
 * granted, the camera preview starts in the bound video view. It then sets up the IM SDK, logs in
 * and, on success, creates a chat room group, logging the text element of each incoming message.
 * Lifecycle methods pause and resume the preview and the push together. The pusher field is
 * created only in startLivePush and is shared by every other method, so they all rely on initView
 * having run it.
 */
package com.lorletix.yy.ui.activity.LiveActivity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseActivity;
import com.lorletix.yy.utils.LogUtils;
import com.lorletix.yy.utils.sdk.SdkInitializer;

import java.util.List;

public class PushLiveActivity extends BaseActivity
{
    private String pushUrl = "rtmp://YOUR_BIZID.livepush.myqcloud.com/live/YOUR_STREAM_ID?bizid=YOUR_BIZID&txSecret=YOUR_TX_SECRET&txTime=5AA2AF7F";

    @BindView(R.id.video_view)
    TXCloudVideoView mCaptureView;

    private Unbinder unbinder;
    //推流对象
    private TXLivePusher pusher;
    /**
     * Kept in a field so onDestroy can remove the same listener instance that was added.
     */
    private TIMMessageListener messageListener;

    /**
     * The steps run in this order: SDK init, the user config with its listeners, the message
     * listener, setUserConfig, then login. The group is created only inside the login success
     * callback, so it is never requested without a session.
     */
    private void initImSdk()
    {
        /**
         * 必要步骤：初始化 SDK 基本配置。
         */
        SdkInitializer.init(getApplicationContext());

        // 用户配置
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    //被踢下线的回调
                    @Override
                    public void onForceOffline() {
                        LogUtils.logErrorWithTag(tag, "被其他终端踢下线");
                    }

                    //用户签名过期的回调
                    @Override
                    public void onUserSigExpired() {
                        LogUtils.logErrorWithTag(tag, "用户签名过期了，需要刷新userSig重新登录SDK");
                    }
                })

                /**
                 * 设置网络事件监听器
                 * 若想监听SDK网络相关的事件通知，如网络连接断开、重连等，则设置此监听器
                 */
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        Log.i(tag, "onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        Log.i(tag, "onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        Log.i(tag, "onWifiNeedAuth");
                    }
                })

                /**
                 * 设置群组事件监听器
                 * 若想监听SDK内群组资料变更、群成员变更等事件，则设置此监听器
                 */
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        Log.i(tag, "onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                })

                /**
                 * 设置刷新监听
                 */
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        Log.i(tag, "onRefresh");
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        Log.i(tag, "onRefreshConversation, conversation size: " + conversations.size());
                    }
                });

        // The assignment inside the call stores the listener for removal in onDestroy.
        TIMManager.getInstance().addMessageListener(messageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                // Walks every element of every message; only Text elements are handled, and other
                // types fall through the switch without effect.
                for (TIMMessage msg : msgs) {
                    for (int i = 0; i < msg.getElementCount(); i++) {
                        TIMElem elem = msg.getElement(i);
                        //获取当前元素的类型
                        TIMElemType elemType = elem.getType();
                        //消息内容
                        switch (elemType) {
                            case Text:
                                //处理文本消息
                                TIMTextElem timTextElem = (TIMTextElem) elem;
                                LogUtils.logError("123123123123----"+msg.getMsgId()+"--"+timTextElem.getText());
                                break;
                        }
                    }
                }
                return false;
            }
        });

        /**
         * 将用户配置与通讯管理器进行绑定
         */
        TIMManager.getInstance().setUserConfig(userConfig);
        /**
         * identifier为用户名，userSig 为用户登录凭证
         */
        TIMManager.getInstance().login("admin", "YOUR_USER_SIG",
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.d(tag, "login failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(tag, "login succ");
                        // The group type and name are fixed strings. The returned group id is only
                        // logged and is not stored anywhere.
                        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("AVChatRoom", "yanji_group");
                        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
                            @Override
                            public void onError(int code, String desc) {
                                Log.d(tag, "create group failed. code: " + code + " errmsg: " + desc);
                            }

                            @Override
                            public void onSuccess(String s) {
                                Log.d(tag, "create group succ, groupId:" + s);
                            }
                        });
                    }
                });

    }
    private TXLivePushConfig pushConfig;
    /**
     * Creates the pusher and its config, starts pushing, then hands off to LivePermissions. The
     * camera preview is started only from the permission path, into mCaptureView.
     */
    private void startLivePush()
    {
        pusher= new TXLivePusher(context);
        pushConfig = new TXLivePushConfig();
        //水印
        pushConfig.setWatermark(BitmapFactory.decodeResource(getResources(), R.mipmap.about_logo), 0.02f, 0.05f, 0.2f);
        //暂停推流时显示的图片
        pushConfig.setPauseFlag(3);
        pushConfig.setPauseImg(300,5);
        Bitmap b = BitmapFactory.decodeResource(this.getResources(), R.mipmap.welcome);
        // The bitmap overload sets the pause image itself; the integer overload above sets other
        // pause parameters on the same config.
        pushConfig.setPauseImg(b);
        //设置推流视频的参数
        pusher.setVideoQuality(2, true, true);
        pusher.setConfig(pushConfig);

        //开始推流
        pusher.startPusher(pushUrl);
        //开启镜像功能
        pusher.setMirror(true);
        //请求相机权限，调用开启预览视频

            LivePermissions.requestLivePermissions(this);


    }

    @Override
    protected void initView()
    {
        // Keeps the screen on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_push_live);
        setSwipeBackEnable(false);
        // Binding must come before startLivePush, which may start the preview into mCaptureView at
        // once if the permissions are already held.
        unbinder=ButterKnife.bind(this);
        startLivePush();
        // IM setup runs only after the push has been started.
        initImSdk();
    }

    /**
     * LivePermissions passes a PermissionRetryCallback here; its proceed() asks for the same permissions
     * again with request code 0.
     */
    void showRationaleDialog(final permissions.dispatcher.PermissionRequest request)
    {
       new android.support.v7.app.AlertDialog.Builder(this)
               .setMessage("权限请求")
               .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       request.proceed();
                   }
               })
               .show();
    }

    /**
     * Runs when a denial still allows a rationale; the body is empty, so nothing is requested
     * again in that case.
     */
    void onPermissionRetry()
    {
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result to LivePermissions, which acts only on code 0.
        LivePermissions.onPermissionResult(this, requestCode, grantResults);
    }

    void showPermissionDeniedToast()
    {
        showToast("权限未打开");
    }

    void startCameraPreview()
    {
        // Needs both the pusher from startLivePush and the mCaptureView bound in initView.
        pusher.startCameraPreview(mCaptureView);
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initListener()
    {

    }

    @Override
    protected void initEvent()
    {
        // Both callbacks are empty, so push events and network status reports are received and
        // dropped.
        pusher.setPushListener(new ITXLivePushListener()
        {
            @Override
            public void onPushEvent(int i, Bundle bundle)
            {

            }

            @Override
            public void onNetStatus(Bundle bundle)
            {

            }
        });
    }

    @Override
    protected void onDestroy()
    {
        // Cleanup order: remove the message listener, log out, unbind the views, then stop the
        // push through stopPush.
        super.onDestroy();
        TIMManager.getInstance().removeMessageListener(messageListener);
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.d(tag, "logout failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess() {
                Log.d(tag, "登出成功");
            }
        });
        unbinder.unbind();
        stopPush();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Resumes the video view and the pusher together, pairing with onStop, which pauses both.
        mCaptureView.onResume();
        pusher.resumePusher();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Pausing in onStop rather than onPause keeps pushing while the screen is only partly
        // covered; the pusher switches to the pause settings from startLivePush.
        mCaptureView.onPause();
        pusher.pausePusher();
    }

    /**
     * Stops the camera before the pusher, then detaches the listener that initEvent set.
     */
    public void stopPush()
    {
        pusher.stopCameraPreview(true);
        pusher.stopPusher();
        pusher.setPushListener(null);
    }

}
