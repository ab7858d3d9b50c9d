/*
 * Holds a status string and one nested BusinessBean record of twelve String fields, each with a
 * plain getter and setter. The record shares the make* fields, createtime, evaluate, state and
 * undoreason with the record in MyExpertDetailsBean but has id and type in place of that record's
 * expertid, icon, name, ordermoney, position, specialityname and worktime, and the two classes
 * have no link. Nothing is defaulted, so each field is null until set.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

/**
 * 订单接口实体类
 */

public class OrderDetailsBean {

    /**
     * getBusiness returns this reference, which is null until setBusiness runs.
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
     * Static nested so it can be built without an outer OrderDetailsBean.
     */
    public static class BusinessBean {

        private String createtime;
        private String evaluate;
        private String id;
        private String makedemand;
        private String makenumber;
        private String makeresume;
        private String makestarttime;
        /**
         * makestate and state are separate fields with no rule tying them, so updating one leaves
         * the other unchanged.
         */
        private String makestate;
        private String maketime;
        private String state;
        /**
         * Free text; this class checks no set of allowed values.
         */
        private String type;
        private String undoreason;

        /**
         * Getters return the stored value as is, null if its setter never ran.
         */
        public String getCreatetime() {
            return createtime;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getId() {
            return id;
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

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getUndoreason() {
            return undoreason;
        }

        /**
         * Setters replace the old value without checks, so null or empty text is stored as given.
         */
        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setState(String state) {
            this.state = state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUndoreason(String undoreason) {
            this.undoreason = undoreason;
        }
    }
}
