/*
 * Wraps a status string and a BusinessBean describing one issue together with its replyList of
 * ReplyListBean entries. ReplyListBean implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter can ask each reply for a view type through getItemType, which parses
 * replyType. The issue's userGrade and each reply's userGrade are ints, while every other field is
 * a String. Apart from that parse, the classes only store and return values.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyAnswerZjBean {

    /**
     * business : {"issueContent":"","issueId":"","issueMoney":"","issuePlan":"","replyList":[{"replyCreateTime":"","replyRoute":"","replyTime":"","replyType":"","userGrade":0,"userIcon":""}],"userGrade":0,"userIcon":"","userName":""}
     * status : 0
     */

    private BusinessBean business;
    /**
     * A String, compared as text; null until set.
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
         * issueContent :
         * issueId :
         * issueMoney :
         * issuePlan :
         * replyList : [{"replyCreateTime":"","replyRoute":"","replyTime":"","replyType":"","userGrade":0,"userIcon":""}]
         * userGrade : 0
         * userIcon :
         * userName :
         */

        private String issueContent;
        private String issueId;
        private String issueMoney;
        private String issuePlan;
        private int userGrade;
        private String userIcon;
        private String userName;
        /**
         * Null until set, so check it before iterating or handing it to an adapter.
         */
        private List<ReplyListBean> replyList;

        public String getIssueContent() {
            return issueContent;
        }

        public String getIssueId() {
            return issueId;
        }

        public String getIssueMoney() {
            return issueMoney;
        }

        public String getIssuePlan() {
            return issuePlan;
        }

        /**
         * Returns the stored list itself, so its order and contents are exactly what was set.
         */
        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public int getUserGrade() {
            return userGrade;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserName() {
            return userName;
        }

        public void setIssueContent(String issueContent) {
            this.issueContent = issueContent;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        public void setIssueMoney(String issueMoney) {
            this.issueMoney = issueMoney;
        }

        public void setIssuePlan(String issuePlan) {
            this.issuePlan = issuePlan;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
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

        public static class ReplyListBean implements MultiItemEntity {
            /**
             * TYPE0 and TYPE1 are the values getItemType yields for replyType "0" and "1". Any
             * other numeric replyType is returned as is and is not covered by these constants.
             */
            public static final int TYPE0=0;
            public static final int TYPE1=1;
            /**
             * replyCreateTime :
             * replyRoute :
             * replyTime :
             * replyType :
             * userGrade : 0
             * userIcon :
             */

            private String replyCreateTime;
            private String replyRoute;
            private String replyTime;
            private String replyType;
            private int userGrade;
            private String userIcon;


            // the item type is the numeric reply type
            @Override
            public int getItemType (){
                // replyType must be decimal integer text: "1" returns 1 (TYPE1), while null, " 1"
                // or "a" make Integer.parseInt throw NumberFormatException, so set replyType
                // before this item reaches an adapter.
                return Integer.parseInt(replyType);
            }

            public String getReplyCreateTime() {
                return replyCreateTime;
            }

            public String getReplyRoute() {
                return replyRoute;
            }

            public String getReplyTime() {
                return replyTime;
            }

            /**
             * Returns the raw text; getItemType is its parsed form, and the two stay consistent
             * because only setReplyType changes the field.
             */
            public String getReplyType() {
                return replyType;
            }

            public int getUserGrade() {
                return userGrade;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public void setReplyCreateTime(String replyCreateTime) {
                this.replyCreateTime = replyCreateTime;
            }

            public void setReplyRoute(String replyRoute) {
                this.replyRoute = replyRoute;
            }

            public void setReplyTime(String replyTime) {
                this.replyTime = replyTime;
            }

            /**
             * No check happens here; an invalid value surfaces only later, when getItemType is
             * called.
             */
            public void setReplyType(String replyType) {
                this.replyType = replyType;
            }

            public void setUserGrade(int userGrade) {
                this.userGrade = userGrade;
            }

            public void setUserIcon(String userIcon) {
                this.userIcon = userIcon;
            }
        }
    }
}
