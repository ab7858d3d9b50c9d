/*
 * Order reply whose only payload is one string inside business; check status and that business is
 * not null before reading orderInfo.
 */
package com.lorletix.yy.bean;

/**
 * 下单返回：business.orderInfo 是交给支付宝的订单串。
 */
public class TestBean {

    private String status;
    private String errmsg;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
