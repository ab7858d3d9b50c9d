/*
 * Third offline appointment step reply whose business fields are a subset of step two's: it keeps
 * icon, name, position, specialityname, worktime and makemoney and drops makestarttime, maketime,
 * makedemand and makeresume.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 线下约见第三步：付款信息。
 */
public class OfflineSubscribe3Bean {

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
         * Text amount; parse with care before any arithmetic, since null and non-numeric values
         * are not rejected here.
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

        public String getMakemoney() {
            return makemoney;
        }
    }
}
