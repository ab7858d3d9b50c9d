/*
 * Wraps a status string and a flat BusinessBean of seven values: an int grade and six Strings.
 * Each accessor returns or overwrites one field with no checks, so unset Strings read null and
 * grade reads 0.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

public class MyBean {

    /**
     * business : {"attention":"","byAttention":"","grade":0,"money":"","name":"","state":"","usericon":""}
     * status : 0
     */

    private BusinessBean business;
    /**
     * A String, so compare it as text.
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
         * attention :
         * byAttention :
         * grade : 0
         * money :
         * name :
         * state :
         * usericon :
         */

        private String attention;
        /**
         * attention and byAttention are text, not ints, so counts taken from them need parsing
         * before any arithmetic.
         */
        private String byAttention;
        private int grade;
        /**
         * Kept as text; no number formatting or rounding happens in this class.
         */
        private String money;
        private String name;
        /**
         * Free text with no fixed set of values here; callers compare it as a string.
         */
        private String state;
        private String usericon;

        public String getAttention() {
            return attention;
        }

        public String getByAttention() {
            return byAttention;
        }

        public int getGrade() {
            return grade;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getUsericon() {
            return usericon;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setByAttention(String byAttention) {
            this.byAttention = byAttention;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }
    }
}
