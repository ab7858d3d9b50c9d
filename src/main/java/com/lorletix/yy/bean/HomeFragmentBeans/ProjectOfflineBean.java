/*
 * Offline appointment order reply: a status and, one level down in business, the order id.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 线下约见下单的返回：business.id 是约见单 id。
 */
public class ProjectOfflineBean {

    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        /**
         * Read through getBusiness().getId(), which throws if business was never filled.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
