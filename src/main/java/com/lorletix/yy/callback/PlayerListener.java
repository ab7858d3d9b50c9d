package com.lorletix.yy.callback;

public interface PlayerListener {

    void onStart();

    /**
     * Reports total and progress together with percent, so listeners need not compute the ratio.
     */
    void onProgress(int total, int progress, int percent);

    void onPause();

    void onStop();

    void onError();
}
