/*
 * Holds one result made of a status string and a single nested BusinessBean record; a reader calls
 * getStatus and getBusiness, then the record's own getters. There is no constructor and no check
 * anywhere, so every field stays null until its setter runs, and setters accept any value, null
 * and empty strings included. All seventeen record fields are Strings, so no value here is typed
 * as a number or a date, and any arithmetic or comparison on them needs parsing by the caller
 * first.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

/**
 * 专家订单实体类
 */

public class MyExpertDetailsBean {

    /**
     * The only link to the nested record; getBusiness hands back this same reference, so changes
     * made through it are seen by every holder of this bean.
     */
    private BusinessBean business;
    /**
     * Kept as free text; nothing in this class compares or limits it, so what each value means is
     * decided by the code that reads it.
     */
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
     * Static nested class, so a record can be built and filled on its own without an outer
     * MyExpertDetailsBean.
     */
    public static class BusinessBean {

        private String createtime;
        private String evaluate;
        private String expertid;
        private String icon;
        private String makedemand;
        private String makenumber;
        private String makeresume;
        private String makestarttime;
        /**
         * makestate and state are two separate fields with no rule linking them; setting one
         * leaves the other as it was.
         */
        private String makestate;
        private String maketime;
        private String name;
        /**
         * A String rather than a number, so an empty or non-numeric value passes through unchanged
         * and any sum must parse it and guard against null first.
         */
        private String ordermoney;
        private String position;
        private String specialityname;
        private String state;
        private String undoreason;
        private String worktime;

        /**
         * Each getter returns the stored field directly, which is null when its setter has not
         * been called.
         */
        public String getCreatetime() {
            return createtime;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getExpertid() {
            return expertid;
        }

        public String getIcon() {
            return icon;
        }

        public String getMakedemand() {
            return makedemand;
        }

        public String getMakenumber() {
            return makenumber;
        }

        public String getMakeresume() {
            return makeresume;
        }

        public String getMakestarttime() {
            return makestarttime;
        }

        public String getMakestate() {
            return makestate;
        }

        public String getMaketime() {
            return maketime;
        }

        public String getName() {
            return name;
        }

        public String getOrdermoney() {
            return ordermoney;
        }

        public String getPosition() {
            return position;
        }

        public String getSpecialityname() {
            return specialityname;
        }

        public String getState() {
            return state;
        }

        public String getUndoreason() {
            return undoreason;
        }

        public String getWorktime() {
            return worktime;
        }

        /**
         * Each setter overwrites the previous value with no check, so passing null clears the
         * field.
         */
        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setExpertid(String expertid) {
            this.expertid = expertid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMakedemand(String makedemand) {
            this.makedemand = makedemand;
        }

        public void setMakenumber(String makenumber) {
            this.makenumber = makenumber;
        }

        public void setMakeresume(String makeresume) {
            this.makeresume = makeresume;
        }

        public void setMakestarttime(String makestarttime) {
            this.makestarttime = makestarttime;
        }

        public void setMakestate(String makestate) {
            this.makestate = makestate;
        }

        public void setMaketime(String maketime) {
            this.maketime = maketime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrdermoney(String ordermoney) {
            this.ordermoney = ordermoney;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setSpecialityname(String specialityname) {
            this.specialityname = specialityname;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUndoreason(String undoreason) {
            this.undoreason = undoreason;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }
    }
}
