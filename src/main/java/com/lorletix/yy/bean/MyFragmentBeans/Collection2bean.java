/*
 * Wraps a status string and a BusinessBean holding a list of CollectListBean entries, each with
 * five String fields keyed as in the sample. Data moves one way: a caller gets business, then
 * getCollectList, then reads each entry. None of the classes copy, check or compute anything.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

public class Collection2bean {

    /**
     * business : {"CollectList":[{"topicCollectNumber":"","topicContent":"","topicId":"","topicRespondNumber":"","type":""}]}
     * status : 0
     */

    private BusinessBean business;
    /**
     * A String, so checks against it compare text, not numbers; null until set.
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
         * The name starts with a capital C to match the sample key; keep that spelling in step
         * with the key if values are matched to fields by name.
         */
        private List<CollectListBean> CollectList;

        /**
         * Returns the list reference itself, so changes to it show up here; it is null when never
         * set, so check before iterating.
         */
        public List<CollectListBean> getCollectList() {
            return CollectList;
        }

        public void setCollectList(List<CollectListBean> CollectList) {
            this.CollectList = CollectList;
        }

        /**
         * topicCollectNumber and topicRespondNumber are Strings, so a count must be parsed before
         * any arithmetic or comparison.
         */
        public static class CollectListBean {
            /**
             * topicCollectNumber :
             * topicContent :
             * topicId :
             * topicRespondNumber :
             * type :
             */

            private String topicCollectNumber;
            private String topicContent;
            private String topicId;
            private String topicRespondNumber;
            private String type;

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

            public String getType() {
                return type;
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

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
