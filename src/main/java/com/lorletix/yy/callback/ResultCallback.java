package com.lorletix.yy.callback;

/**
 * position tells the receiver which row of the list the string was picked from.
 */
public interface ResultCallback {

    void onResult(int position, String result);
}
