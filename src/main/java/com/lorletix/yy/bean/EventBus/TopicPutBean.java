/*
 * Carries a key, a value and an optional trade name as an event object with getters only. The
 * two-argument constructor leaves tradename null, and the empty one leaves all three fields null.
 */
package com.lorletix.yy.bean.EventBus;

public class TopicPutBean {

    private String key;
    private String value;
    private String tradename;

    public TopicPutBean() {
    }

    public TopicPutBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public TopicPutBean(String key, String value, String tradename) {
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
