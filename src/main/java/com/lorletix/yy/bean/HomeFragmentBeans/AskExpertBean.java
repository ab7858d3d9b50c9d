/*
 * Ask-expert reply with top-level status and error text, and the new question id one level down
 * inside business.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 向专家提问的返回：business.id 是新问题的 id。
 */
public class AskExpertBean {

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

    /**
     * The business field stays null unless filled from the reply, so check it before calling
     * getId.
     */
    public static class BusinessBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
