/*
 * Carries a key, a value and an optional trade name as an event object with getters only. Any
 * field not passed to a constructor stays null.
 */
package com.lorletix.yy.bean.EventBus;

public class UpdateMessageBean {

    private String key;
    private String value;
    private String tradename;

    public UpdateMessageBean() {
    }

    public UpdateMessageBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public UpdateMessageBean(String key, String value, String tradename) {
        this.key = key;
        this.value = value;
        this.tradename = tradename;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns tradename under the name getTradeName, whose case differs from getTradename in the
     * other event beans.
     */
    public String getTradeName() {
        return tradename;
    }

    public String getValue() {
        return value;
    }
}
