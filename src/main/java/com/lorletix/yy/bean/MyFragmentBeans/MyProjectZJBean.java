/*
 * Holds a status string and one flat nested BusinessBean record of fifteen String fields, read and
 * written only through matching getters and setters. The record puts fields named like those of
 * MyProjectOkBean (detailsid, detailsmoney, detailsperiod, detailsreason) next to fields named
 * like those of ProjectlistBean in MyProjectBean (projectid, projectname, projectbudget and the
 * rest), plus detailsresult, detailsresultid and orderreference. The classes are not linked, so
 * moving data between them means copying each field by hand. Nothing is defaulted, so every field
 * is null until set.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

/**
 * 项目专家接单
 */

public class MyProjectZJBean {

    /**
     * Null until setBusiness runs; readers must check it before calling any record getter.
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
     * Static nested so it can be built on its own; no field here is numeric, so budget, money and
     * period values are all text.
     */
    public static class BusinessBean {

        /**
         * Stored separately from detailsresultid; no rule here keeps the two consistent.
         */
        private String detailsid;
        private String detailsmoney;
        private String detailsperiod;
        private String detailsreason;
        /**
         * Held apart from the other details fields with no link between them, so setting it does
         * not change detailsresultid.
         */
        private String detailsresult;
        private String detailsresultid;
        /**
         * Plain text with no format check, so an empty string is stored as given.
         */
        private String orderreference;
        /**
         * A String, so comparing it with detailsmoney as numbers needs both values parsed; for
         * example "1200" sorts before "900" as text.
         */
        private String projectbudget;
        private String projectcontent;
        private String projectexpirationdate;
        /**
         * All lowercase, so its accessors are getProjectid and setProjectid, not the getProjectId
         * used in MyProjectOkBean.
         */
        private String projectid;
        private String projectname;
        private String projectnumber;
        private String projectperiod;
        /**
         * Free text; no set of allowed values is enforced in this class.
         */
        private String state;

        /**
         * Each getter returns the stored field as is, null if never set.
         */
        public String getDetailsid() {
            return detailsid;
        }

        public String getDetailsmoney() {
            return detailsmoney;
        }

        public String getDetailsperiod() {
            return detailsperiod;
        }

        public String getDetailsreason() {
            return detailsreason;
        }

        public String getDetailsresult() {
            return detailsresult;
        }

        public String getDetailsresultid() {
            return detailsresultid;
        }

        public String getOrderreference() {
            return orderreference;
        }

        public String getProjectbudget() {
            return projectbudget;
        }

        public String getProjectcontent() {
            return projectcontent;
        }

        public String getProjectexpirationdate() {
            return projectexpirationdate;
        }

        public String getProjectid() {
            return projectid;
        }

        public String getProjectname() {
            return projectname;
        }

        public String getProjectnumber() {
            return projectnumber;
        }

        public String getProjectperiod() {
            return projectperiod;
        }

        public String getState() {
            return state;
        }

        /**
         * Each setter overwrites without checks, so passing null clears the field.
         */
        public void setDetailsid(String detailsid) {
            this.detailsid = detailsid;
        }

        public void setDetailsmoney(String detailsmoney) {
            this.detailsmoney = detailsmoney;
        }

        public void setDetailsperiod(String detailsperiod) {
            this.detailsperiod = detailsperiod;
        }

        public void setDetailsreason(String detailsreason) {
            this.detailsreason = detailsreason;
        }

        public void setDetailsresult(String detailsresult) {
            this.detailsresult = detailsresult;
        }

        public void setDetailsresultid(String detailsresultid) {
            this.detailsresultid = detailsresultid;
        }

        public void setOrderreference(String orderreference) {
            this.orderreference = orderreference;
        }

        public void setProjectbudget(String projectbudget) {
            this.projectbudget = projectbudget;
        }

        public void setProjectcontent(String projectcontent) {
            this.projectcontent = projectcontent;
        }

        public void setProjectexpirationdate(String projectexpirationdate) {
            this.projectexpirationdate = projectexpirationdate;
        }

        public void setProjectid(String projectid) {
            this.projectid = projectid;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public void setProjectnumber(String projectnumber) {
            this.projectnumber = projectnumber;
        }

        public void setProjectperiod(String projectperiod) {
            this.projectperiod = projectperiod;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
