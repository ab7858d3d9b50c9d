/*
 * Holds a list result: the outer bean pairs a status string with a BusinessBean whose only content
 * is a list of HpexpertlistBean entries, each storing six String fields. Nothing is validated or
 * copied, and every reference stays null until its setter runs, so readers must check
 * getBusiness() and getHpexpertlist() before iterating.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

public class ZhuanJiaMoreBean {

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

    public static class BusinessBean {
        /**
         * The list reference is stored and returned as is, so callers share it with this bean.
         */
        private List<HpexpertlistBean> hpexpertlist;

        public List<HpexpertlistBean> getHpexpertlist() {
            return hpexpertlist;
        }

        public void setHpexpertlist(List<HpexpertlistBean> hpexpertlist) {
            this.hpexpertlist = hpexpertlist;
        }

        public static class HpexpertlistBean {

            /**
             * Every field in this entry is a String, including test, so an unset field reads as
             * null rather than any default value.
             */
            private String experience;
            private String name;
            private String position;
            private String test;
            private String usericon;
            private String userid;

            public String getExperience() {
                return experience;
            }

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public String getTest() {
                return test;
            }

            public String getUsericon() {
                return usericon;
            }

            public String getUserid() {
                return userid;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setTest(String test) {
                this.test = test;
            }

            public void setUsericon(String usericon) {
                this.usericon = usericon;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }
    }
}
