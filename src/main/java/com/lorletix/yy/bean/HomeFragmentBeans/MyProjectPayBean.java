/*
 * Project payment reply carrying only a status, with no error text or payload.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 项目付款的返回。
 */
public class MyProjectPayBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
