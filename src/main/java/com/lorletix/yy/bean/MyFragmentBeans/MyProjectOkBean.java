/*
 * Holds a status string and a single nested BusinessBean record of eleven String fields, each with
 * a getter and a setter and no other logic. Nothing is checked or defaulted, so a field reads as
 * null until its setter runs, and setters accept null or empty text unchanged.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

public class MyProjectOkBean {

    /**
     * getBusiness returns this same reference, so a caller must null-check it before reading
     * record fields.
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
     * Static nested so it can be filled on its own without an outer MyProjectOkBean.
     */
    public static class BusinessBean {

        private String detailsid;
        /**
         * Text, not a number; any amount math needs parsing and a guard for null or empty values.
         */
        private String detailsmoney;
        private String detailsperiod;
        private String detailsreason;
        private String icon;
        private String name;
        private String position;
        /**
         * Spelled projectId with a capital I, so its accessors are getProjectId and setProjectId,
         * unlike the all-lowercase projectid fields in the other beans here; renaming the field
         * means renaming both methods.
         */
        private String projectId;
        private String speciality;
        private String userid;
        private String worktime;

        /**
         * Getters return stored values as they are, with no trimming or defaulting.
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

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getUserid() {
            return userid;
        }

        public String getWorktime() {
            return worktime;
        }

        /**
         * Setters replace the stored value with no validation, so a later call simply overwrites
         * an earlier one.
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

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setSpeciality(String speciality) {
            this.speciality = speciality;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }
    }
}
