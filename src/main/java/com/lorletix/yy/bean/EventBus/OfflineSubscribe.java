/*
 * Immutable event pairing the next step number with an appointment order id; both values are fixed
 * in the constructor and only read afterwards.
 */
package com.lorletix.yy.bean.EventBus;

/**
 * 线下约见换步事件：type 是下一步，id 是约见单 id。
 */
public class OfflineSubscribe {

    private int type;
    private String id;

    public OfflineSubscribe(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
