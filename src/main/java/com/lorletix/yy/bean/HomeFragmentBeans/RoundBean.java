/*
 * Reply to an eavesdrop request; the decision flag is the string type, so compare with
 * "0".equals(type) rather than as a number.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 偷听语音回答的返回：type 为 "0" 表示要先付款，否则 replyroute 是语音地址。
 */
public class RoundBean {

    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    /**
     * Null if never filled, so check it before reading type or replyroute.
     */
    public static class BusinessBean {

        private String type;
        private String replyroute;

        public String getType() {
            return type;
        }

        public String getReplyroute() {
            return replyroute;
        }
    }
}
