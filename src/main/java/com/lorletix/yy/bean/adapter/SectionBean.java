/*
 * Wraps headers and entries in one type for the sectioned adapter; the first constructor builds a
 * header row, the second an item row.
 */
package com.lorletix.yy.bean.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.lorletix.yy.bean.PublishBean;

/**
 * 发布页分组列表的一行：分组头（header）或一项 PublishBean（t）。
 */
public class SectionBean extends SectionEntity<PublishBean> {

    public SectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionBean(PublishBean bean) {
        super(bean);
    }
}
