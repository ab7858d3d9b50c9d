// Stand-in for the Umeng share SDK's HttpRequest: a plain stand-in; HttpClient sends nothing, so the
// form fields are taken and dropped.
package com.umeng.socialize.net;

import android.content.Context;

public class HttpRequest {

    public HttpRequest(Context context) {
    }

    public void addParam(String key, String value) {
    }
}
