/*
 * Opens the system package installer for an apk file by sending an ACTION_VIEW intent with the apk
 * MIME type and a file Uri.
 */
package com.lorletix.yy.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ApkInstaller {

    /**
     * 打开系统安装界面安装下载好的 apk。
     */
    public static void install(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        // Required when context is not an Activity, for example a Service or the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
