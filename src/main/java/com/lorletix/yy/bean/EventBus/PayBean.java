/*
 * Holds an integer type plus an optional info string and boolean flag as an event payload. Every
 * constructor sets type, and any field left out keeps its default: null for info, false for flag.
 * Unlike the other event beans, every field can still be changed through setters after
 * construction.
 */
package com.lorletix.yy.bean.EventBus;

public class PayBean {

    private int type;
    private String info;
    private boolean flag;

    public PayBean(int type) {
        this.type = type;
    }

    public PayBean(int type, String info) {
        this.type = type;
        this.info = info;
    }

    /**
     * With this form info stays null, so readers of getInfo must handle null.
     */
    public PayBean(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    public PayBean(int type, boolean flag, String info) {
        this.type = type;
        this.info = info;
        this.flag = flag;
    }


    public String getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setType(int type) {
        this.type = type;
    }
}
