/*
 * Models one expert's detail data: an outer status plus a BusinessBean with the expert's profile
 * fields, a list of IssueListBean question entries and a list of NewsfeedsListBean posts. Getters
 * and setters only read and write the private fields, so a fresh instance has null strings and
 * lists and zero ints until setters fill it. The one piece of behaviour is
 * IssueListBean.getItemType, which turns its type string into an int that a multi-item adapter
 * from the com.chad.library package reads to pick a view per entry; that parse is where bad data
 * throws.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Top-level holder. Unlike AnswerZjBean it has no msg field, only business and status.
 */
public class AskExpertActivityBean {

    private BusinessBean business;
    /**
     * Kept as a String, so a status check is a text comparison, not a numeric one.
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

    /**
     * Nested payload. The profile strings, the int fields grade and answerCount, and the two lists
     * are independent; nothing here keeps answerCount in step with the size of issueList.
     */
    public static class BusinessBean {

        private String byAttention;
        private String name;
        private String icon;
        private String cityName;
        private String company;
        private String position;
        private String speciality;
        /**
         * Primitive int, so an instance whose grade was never set reports 0 rather than null, and
         * a caller cannot tell an unset grade from a real 0.
         */
        private int grade;
        private String experience;
        private String aptitude;
        private String skill;
        private String workTime;
        private String result;
        private String attention;
        /**
         * Held as a string, not a number, so any amount arithmetic needs an explicit parse, and
         * that parse fails on null or non-numeric text.
         */
        private String questionMoney;
        private String id;
        private String concernType;
        /**
         * Stored as int here, while the expert list beans in ExpertAllBean and ExpertIndustrybean
         * keep answerCount as a String, so values move between those types only through a
         * conversion.
         */
        private int answerCount;
        /**
         * Null until setIssueList is called, so code that iterates it must handle null as well as
         * an empty list.
         */
        private List<IssueListBean> issueList;
        private List<NewsfeedsListBean> newsfeedsList;

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getByAttention() {
            return byAttention;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public String getSpeciality() {
            return speciality;
        }

        public int getGrade() {
            return grade;
        }

        public String getExperience() {
            return experience;
        }

        public String getAptitude() {
            return aptitude;
        }

        public String getSkill() {
            return skill;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getResult() {
            return result;
        }

        public String getAttention() {
            return attention;
        }

        public String getQuestionMoney() {
            return questionMoney;
        }

        public String getId() {
            return id;
        }

        public String getConcernType() {
            return concernType;
        }

        /**
         * Returns the stored list object itself with no copy, so adding or removing entries
         * through the result changes this bean's list.
         */
        public List<IssueListBean> getIssueList() {
            return issueList;
        }

        /**
         * Same rule as getIssueList: the returned list is the bean's own, not a copy.
         */
        public List<NewsfeedsListBean> getNewsfeedsList() {
            return newsfeedsList;
        }

        public void setByAttention(String byAttention) {
            this.byAttention = byAttention;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setSpeciality(String speciality) {
            this.speciality = speciality;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public void setAptitude(String aptitude) {
            this.aptitude = aptitude;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setQuestionMoney(String questionMoney) {
            this.questionMoney = questionMoney;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setConcernType(String concernType) {
            this.concernType = concernType;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show through getIssueList.
         */
        public void setIssueList(List<IssueListBean> issueList) {
            this.issueList = issueList;
        }

        public void setNewsfeedsList(List<NewsfeedsListBean> newsfeedsList) {
            this.newsfeedsList = newsfeedsList;

        }

        /**
         * One question entry in the issue list. Implementing MultiItemEntity lets a multi-item
         * adapter from the com.chad.library package ask each entry for its view type through
         * getItemType.
         */
        public static class IssueListBean implements MultiItemEntity {
            /**
             * Constants that getItemType results can be matched against: a type string of "1"
             * yields TYPE1 and "2" yields TYPE2.
             */
            public static final int TYPE1 = 1;
            public static final int TYPE2 = 2;
            /**
             * Raw text as given; nothing here parses or formats it.
             */
            private String createTime;

            /**
             * Drives getItemType, so it must hold base-10 integer text such as "1" or "2". It is
             * separate from issueType, which nothing here parses.
             */
            private String type;

            /**
             * Identifiers are kept as strings, so leading zeros or non-numeric ids survive
             * unchanged.
             */
            private String issueId;
            private String issueContent;
            private String replyId;
            private String replyRoute;
            private String replyTime;
            private String replyCreateTime;
            /**
             * Both reply counts are strings, so sorting or summing them needs parsing first; a
             * plain string comparison would put "10" before "9".
             */
            private String replyEavesdropCount;
            private String replyPraiseCount;
            private String issueMoney;
            /**
             * An int, so an unset user grade reads back as 0.
             */
            private int userGrade;
            private String issueType;
            private String userIcon;
            private String userName;
            private String tradeParticular;
            /**
             * The entry carries name and userName side by side, and nothing here derives one from
             * the other.
             */
            private String name;

            public int getUserGrade() {
                return userGrade;
            }

            public void setUserGrade(int userGrade) {
                this.userGrade = userGrade;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTradeParticular() {
                return tradeParticular;
            }

            public void setTradeParticular(String tradeParticular) {
                this.tradeParticular = tradeParticular;
            }

            public String getIssueType() {
                return issueType;
            }

            public void setIssueType(String issueType) {
                this.issueType = issueType;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public void setUserIcon(String userIcon) {
                this.userIcon = userIcon;
            }

            public String getIssueMoney() {
                return issueMoney;
            }

            public void setIssueMoney(String issueMoney) {
                this.issueMoney = issueMoney;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReplyEavesdropCount() {
                return replyEavesdropCount;
            }

            public void setReplyEavesdropCount(String replyEavesdropCount) {
                this.replyEavesdropCount = replyEavesdropCount;
            }

            public String getReplyPraiseCount() {
                return replyPraiseCount;
            }

            public void setReplyPraiseCount(String replyPraiseCount) {
                this.replyPraiseCount = replyPraiseCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIssueId() {
                return issueId;
            }

            public String getIssueContent() {
                return issueContent;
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

            public String getReplyCreateTime() {
                return replyCreateTime;
            }

            public void setIssueId(String issueId) {
                this.issueId = issueId;
            }

            public void setIssueContent(String issueContent) {
                this.issueContent = issueContent;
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

            public void setReplyCreateTime(String replyCreateTime) {
                this.replyCreateTime = replyCreateTime;
            }

            // The list item view type is the numeric value of the type field
            @Override
            public int getItemType() {
                // Integer.parseInt throws NumberFormatException when type is null, empty, padded
                // with spaces or not a whole number. For example, "2" gives 2, but "2.0" or " 2"
                // throws. A type such as "3" parses to 3 and matches neither TYPE1 nor TYPE2.
                return Integer.parseInt(type);
            }
        }

        /**
         * One news-feed post with its expert's fields flattened in. It does not implement
         * MultiItemEntity, so it carries no view type of its own.
         */
        public static class NewsfeedsListBean {

            private String newsFeedsId;
            private String newsFeedsTitle;
            private String newsFeedsContent;
            private String newsFeedsImg;
            private String expertId;
            private String expertName;
            private String expertIcon;
            private String expertPosition;
            /**
             * The only int in this bean: an unset expertGrade reads as 0, while every other unset
             * field reads as null.
             */
            private int expertGrade;

            public int getExpertGrade() {
                return expertGrade;
            }

            public void setExpertGrade(int expertGrade) {
                this.expertGrade = expertGrade;
            }

            public String getNewsFeedsId() {
                return newsFeedsId;
            }

            public String getNewsFeedsTitle() {
                return newsFeedsTitle;
            }

            public String getNewsFeedsContent() {
                return newsFeedsContent;
            }

            public String getNewsFeedsImg() {
                return newsFeedsImg;
            }

            public String getExpertId() {
                return expertId;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getExpertIcon() {
                return expertIcon;
            }

            public String getExpertPosition() {
                return expertPosition;
            }

            public void setNewsFeedsId(String newsFeedsId) {
                this.newsFeedsId = newsFeedsId;
            }

            public void setNewsFeedsTitle(String newsFeedsTitle) {
                this.newsFeedsTitle = newsFeedsTitle;
            }

            public void setNewsFeedsContent(String newsFeedsContent) {
                this.newsFeedsContent = newsFeedsContent;
            }

            public void setNewsFeedsImg(String newsFeedsImg) {
                this.newsFeedsImg = newsFeedsImg;
            }

            public void setExpertId(String expertId) {
                this.expertId = expertId;
            }

            public void setExpertName(String expertName) {
                this.expertName = expertName;
            }

            public void setExpertIcon(String expertIcon) {
                this.expertIcon = expertIcon;
            }

            public void setExpertPosition(String expertPosition) {
                this.expertPosition = expertPosition;
            }
        }
    }
}
