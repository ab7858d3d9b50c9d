// Stand-in for the waveview library's FileUtils: a small working replacement for the two file helpers
// the recorder screen calls.
package com.shuyu.waveview;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /** The app's recording folder on external storage, ending in "/"; the caller creates it. */
    public static String getAppPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/yy/";
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
