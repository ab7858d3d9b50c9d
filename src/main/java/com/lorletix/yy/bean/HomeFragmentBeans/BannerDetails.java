/*
 * Banner detail reply: a status plus a nested business object whose name, creation time, image and
 * content are all kept as the strings received.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

/**
 * 轮播图详情。
 */
public class BannerDetails {

    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        private String name;
        /**
         * Kept as text, not a date, so any formatting or sorting by time is up to the caller.
         */
        private String createtime;
        private String image;
        private String content;

        public String getName() {
            return name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
