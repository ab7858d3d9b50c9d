/*
 * Wraps a status string and a BusinessBean holding makelist, a list of MakelistBean entries. Each
 * entry has an int grade and eleven Strings, among them two identifiers, exid and id, kept as
 * separate fields. Callers read business, then getMakelist, then each entry; nothing is checked,
 * copied or computed.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

public class MyExpertBean {

    /**
     * business : {"makelist":[{"exid":"","goevaluate":"","grade":0,"icon":"","id":"","introduce":"","makedemand":"","makemoney":"","makestate":"","maketime":"","name":"","type":""}]}
     * status : 0
     */

    private BusinessBean business;
    /**
     * Text, not a number; null until set.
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

    public static class BusinessBean {
        /**
         * Null until set, so check it before iterating.
         */
        private List<MakelistBean> makelist;

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<MakelistBean> getMakelist() {
            return makelist;
        }

        public void setMakelist(List<MakelistBean> makelist) {
            this.makelist = makelist;
        }

        public static class MakelistBean {
            /**
             * exid :
             * goevaluate :
             * grade : 0
             * icon :
             * id :
             * introduce :
             * makedemand :
             * makemoney :
             * makestate :
             * maketime :
             * name :
             * type :
             */

            private String exid;
            /**
             * A String; unset reads null.
             */
            private String goevaluate;
            private int grade;
            private String icon;
            /**
             * Separate from exid; setting one never changes the other, so code that needs both
             * must read both.
             */
            private String id;
            private String introduce;
            private String makedemand;
            /**
             * Kept as text, so amounts are not parsed or rounded here.
             */
            private String makemoney;
            /**
             * Text with no fixed set of values in this class; compare it as a string.
             */
            private String makestate;
            /**
             * Stored as text, so no date parsing or time-zone handling happens here.
             */
            private String maketime;
            private String name;
            private String type;

            public String getExid() {
                return exid;
            }

            public String getGoevaluate() {
                return goevaluate;
            }

            /**
             * Returns 0 when never set, since int fields default to 0.
             */
            public int getGrade() {
                return grade;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getMakedemand() {
                return makedemand;
            }

            public String getMakemoney() {
                return makemoney;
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

            public String getType() {
                return type;
            }

            public void setExid(String exid) {
                this.exid = exid;
            }

            public void setGoevaluate(String goevaluate) {
                this.goevaluate = goevaluate;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setMakedemand(String makedemand) {
                this.makedemand = makedemand;
            }

            public void setMakemoney(String makemoney) {
                this.makemoney = makemoney;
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

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
