/*
 * Holds one search result as a two-level object tree. The outer bean pairs a status string with a
 * BusinessBean, and that BusinessBean carries two independent lists: one of ExpertListBean entries
 * and one of IssueListBean entries. Every class here only stores and returns values; no method
 * validates, parses, copies or derives anything. A caller fills the tree through the setters in
 * any order. Readers walk it from getBusiness() down to the lists, checking each level for null,
 * because nothing is set when an object is constructed.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

public class SearchBean {

    private BusinessBean business;
    /**
     * Kept as raw text; nothing here compares it with any expected value, so callers decide what a
     * successful status looks like.
     */
    private String status;

    /**
     * Returns null until setBusiness has been called, so a caller must check the result before
     * going on to getExpertList() or getIssueList().
     */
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
     * Static nested class, so it can be created without an outer SearchBean; its two lists are
     * unrelated and may differ in length, be empty or be null.
     */
    public static class BusinessBean {
        private List<ExpertListBean> expertList;
        private List<IssueListBean> issueList;

        public List<ExpertListBean> getExpertList() {
            return expertList;
        }

        /**
         * Returns the same list object that was set, not a copy, so adding or removing entries
         * through it changes this bean.
         */
        public List<IssueListBean> getIssueList() {
            return issueList;
        }

        public void setExpertList(List<ExpertListBean> expertList) {
            this.expertList = expertList;
        }

        public void setIssueList(List<IssueListBean> issueList) {
            this.issueList = issueList;
        }

        public static class ExpertListBean {

            private String experience;
            /**
             * A primitive int, so it reads 0 both when never set and when set to 0, and callers
             * cannot tell the two apart.
             */
            private int expertGrade;
            private String name;
            private String position;
            private String usericon;
            private String userid;

            public String getExperience() {
                return experience;
            }

            public int getExpertGrade() {
                return expertGrade;
            }

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public String getUsericon() {
                return usericon;
            }

            public String getUserid() {
                return userid;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            public void setExpertGrade(int expertGrade) {
                this.expertGrade = expertGrade;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setUsericon(String usericon) {
                this.usericon = usericon;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }

        /**
         * Each field is set and read on its own; usergrade is the only numeric field and defaults
         * to 0, while every String field defaults to null.
         */
        public static class IssueListBean {

            private String content;
            private String eavesdrop;
            private String issusid;
            private int usergrade;
            private String usericon;
            private String userindustry;
            private String username;

            public String getContent() {
                return content;
            }

            public String getEavesdrop() {
                return eavesdrop;
            }

            public String getIssusid() {
                return issusid;
            }

            public int getUsergrade() {
                return usergrade;
            }

            public String getUsericon() {
                return usericon;
            }

            public String getUserindustry() {
                return userindustry;
            }

            public String getUsername() {
                return username;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEavesdrop(String eavesdrop) {
                this.eavesdrop = eavesdrop;
            }

            public void setIssusid(String issusid) {
                this.issusid = issusid;
            }

            public void setUsergrade(int usergrade) {
                this.usergrade = usergrade;
            }

            public void setUsericon(String usericon) {
                this.usericon = usericon;
            }

            public void setUserindustry(String userindustry) {
                this.userindustry = userindustry;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
