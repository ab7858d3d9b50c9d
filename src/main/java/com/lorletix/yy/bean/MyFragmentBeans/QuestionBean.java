/*
 * My questions reply: status, then business, then issuelist, with one item per question carrying
 * its id, type, content, creation time, issueplan and amount, all as strings.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

/**
 * 我的提问列表。
 */
public class QuestionBean {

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
         * Never assigned here, so null unless filled from the reply; check before iterating.
         */
        private List<IssuelistBean> issuelist;

        public List<IssuelistBean> getIssuelist() {
            return issuelist;
        }

        public static class IssuelistBean {

            private String issueid;
            /**
             * The type is a string code, so compare it with equals, not ==.
             */
            private String issuetype;
            private String issuecontent;
            private String createtime;
            private String issueplan;
            /**
             * The amount is text; parse it with care, since null and non-numeric values pass
             * through unchecked.
             */
            private String issuemoney;

            public String getIssueid() {
                return issueid;
            }

            public String getIssuetype() {
                return issuetype;
            }

            public String getIssuecontent() {
                return issuecontent;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getIssueplan() {
                return issueplan;
            }

            public String getIssuemoney() {
                return issuemoney;
            }
        }
    }
}
