/*
 * Holds a status string and one flat nested BusinessBean record of eighteen String fields, read
 * and written only through matching getters and setters. Several names differ from similar fields
 * in the other beans here: projectNumber is camel-cased, so its accessors are getProjectNumber and
 * setProjectNumber rather than getProjectnumber; the record has projectstate where others have
 * state, and usericon where others have icon. Code that copies values between these beans must
 * match fields by name one at a time. Nothing is defaulted or checked, so every field is null
 * until set.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

/**
 * 项目状态实体类
 */

public class ProjectTypeBean {

    /**
     * Null until setBusiness runs, so readers must check it before calling record getters.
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
     * Static nested so it can be filled without an outer ProjectTypeBean; no field is numeric.
     */
    public static class BusinessBean {

        /**
         * Text, not a number; comparing it with projectbudget needs both parsed, since as text
         * "1500" sorts before "800".
         */
        private String detailsmoney;
        private String detailsperiod;
        private String detailsreason;
        private String name;
        private String orderreference;
        private String position;
        /**
         * Capital N here, unlike the projectnumber fields in the other beans, so the accessor
         * names differ by one letter.
         */
        private String projectNumber;
        private String projectbudget;
        private String projectcontent;
        /**
         * Free text with no allowed values enforced, so any string, empty ones included, is stored
         * as given.
         */
        private String projectcontinue;
        private String projectexpirationdate;
        private String projectid;
        private String projectname;
        private String projectperiod;
        /**
         * The only state-like field in this record; no value set is enforced here.
         */
        private String projectstate;
        private String specialityname;
        /**
         * Named usericon, not icon, so code reading icon from another bean must map it here by
         * hand.
         */
        private String usericon;
        private String worktime;

        /**
         * Each getter returns the stored field unchanged, null if never set.
         */
        public String getDetailsmoney() {
            return detailsmoney;
        }

        public String getDetailsperiod() {
            return detailsperiod;
        }

        public String getDetailsreason() {
            return detailsreason;
        }

        public String getName() {
            return name;
        }

        public String getOrderreference() {
            return orderreference;
        }

        public String getPosition() {
            return position;
        }

        public String getProjectNumber() {
            return projectNumber;
        }

        public String getProjectbudget() {
            return projectbudget;
        }

        public String getProjectcontent() {
            return projectcontent;
        }

        public String getProjectcontinue() {
            return projectcontinue;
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

        public String getProjectperiod() {
            return projectperiod;
        }

        public String getProjectstate() {
            return projectstate;
        }

        public String getSpecialityname() {
            return specialityname;
        }

        public String getUsericon() {
            return usericon;
        }

        public String getWorktime() {
            return worktime;
        }

        /**
         * Each setter overwrites with no validation, so passing null clears the field.
         */
        public void setDetailsmoney(String detailsmoney) {
            this.detailsmoney = detailsmoney;
        }

        public void setDetailsperiod(String detailsperiod) {
            this.detailsperiod = detailsperiod;
        }

        public void setDetailsreason(String detailsreason) {
            this.detailsreason = detailsreason;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderreference(String orderreference) {
            this.orderreference = orderreference;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setProjectNumber(String projectNumber) {
            this.projectNumber = projectNumber;
        }

        public void setProjectbudget(String projectbudget) {
            this.projectbudget = projectbudget;
        }

        public void setProjectcontent(String projectcontent) {
            this.projectcontent = projectcontent;
        }

        public void setProjectcontinue(String projectcontinue) {
            this.projectcontinue = projectcontinue;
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

        public void setProjectperiod(String projectperiod) {
            this.projectperiod = projectperiod;
        }

        public void setProjectstate(String projectstate) {
            this.projectstate = projectstate;
        }

        public void setSpecialityname(String specialityname) {
            this.specialityname = specialityname;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }
    }
}
