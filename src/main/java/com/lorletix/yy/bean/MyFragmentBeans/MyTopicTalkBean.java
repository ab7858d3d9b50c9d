/*
 * Holds a status string and a nested BusinessBean whose only content is a list of TopicListBean
 * entries. A reader goes through getBusiness().getTopicList() and then each entry's four String
 * fields. Nothing is defaulted, so the record, the list and every entry field are null until set.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

/**
 * 我的话题接口实体类
 */

public class MyTopicTalkBean {

    /**
     * Null until setBusiness runs, so chained calls through getBusiness must check for null first.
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

    public static class BusinessBean {
        /**
         * May be null or empty; nothing here creates a list, and the getter returns this same
         * reference, so edits through it change the bean.
         */
        private List<TopicListBean> topicList;

        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public void setTopicList(List<TopicListBean> topicList) {
            this.topicList = topicList;
        }

        /**
         * Static nested so each list entry can be built without a BusinessBean.
         */
        public static class TopicListBean {

            /**
             * The two count fields are Strings, so showing one more means parsing, e.g. "4"
             * becomes 4, plus 1 is 5, stored back as "5".
             */
            private String topicCollectNumber;
            private String topicContent;
            private String topicId;
            private String topicRespondNumber;

            public String getTopicCollectNumber() {
                return topicCollectNumber;
            }

            public String getTopicContent() {
                return topicContent;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getTopicRespondNumber() {
                return topicRespondNumber;
            }

            public void setTopicCollectNumber(String topicCollectNumber) {
                this.topicCollectNumber = topicCollectNumber;
            }

            public void setTopicContent(String topicContent) {
                this.topicContent = topicContent;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicRespondNumber(String topicRespondNumber) {
                this.topicRespondNumber = topicRespondNumber;
            }
        }
    }
}
