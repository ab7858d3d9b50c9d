/*
 * Login reply with status and error text at the top and the user's data inside business. Every
 * business value is a string except grade, an int that reads 0 when absent.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

/**
 * 登录返回：手机号、昵称、token、头像和等级。
 */
public class LoginBean {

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

        private String name;
        private String nick;
        /**
         * Token as received; this class holds it in memory only and does not persist it.
         */
        private String token;
        private String img;
        private int grade;

        public String getName() {
            return name;
        }

        public String getNick() {
            return nick;
        }

        public String getToken() {
            return token;
        }

        public String getImg() {
            return img;
        }

        public int getGrade() {
            return grade;
        }
    }
}
