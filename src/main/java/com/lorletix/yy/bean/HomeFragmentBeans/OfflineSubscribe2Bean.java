/*
 * Second offline appointment step reply: the same expert header as step one, with the speciality
 * under specialityname, plus makestarttime, maketime, makedemand, makeresume and makemoney. Every
 * value is a string, so nothing here checks times or amounts.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 线下约见第二步：约见信息。
 */
public class OfflineSubscribe2Bean {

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
        private String specialityname;
        private String worktime;
        /**
         * Both time values are plain strings; any parsing or comparison is left to the caller.
         */
        private String makestarttime;
        private String maketime;
        private String makedemand;
        private String makeresume;
        /**
         * Amount as text, under the same field name the third step reply uses.
         */
        private String makemoney;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getSpecialityname() {
            return specialityname;
        }

        public String getWorktime() {
            return worktime;
        }

        public String getMakestarttime() {
            return makestarttime;
        }

        public String getMaketime() {
            return maketime;
        }

        public String getMakedemand() {
            return makedemand;
        }

        public String getMakeresume() {
            return makeresume;
        }

        public String getMakemoney() {
            return makemoney;
        }
    }
}
