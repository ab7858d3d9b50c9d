/*
 * Callbacks for a download: progress updates and the outcomes success, pause, stop and error.
 */
package com.lorletix.yy.callback;

public interface DownloadListener {

    void onSuccess();

    /**
     * Reports total and progress together with percent, so listeners need not compute the ratio.
     */
    void onProgress(int percent, int downloaded, int total);

    void onPause();

    void onStop();

    void onError();
}
