/*
 * Wraps a status string and a BusinessBean that combines one user's summary values with
 * issuesList, a list of IssuesListBean entries. The counts concernNumber and issuesNumber are
 * stored ints and are never computed from the list, so issuesNumber can differ from
 * issuesList.size(). Each list entry repeats userGrade, userIcon, userId and userName, but its
 * userGrade is a String while the outer one is an int. No class here copies, validates or derives
 * anything.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

public class FunsBean {

    /**
     * business : {"concernNumber":0,"issuesList":[{"issueContent":"","issueId":"","issueMoney":"","issueTime":"","userGrade":"","userIcon":"","userId":"","userName":""}],"issuesNumber":0,"userGrade":0,"userIcon":"","userId":"","userName":"","userTrade":""}
     * status : 0
     */

    private BusinessBean business;
    /**
     * A String, so compare it as text; null until set.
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
         * concernNumber : 0
         * issuesList : [{"issueContent":"","issueId":"","issueMoney":"","issueTime":"","userGrade":"","userIcon":"","userId":"","userName":""}]
         * issuesNumber : 0
         * userGrade : 0
         * userIcon :
         * userId :
         * userName :
         * userTrade :
         */

        private int concernNumber;
        /**
         * Stored apart from issuesList; setting one does not update the other, so code that shows
         * a count gets whichever value was set.
         */
        private int issuesNumber;
        /**
         * An int here but a String in IssuesListBean, so comparing the two needs a parse on the
         * entry side, for example Integer.parseInt(entry.getUserGrade()) == getUserGrade().
         */
        private int userGrade;
        private String userIcon;
        private String userId;
        private String userName;
        private String userTrade;
        /**
         * May be null when unset; check before iterating.
         */
        private List<IssuesListBean> issuesList;

        public int getConcernNumber() {
            return concernNumber;
        }

        /**
         * Returns the same list object that was set, so changes to it are seen by every holder of
         * this bean.
         */
        public List<IssuesListBean> getIssuesList() {
            return issuesList;
        }

        public int getIssuesNumber() {
            return issuesNumber;
        }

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

        public void setConcernNumber(int concernNumber) {
            this.concernNumber = concernNumber;
        }

        public void setIssuesList(List<IssuesListBean> issuesList) {
            this.issuesList = issuesList;
        }

        public void setIssuesNumber(int issuesNumber) {
            this.issuesNumber = issuesNumber;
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

        /**
         * Each entry carries its own user fields, independent of the outer userId, userName and
         * userIcon; nothing checks that they match.
         */
        public static class IssuesListBean {
            /**
             * issueContent :
             * issueId :
             * issueMoney :
             * issueTime :
             * userGrade :
             * userIcon :
             * userId :
             * userName :
             */

            private String issueContent;
            private String issueId;
            /**
             * Text, so amounts are neither parsed nor summed here.
             */
            private String issueMoney;
            private String issueTime;
            /**
             * A String here, so a missing or non-numeric value must be handled by whoever parses
             * it.
             */
            private String userGrade;
            private String userIcon;
            private String userId;
            private String userName;

            public String getIssueContent() {
                return issueContent;
            }

            public String getIssueId() {
                return issueId;
            }

            public String getIssueMoney() {
                return issueMoney;
            }

            public String getIssueTime() {
                return issueTime;
            }

            public String getUserGrade() {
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

            public void setIssueContent(String issueContent) {
                this.issueContent = issueContent;
            }

            public void setIssueId(String issueId) {
                this.issueId = issueId;
            }

            public void setIssueMoney(String issueMoney) {
                this.issueMoney = issueMoney;
            }

            public void setIssueTime(String issueTime) {
                this.issueTime = issueTime;
            }

            public void setUserGrade(String userGrade) {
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
        }
    }
}
