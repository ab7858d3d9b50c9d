// Stand-in for OkGo's StringCallback: a small working replacement; PostRequest calls it on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /** A 2xx answer; the body is the response text. */
    public abstract void onSuccess(Response<String> response);

    /** A non-2xx answer or an IOException; getException() tells which. */
    public void onError(Response<String> response) {
    }
}
