/*
 * Immutable event carrying a key and value, with an optional third string.
 */
package com.lorletix.yy.bean.PublishBeans;

/**
 * 发布页各项选择/填写结果的事件：key 是项名，value 是内容，tradename 是所选的大类（可为空）。
 */
public class PublishMessageBean {

    private String key;
    private String value;
    private String tradename;

    /**
     * Leaves tradename null; use the three-argument form when a category was chosen.
     */
    public PublishMessageBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public PublishMessageBean(String key, String value, String tradename) {
        this.key = key;
        this.value = value;
        this.tradename = tradename;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
