/*
 * Personal info reply: status and error text at the top, and in business eleven string fields for
 * the profile, from icon and names through sex, birthday, city and education to trade, company,
 * position and work time.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

/**
 * 个人信息。
 */
public class PersonalBean {

    private String status;
    private String errmsg;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        private String usericon;
        /**
         * username and name are separate fields; which one a screen shows is up to the caller.
         */
        private String username;
        private String name;
        /**
         * sex is also text; no set of allowed values is enforced here.
         */
        private String sex;
        /**
         * Kept as text, so age or date checks need parsing by the caller.
         */
        private String birthday;
        private String city;
        private String educationname;
        private String tradeparticular;
        private String company;
        private String position;
        private String worktime;

        public String getUsericon() {
            return usericon;
        }

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getEducationname() {
            return educationname;
        }

        public String getTradeparticular() {
            return tradeparticular;
        }

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public String getWorktime() {
            return worktime;
        }
    }
}
