/*
 * Hot topic list reply: status, then business, then topicList, where each item holds one topic's
 * id, text, author name, icon and grade plus its collect and respond counts.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

/**
 * 热门话题列表。
 */
public class HotTopicActivityBean {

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
        private List<TopicListBean> topicList;

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public static class TopicListBean {

            private String topicId;
            private String userName;
            private String topicContent;
            /**
             * Counts come as strings, so sorting or summing needs parsing that tolerates null or
             * non-numeric text.
             */
            private String topicCollectNumber;
            private String topicRespondNumber;
            private String userIcon;
            /**
             * An int, unlike the other fields, so a missing grade reads as 0.
             */
            private int userGrade;

            public String getTopicId() {
                return topicId;
            }

            public String getUserName() {
                return userName;
            }

            public String getTopicContent() {
                return topicContent;
            }

            public String getTopicCollectNumber() {
                return topicCollectNumber;
            }

            public String getTopicRespondNumber() {
                return topicRespondNumber;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public int getUserGrade() {
                return userGrade;
            }
        }
    }
}
