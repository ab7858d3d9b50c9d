/*
 * Immutable grid cell pairing a display name with an int image value, both set once in the
 * constructor and never changed.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 专家分类宫格的一格：名称和图标资源。
 */
public class ExpertActivityBean {

    private String name;
    private int img;

    public ExpertActivityBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
