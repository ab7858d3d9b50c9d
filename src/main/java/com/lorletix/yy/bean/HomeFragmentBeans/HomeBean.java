/*
 * Holds a composite result: an outer status plus a BusinessBean with four independent lists of
 * issue, topic, news and project entries, each entry a flat class of private fields with getters
 * and setters. Nothing converts or validates values. Counts, ids and project figures stay strings,
 * grades are ints that read 0 when unset, and every list is null until its setter runs. Getters
 * hand back the stored objects themselves, so edits made through them change this bean.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

/**
 * No msg field here, only status and business.
 */
public class HomeBean {

    /**
     * A String, so a status check is a text comparison, not a numeric one.
     */
    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    /**
     * The four lists share nothing: an issue entry does not point to a topic, news or project
     * entry, and setting one list does not set the others.
     */
    public static class BusinessBean {
        private List<IssueListBean> issueList;
        private List<TopicListBean> topicList;
        private List<NewsListBean> newsList;
        private List<ProjectlistBean> projectlist;

        /**
         * Returns the stored list object; null here means either no list was set or null was set.
         */
        public List<IssueListBean> getIssueList() {
            return issueList;
        }

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public List<ProjectlistBean> getProjectlist() {
            return projectlist;
        }

        public void setIssueList(List<IssueListBean> issueList) {
            this.issueList = issueList;
        }

        public void setTopicList(List<TopicListBean> topicList) {
            this.topicList = topicList;
        }

        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        /**
         * Stores the given reference; passing null makes getProjectlist return null again.
         */
        public void setProjectlist(List<ProjectlistBean> projectlist) {
            this.projectlist = projectlist;
        }

        /**
         * Issue entry for this bean only. It is a separate class from AskExpertActivityBean's
         * IssueListBean, has no type field or getItemType, and adds userTrade, so neither class
         * can stand in for the other.
         */
        public static class IssueListBean {

            /**
             * Count held as a String; comparing two such values as text ranks "100" below "20", so
             * parse them before sorting.
             */
            private String replyEavesdropCount;
            private String issueContent;
            private String issueId;
            private String replyId;
            private String replyRoute;
            private String replyTime;
            private String userName;
            private String userTrade;
            /**
             * Primitive int and the one non-string field in this class; unset reads as 0.
             */
            private int userGrade;
            private String userIcon;
            /**
             * Raw text that nothing parses, unlike the type field of AskExpertActivityBean's issue
             * entries, which getItemType converts.
             */
            private String issueType;

            public String getReplyEavesdropCount() {
                return replyEavesdropCount;
            }

            public String getIssueContent() {
                return issueContent;
            }

            public String getIssueId() {
                return issueId;
            }

            public String getReplyId() {
                return replyId;
            }

            public String getReplyRoute() {
                return replyRoute;
            }

            public String getReplyTime() {
                return replyTime;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserTrade() {
                return userTrade;
            }

            public int getUserGrade() {
                return userGrade;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public String getIssueType() {
                return issueType;
            }

            public void setReplyEavesdropCount(String replyEavesdropCount) {
                this.replyEavesdropCount = replyEavesdropCount;
            }

            public void setIssueContent(String issueContent) {
                this.issueContent = issueContent;
            }

            public void setIssueId(String issueId) {
                this.issueId = issueId;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public void setReplyRoute(String replyRoute) {
                this.replyRoute = replyRoute;
            }

            public void setReplyTime(String replyTime) {
                this.replyTime = replyTime;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserTrade(String userTrade) {
                this.userTrade = userTrade;
            }

            public void setUserGrade(int userGrade) {
                this.userGrade = userGrade;
            }

            public void setUserIcon(String userIcon) {
                this.userIcon = userIcon;
            }

            public void setIssueType(String issueType) {
                this.issueType = issueType;
            }
        }

        /**
         * Topic entry that pairs topic data with the posting user's id, name, icon and grade.
         * userId is the only user identifier among the four entry classes here.
         */
        public static class TopicListBean {

            private String topicContent;
            /**
             * Respond and collect numbers are strings, so bumping one locally means parsing,
             * adding and writing the text back through the setter, e.g. "4" becomes 4, then 5,
             * then "5".
             */
            private String topicRespondNumber;
            private String topicCollectNumber;
            private String topicId;
            private String userName;
            private String userIcon;
            /**
             * An int; reads 0 when unset.
             */
            private int userGrade;
            private String userId;

            public String getTopicContent() {
                return topicContent;
            }

            public String getTopicRespondNumber() {
                return topicRespondNumber;
            }

            public String getTopicCollectNumber() {
                return topicCollectNumber;
            }

            /**
             * Ids are strings in all four entry classes here, so ids with leading zeros or letters
             * are kept as given.
             */
            public String getTopicId() {
                return topicId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public int getUserGrade() {
                return userGrade;
            }

            public String getUserId() {
                return userId;
            }

            public void setTopicContent(String topicContent) {
                this.topicContent = topicContent;
            }

            public void setTopicRespondNumber(String topicRespondNumber) {
                this.topicRespondNumber = topicRespondNumber;
            }

            public void setTopicCollectNumber(String topicCollectNumber) {
                this.topicCollectNumber = topicCollectNumber;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserIcon(String userIcon) {
                this.userIcon = userIcon;
            }

            public void setUserGrade(int userGrade) {
                this.userGrade = userGrade;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * News entry with three strings whose names are all lowercase (newsname, newsimage,
         * newsid), and the accessor names follow that spelling.
         */
        public static class NewsListBean {

            private String newsname;
            private String newsimage;
            private String newsid;

            public String getNewsname() {
                return newsname;
            }

            public String getNewsimage() {
                return newsimage;
            }

            public String getNewsid() {
                return newsid;
            }

            public void setNewsname(String newsname) {
                this.newsname = newsname;
            }

            public void setNewsimage(String newsimage) {
                this.newsimage = newsimage;
            }

            public void setNewsid(String newsid) {
                this.newsid = newsid;
            }
        }

        /**
         * Project entry made only of strings, so values such as projectbudget or
         * projectexpirationdate arrive and stay unparsed.
         */
        public static class ProjectlistBean {

            private String projectid;
            private String projectname;
            private String projectcontent;
            /**
             * projectnumber is text: leading zeros are kept, and arithmetic needs a parse first.
             */
            private String projectnumber;
            private String projecttype;
            private String projectperiod;
            /**
             * Stored exactly as given; nothing here parses it, so ordering entries by it needs a
             * parse by the caller.
             */
            private String projectexpirationdate;
            /**
             * A String, so a value like "12.5" needs a decimal parser; Integer.parseInt would
             * throw on it.
             */
            private String projectbudget;

            public String getProjectid() {
                return projectid;
            }

            public String getProjectname() {
                return projectname;
            }

            public String getProjectcontent() {
                return projectcontent;
            }

            public String getProjectnumber() {
                return projectnumber;
            }

            public String getProjecttype() {
                return projecttype;
            }

            public String getProjectperiod() {
                return projectperiod;
            }

            public String getProjectexpirationdate() {
                return projectexpirationdate;
            }

            public String getProjectbudget() {
                return projectbudget;
            }

            public void setProjectid(String projectid) {
                this.projectid = projectid;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public void setProjectcontent(String projectcontent) {
                this.projectcontent = projectcontent;
            }

            public void setProjectnumber(String projectnumber) {
                this.projectnumber = projectnumber;
            }

            public void setProjecttype(String projecttype) {
                this.projecttype = projecttype;
            }

            public void setProjectperiod(String projectperiod) {
                this.projectperiod = projectperiod;
            }

            public void setProjectexpirationdate(String projectexpirationdate) {
                this.projectexpirationdate = projectexpirationdate;
            }

            public void setProjectbudget(String projectbudget) {
                this.projectbudget = projectbudget;
            }
        }
    }
}
