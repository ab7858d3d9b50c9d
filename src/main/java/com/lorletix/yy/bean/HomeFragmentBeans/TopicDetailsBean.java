/*
 * Holds the details of one topic. The outer bean pairs a status string with a BusinessBean, which
 * carries the topic's own text fields, the poster's identity and grade, and a list of
 * TopicAnswersListBean entries, each describing one answer and its author. All members are plain
 * stores with no checks or conversions, so whatever a setter receives is what the matching getter
 * returns. Readers go from getBusiness() to the topic fields and then to getTopicAnswersList(),
 * and every reference along that path is null until its setter runs.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

public class TopicDetailsBean {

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

    public static class BusinessBean {

        private String collectType;
        /**
         * Counts such as this one and topicRespondNumber are held as Strings, so a caller that
         * needs arithmetic must parse them and handle bad text itself; for example "12" parses to
         * 12, but Integer.parseInt(null) throws NumberFormatException.
         */
        private String topicCollectNumber;
        private String topicContent;
        private String topicDescribe;
        private String topicGenre;
        private String topicId;
        private String topicRespondNumber;
        /**
         * The only int in this class; it defaults to 0 when the setter is never called, unlike the
         * String fields, which default to null.
         */
        private int userGrade;
        private String userIcon;
        private String userId;
        private String userName;
        /**
         * Null until setTopicAnswersList runs; both a null list and an empty list are possible,
         * and a reader that iterates without a check fails only on the null one.
         */
        private List<TopicAnswersListBean> topicAnswersList;

        public String getCollectType() {
            return collectType;
        }

        public String getTopicCollectNumber() {
            return topicCollectNumber;
        }

        public String getTopicContent() {
            return topicContent;
        }

        public String getTopicDescribe() {
            return topicDescribe;
        }

        public String getTopicGenre() {
            return topicGenre;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicRespondNumber() {
            return topicRespondNumber;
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

        /**
         * Hands back the stored list itself, so edits made through the returned reference are seen
         * by every other holder of this bean.
         */
        public List<TopicAnswersListBean> getTopicAnswersList() {
            return topicAnswersList;
        }

        public void setCollectType(String collectType) {
            this.collectType = collectType;
        }

        public void setTopicCollectNumber(String topicCollectNumber) {
            this.topicCollectNumber = topicCollectNumber;
        }

        public void setTopicContent(String topicContent) {
            this.topicContent = topicContent;
        }

        public void setTopicDescribe(String topicDescribe) {
            this.topicDescribe = topicDescribe;
        }

        public void setTopicGenre(String topicGenre) {
            this.topicGenre = topicGenre;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicRespondNumber(String topicRespondNumber) {
            this.topicRespondNumber = topicRespondNumber;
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

        /**
         * Stores the given reference without copying, so later changes the caller makes to that
         * list also appear here.
         */
        public void setTopicAnswersList(List<TopicAnswersListBean> topicAnswersList) {
            this.topicAnswersList = topicAnswersList;
        }

        /**
         * One answer row. It is static nested, so it can be built without an enclosing
         * BusinessBean, and it repeats the outer class's user field names but holds its own
         * separate values.
         */
        public static class TopicAnswersListBean {

            private String answerContent;
            private String answerId;
            /**
             * Held as text like the topic counts, so sorting answers on this value as Strings puts
             * "9" after "10"; parse it before comparing numerically.
             */
            private String answerLikeNumber;
            private int userGrade;
            private String userIcon;
            private String userId;
            private String userName;
            private String userTrade;

            public String getAnswerContent() {
                return answerContent;
            }

            public String getAnswerId() {
                return answerId;
            }

            public String getAnswerLikeNumber() {
                return answerLikeNumber;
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

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public void setAnswerId(String answerId) {
                this.answerId = answerId;
            }

            public void setAnswerLikeNumber(String answerLikeNumber) {
                this.answerLikeNumber = answerLikeNumber;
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
