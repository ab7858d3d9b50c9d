/*
 * Discover article list reply: status, then business, then newsFeedsList, with one item per
 * article holding its id, image, title and content plus the expert's id, name, icon and grade.
 */
package com.lorletix.yy.bean.findBeans;

import java.util.List;

/**
 * 发现页的文章列表。
 */
public class FindBean {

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
        private List<NewsFeedsListBean> newsFeedsList;

        public List<NewsFeedsListBean> getNewsFeedsList() {
            return newsFeedsList;
        }

        public static class NewsFeedsListBean {

            private String newsFeedsId;
            private String expertId;
            private String expertName;
            private String expertIcon;
            /**
             * An int here but a string in FindDetailsBean, so code moving the grade between the
             * list and the detail screen must convert it.
             */
            private int expertGrade;
            /**
             * The image address is text kept as received; nothing checks that it is non-empty.
             */
            private String newsFeedsImg;
            private String newsFeedsTitle;
            private String newsFeedsContent;

            public String getNewsFeedsId() {
                return newsFeedsId;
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

            public int getExpertGrade() {
                return expertGrade;
            }

            public String getNewsFeedsImg() {
                return newsFeedsImg;
            }

            public String getNewsFeedsTitle() {
                return newsFeedsTitle;
            }

            public String getNewsFeedsContent() {
                return newsFeedsContent;
            }
        }
    }
}
