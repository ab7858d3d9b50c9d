/*
 * First offline appointment step reply: a status plus the expert's icon, name, position,
 * speciality, work time and question price, all as strings.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 线下约见第一步：专家信息。
 */
public class OfflineSubscribe1Bean {

    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        private String icon;
        private String name;
        private String position;
        /**
         * Named speciality here but specialityname in the step two and step three replies.
         */
        private String speciality;
        private String worktime;
        /**
         * A price held as text; display it as is or parse it, guarding against null and
         * non-numeric values.
         */
        private String questionmoney;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getWorktime() {
            return worktime;
        }

        public String getQuestionmoney() {
            return questionmoney;
        }
    }
}
