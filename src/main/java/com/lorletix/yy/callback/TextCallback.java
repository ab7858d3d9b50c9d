/*
 * Delivers either a result string through onSuccess or an error message through onFailure.
 */
package com.lorletix.yy.callback;

public interface TextCallback {

    void onSuccess(String result);

    void onFailure(String errorMessage);
}
