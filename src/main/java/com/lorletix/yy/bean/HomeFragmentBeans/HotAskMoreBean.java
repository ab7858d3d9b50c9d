/*
 * Hot answer list reply nested three deep: status, then business, then hpIssueList, whose items
 * each describe one answered question with its asker and reply. Each item carries the values that
 * HomeFragmentBean's hot answer rows have setters for, under slightly different names, for example
 * userTrade against tradeparticular and replyEavesdropCount against eavesdrop.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

/**
 * 热门问答列表。
 */
public class HotAskMoreBean {

    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        /**
         * Never assigned in this code, so it is null unless filled from the reply; check before
         * iterating.
         */
        private List<HpIssueListBean> hpIssueList;

        public List<HpIssueListBean> getHpIssueList() {
            return hpIssueList;
        }

        public static class HpIssueListBean {

            private String replyId;
            private String issueType;
            private String replyRoute;
            private String userIcon;
            /**
             * The only int in an item; every other value, counts included, arrives as a string.
             */
            private int userGrade;
            private String userName;
            private String userTrade;
            private String issueContent;
            private String replyEavesdropCount;
            private String replyTime;

            public String getReplyId() {
                return replyId;
            }

            public String getIssueType() {
                return issueType;
            }

            public String getReplyRoute() {
                return replyRoute;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public int getUserGrade() {
                return userGrade;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserTrade() {
                return userTrade;
            }

            public String getIssueContent() {
                return issueContent;
            }

            public String getReplyEavesdropCount() {
                return replyEavesdropCount;
            }

            public String getReplyTime() {
                return replyTime;
            }
        }
    }
}
