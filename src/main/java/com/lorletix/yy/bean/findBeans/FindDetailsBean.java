/*
 * Article detail reply: status plus, in business, the article's title, creation time, image and
 * content, and the expert's id, name, icon, position and grade, all as strings.
 */
package com.lorletix.yy.bean.findBeans;

/**
 * 文章详情。
 */
public class FindDetailsBean {

    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        private String newsTitle;
        /**
         * Time kept as text; formatting is left to the caller.
         */
        private String newsCreateTime;
        private String newsImg;
        private String newsContent;
        /**
         * The expert id is the only id here; the article's own id is not part of this reply.
         */
        private String expertId;
        private String expertName;
        private String expertIcon;
        private String expertPosition;
        /**
         * A string here, unlike the int grade in FindBean's items, so numeric use needs parsing.
         */
        private String expertGrade;

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getNewsCreateTime() {
            return newsCreateTime;
        }

        public String getNewsImg() {
            return newsImg;
        }

        public String getNewsContent() {
            return newsContent;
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

        public String getExpertGrade() {
            return expertGrade;
        }
    }
}
