/*
 * Carries a status string and one nested BusinessBean record of nine String fields, filled through
 * plain setters and read through plain getters. Nothing is validated or defaulted, so each field
 * reads as null until set.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

/**
 * 我的钱包接口实体类
 */

public class MyMoneyBean {

    /**
     * Returned by getBusiness as the same object, not a copy, so edits through either path change
     * one record.
     */
    private BusinessBean business;
    private String status;

    public BusinessBean getBusiness() {
        return business;
    }

    public String getStatus() {
        return status;
    }

    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested so it can be created on its own; it holds no numeric types, so ordermoney,
     * questionmmoney and money stay as text that a caller must parse before any sum or comparison.
     */
    public static class BusinessBean {

        private String id;
        private String phone;
        private String ordermoney;
        private String questionmmoney;
        private String expertstate;
        private String money;
        private String type;
        private String name;
        private String icon;

        /**
         * Returns the stored id unchanged, or null if setId has not run.
         */
        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getOrdermoney() {
            return ordermoney;
        }

        public String getQuestionmmoney() {
            return questionmmoney;
        }

        public String getExpertstate() {
            return expertstate;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setOrdermoney(String ordermoney) {
            this.ordermoney = ordermoney;
        }

        public void setQuestionmmoney(String questionmmoney) {
            this.questionmmoney = questionmmoney;
        }

        public void setExpertstate(String expertstate) {
            this.expertstate = expertstate;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
