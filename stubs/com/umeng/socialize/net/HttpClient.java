// Stand-in for the Umeng share SDK's HttpClient: a plain stand-in; the share service can't be reached
// here, so nothing is sent and there is no answer (null).
package com.umeng.socialize.net;

public class HttpClient {

    public static HttpResponse execute(HttpRequest request) {
        return null;
    }
}
