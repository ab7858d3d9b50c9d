/*
 * Holds a status string and a nested BusinessBean that carries one question's own fields plus a
 * list of IssuelistBean entries, one per reply. A reader goes through getBusiness(), reads the
 * question fields, then walks getIssuelist(). Nothing is defaulted: String fields and the list are
 * null until set, while the two int userGrade fields start at 0, so an unset grade cannot be told
 * apart from a grade of 0. The outer record and each list entry keep their own userGrade, userIcon
 * and userName with no link between the two levels.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

/**
 * 答疑解惑接口实体类
 */

public class QuestionAnswerBean {

    /**
     * Null until setBusiness runs, so chained reads must check it first.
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
     * Static nested so it can be built without an outer QuestionAnswerBean.
     */
    public static class BusinessBean {

        private String collecttype;
        private String hottopicid;
        private String issuecontent;
        private String issueid;
        /**
         * Text, not a number, so any arithmetic needs parsing and a guard for null or empty
         * values.
         */
        private String issuemoney;
        private String ordernumber;
        /**
         * Primitive int, so it reads as 0 until set and can never be null, unlike the String
         * fields beside it.
         */
        private int userGrade;
        private String userIcon;
        private String userName;
        /**
         * May be null or empty; nothing here creates a list, so readers must handle both before
         * looping.
         */
        private List<IssuelistBean> issuelist;

        public String getCollecttype() {
            return collecttype;
        }

        public String getHottopicid() {
            return hottopicid;
        }

        public String getIssuecontent() {
            return issuecontent;
        }

        public String getIssueid() {
            return issueid;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this bean.
         */
        public List<IssuelistBean> getIssuelist() {
            return issuelist;
        }

        public String getIssuemoney() {
            return issuemoney;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        /**
         * Returns 0 when setUserGrade has not run, the same value as a real grade of 0.
         */
        public int getUserGrade() {
            return userGrade;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserName() {
            return userName;
        }

        public void setCollecttype(String collecttype) {
            this.collecttype = collecttype;
        }

        public void setHottopicid(String hottopicid) {
            this.hottopicid = hottopicid;
        }

        public void setIssuecontent(String issuecontent) {
            this.issuecontent = issuecontent;
        }

        public void setIssueid(String issueid) {
            this.issueid = issueid;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list show up
         * here.
         */
        public void setIssuelist(List<IssuelistBean> issuelist) {
            this.issuelist = issuelist;
        }

        public void setIssuemoney(String issuemoney) {
            this.issuemoney = issuemoney;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public void setUserGrade(int userGrade) {
            this.userGrade = userGrade;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Static nested; each instance is one list entry and can be built without a BusinessBean.
         */
        public static class IssuelistBean {

            private String issueType;
            private String replyCreateTime;
            /**
             * Counts are Strings, so adding one means parsing, e.g. "7" becomes 7, plus 1 is 8,
             * stored back as "8".
             */
            private String replyEavesdropCount;
            private String replyId;
            private String replyPraiseCount;
            private String replyRoute;
            private String replyTime;
            /**
             * Separate from the outer record's userGrade; setting one leaves the other unchanged,
             * and this one also starts at 0.
             */
            private int userGrade;
            private String userIcon;
            /**
             * Only the entries carry a userId; the outer record has user name, icon and grade but
             * no id field.
             */
            private String userId;
            private String userName;
            private String userTrade;

            public String getIssueType() {
                return issueType;
            }

            public String getReplyCreateTime() {
                return replyCreateTime;
            }

            public String getReplyEavesdropCount() {
                return replyEavesdropCount;
            }

            public String getReplyId() {
                return replyId;
            }

            public String getReplyPraiseCount() {
                return replyPraiseCount;
            }

            public String getReplyRoute() {
                return replyRoute;
            }

            public String getReplyTime() {
                return replyTime;
            }

            /**
             * Returns 0 until setUserGrade runs on this entry, whatever the outer grade is.
             */
            public int getUserGrade() {
                return userGrade;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserTrade() {
                return userTrade;
            }

            /**
             * Setters in this entry overwrite with no checks, so null or empty text is stored as
             * given.
             */
            public void setIssueType(String issueType) {
                this.issueType = issueType;
            }

            public void setReplyCreateTime(String replyCreateTime) {
                this.replyCreateTime = replyCreateTime;
            }

            public void setReplyEavesdropCount(String replyEavesdropCount) {
                this.replyEavesdropCount = replyEavesdropCount;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public void setReplyPraiseCount(String replyPraiseCount) {
                this.replyPraiseCount = replyPraiseCount;
            }

            public void setReplyRoute(String replyRoute) {
                this.replyRoute = replyRoute;
            }

            public void setReplyTime(String replyTime) {
                this.replyTime = replyTime;
            }

            public void setUserGrade(int userGrade) {
                this.userGrade = userGrade;
            }

            public void setUserIcon(String userIcon) {
                this.userIcon = userIcon;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserTrade(String userTrade) {
                this.userTrade = userTrade;
            }
        }
    }
}
