/*
 * Holds a message id and a message type as strings, each null until its setter is called.
 */
package com.lorletix.yy.bean;

public class PushBean {

    private String id;
    private String messType;

    public String getId() {
        return id;
    }

    public String getMessType() {
        return messType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessType(String messType) {
        this.messType = messType;
    }
}
