/*
 * Carries a key, a value and an optional trade name as an event object. Fields can only be set
 * through a constructor and read back through getters. Any field a constructor leaves out stays
 * null.
 */
package com.lorletix.yy.bean.EventBus;

public class BecomeMessageBean {

    private String key;
    private String value;
    private String tradename;

    /**
     * The no-argument form leaves key, value and tradename all null.
     */
    public BecomeMessageBean() {
    }

    public BecomeMessageBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public BecomeMessageBean(String key, String value, String tradename) {
        this.key = key;
        this.value = value;
        this.tradename = tradename;
    }

    public String getKey() {
        return key;
    }

    public String getTradename() {
        return tradename;
    }

    public String getValue() {
        return value;
    }
}
