/*
 * Writes a Bitmap to disk as a JPEG at the highest quality setting and hands back the file path.
 */
package com.lorletix.yy.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {

    /**
     * 把图片以 JPEG 存为 dir/name.jpg，返回文件路径（保存失败时文件不存在）。
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String name) {
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned even when opening or writing failed, because the IOException is only printed;
        // callers check that the file exists.
        return file.getPath();
    }
}
