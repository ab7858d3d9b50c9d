// Stand-in for the Umeng share SDK's HttpResponse: a plain stand-in for the share service's answer.
package com.umeng.socialize.net;

public class HttpResponse {

    public String content;
}
