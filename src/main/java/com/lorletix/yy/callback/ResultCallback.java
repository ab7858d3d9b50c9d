package com.lorletix.yy.callback;

/**
 * type tells the receiver what kind of result the string carries.
 */
public interface ResultCallback {

    void onResult(int type, String result);
}
