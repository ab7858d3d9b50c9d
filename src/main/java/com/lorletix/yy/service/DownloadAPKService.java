/*
 * Bound service that downloads an APK through a DownloadTask, shows progress in a foreground
 * notification, then hands the saved file to ApkInstaller. A client binds, gets the DownloadBinder
 * and calls startDownload. The task reports back through downloadListener. Its success, pause,
 * stop and error handlers each set downloadTask to null, so a later startDownload can begin a new
 * download. Every notification uses id 1, so each one replaces the previous one.
 */
package com.lorletix.yy.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.lorletix.yy.R;
import com.lorletix.yy.callback.DownloadListener;
import com.lorletix.yy.utils.ApkInstaller;

import java.io.File;

public class DownloadAPKService extends Service {

    private DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onSuccess() {
            downloadTask = null;
            //下载结束，关闭前台服务通知
            stopForeground(true);
            //下载成功时将前台服务通知关闭，并创建一个下载成功的通知
            Toast.makeText(DownloadAPKService.this, "", Toast.LENGTH_SHORT).show();

            // The file name is the last two URL segments joined with no separator, so
            // ".../v2/app.apk" gives "v2app.apk". A URL with no "/" makes data.length 1, and index
            // -1 throws.
            String[] data = apkUrl.split("/");
            String lastName = data[data.length - 2] + data[data.length - 1];
            //返回一个目录
            String dir = Environment.getExternalStorageDirectory().getPath();
            File apkFile = new File(dir + "" + lastName);
            ApkInstaller.install(DownloadAPKService.this, apkFile);

            // Progress -1 makes buildNotification add no text or bar, so a plain notification
            // remains after the foreground one is removed.
            getNotificationManager().notify(1, buildNotification("", -1));
        }

        @Override
        public void onProgress(int progress, int downloadPoint, int totalPoint) {
            // Only a higher percentage reposts the notification, so repeated reports of the same
            // value cause no extra updates. The qualified name is needed because the parameter
            // shadows the field.
            if (DownloadAPKService.this.progress < progress) {
                //将进度显示到通知栏
                getNotificationManager().notify(1, buildNotification("", progress));
                DownloadAPKService.this.progress = progress;
            }
        }

        @Override
        public void onPause() {
            downloadTask = null;

            stopForeground(true);
            getNotificationManager().notify(1, buildNotification("", -1));

            Toast.makeText(DownloadAPKService.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStop() {
            downloadTask = null;
            //取消下载时同样关闭前台服务通知
            stopForeground(true);
            Toast.makeText(DownloadAPKService.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError() {
            downloadTask = null;

            stopForeground(true);
            Toast.makeText(DownloadAPKService.this, "", Toast.LENGTH_SHORT).show();
        }
    };


    private DownloadTask downloadTask;
    private String apkUrl;
    /**
     * Highest percentage shown so far for the current download. startDownload resets it to 0.
     */
    private int progress;


    private DownloadBinder binder = new DownloadBinder();

    public class DownloadBinder extends Binder {
        public void startDownload(String url) {
            // A call is ignored while a download is running, because only the listener's finishing
            // handlers clear this field.
            if (downloadTask == null) {
                apkUrl = url;
                //新的下载从零开始记录进度
                progress = 0;
                downloadTask = new DownloadTask(downloadListener);
                downloadTask.execute(apkUrl);
                // Progress 0 builds a notification with no bar, and the service enters the
                // foreground with it.
                startForeground(1, buildNotification("", 0));
                Toast.makeText(DownloadAPKService.this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private Notification buildNotification(String title, int progress) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.about_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.about_logo));
        builder.setContentTitle(title);
        // Only values above 0 show a percentage and a bar out of 100. Both 0 and -1 give a
        // title-only notification.
        if (progress > 0) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);

        }
        return builder.build();
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }
}
