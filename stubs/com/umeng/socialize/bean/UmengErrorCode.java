// Stand-in for the Umeng share SDK's UmengErrorCode: a plain stand-in holding the one error the app
// names.
package com.umeng.socialize.bean;

public enum UmengErrorCode {
    ShareFailed("分享失败：");

    private final String message;

    UmengErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
