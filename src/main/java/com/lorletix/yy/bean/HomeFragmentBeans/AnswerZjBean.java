/*
 * Holds a reply result as plain data: a top-level status and msg string plus one nested
 * BusinessBean carrying reply route, type, times and user icon. Every member is a private field
 * with a matching getter and setter, and no method checks or converts a value, so each field reads
 * back null until its setter runs.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

public class AnswerZjBean {

    private String status;
    private String msg;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    /**
     * Nested payload of the outer bean. All five fields are kept as raw strings, so the caller
     * must parse the time values before comparing them or doing arithmetic.
     */
    public static class BusinessBean {

        private String replyRoute;
        private String replyType;
        private String replyTime;
        private String replyCreateTime;
        private String userIcon;


        public String getReplyRoute() {
            return replyRoute;
        }

        public String getReplyType() {
            return replyType;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public String getReplyCreateTime() {
            return replyCreateTime;
        }

        public String getUserIcon() {
            return userIcon;
        }


        public void setReplyRoute(String replyRoute) {
            this.replyRoute = replyRoute;
        }

        public void setReplyType(String replyType) {
            this.replyType = replyType;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public void setReplyCreateTime(String replyCreateTime) {
            this.replyCreateTime = replyCreateTime;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }
    }
}
