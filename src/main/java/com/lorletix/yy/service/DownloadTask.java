/*
 * Downloads a file over HTTP on a new background thread, writes it to external storage and reports
 * back through a DownloadListener. execute starts the thread, and download streams the response
 * into the file in 8 KB chunks. Every listener call is posted to a Handler on the main looper, so
 * the listener always runs on the UI thread. Progress is posted only when the whole percentage
 * changes, and then exactly one onSuccess or onError follows. The connection is disconnected in
 * every case.
 */
package com.lorletix.yy.service;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lorletix.yy.callback.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台线程下载 apk，保存到 DownloadAPKService 安装时读取的同一个文件。
 * 回调都在主线程：下载中 onProgress(百分比, 已下载, 总大小)，完成 onSuccess()，失败 onError()。
 */
public class DownloadTask {

    private DownloadListener listener;
    /**
     * Bound to the main looper when the object is built, so posted callbacks run on the UI thread
     * whichever thread posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Returns at once; each call starts a new thread of its own, and nothing here can cancel it.
     */
    public void execute(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
            }
        }).start();
    }

    private void download(String url) {
        // 与 DownloadAPKService 里的文件名取法一致
        String[] data = url.split("/");
        // Joins the last two path segments with no separator: for example "…/v2/app.apk" gives
        // "v2app.apk". A URL that splits into fewer than two parts throws
        // ArrayIndexOutOfBoundsException here, outside the try, so no onError is posted.
        String lastName = data[data.length - 2] + data[data.length - 1];
        String dir = Environment.getExternalStorageDirectory().getPath();
        File file = new File(dir + "" + lastName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length; percent then stays 0, and -1 is passed
            // on to onProgress as total.
            final int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int downloaded = 0;
                int lastPercent = -1;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    downloaded += len;
                    // The multiply is done in long so it cannot overflow int on large files; for
                    // example 5,000,000 of 20,000,000 bytes gives 25.
                    final int percent = total > 0 ? (int) (downloaded * 100L / total) : 0;
                    // Posts only when the whole percentage changes, so the UI gets at most about
                    // 101 progress posts rather than one per chunk. With an unknown length it gets
                    // a single post at 0.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // Copied into a final local because the anonymous Runnable can capture
                        // only effectively final values, and downloaded keeps changing.
                        final int progress = downloaded;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percent, progress, total);
                            }
                        });
                    }
                }
            }
            // Posted only after the try-with-resources has closed both streams, so the file is
            // flushed when the listener hears of success.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        } catch (Exception e) {
            // Any exception from opening, reading or writing ends here with a single onError post.
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
        } finally {
            // Runs after both success and failure; connection is still null if openConnection
            // threw, hence the check.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
