/*
 * A single-name list entry; name has no setter or constructor argument here.
 */
package com.lorletix.yy.bean;

/**
 * 发布页列表的一项。
 */
public class PublishBean {

    private String name;

    public String getName() {
        return name;
    }
}
