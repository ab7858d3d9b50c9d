/*
 * Status-only reply; with no constructor or setters, each field stays null unless filled
 * reflectively, so compare status with the literal on the left.
 */
package com.lorletix.yy.bean;

/**
 * 只带状态的通用返回：status 为 "99" 表示成功，errmsg/msg 是提示文字。
 */
public class GsonBean {

    private String status;
    private String msg;
    private String errmsg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
