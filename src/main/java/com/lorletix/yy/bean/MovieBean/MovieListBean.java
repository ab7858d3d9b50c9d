/*
 * Holds a list of videos: the outer bean pairs a status string with a BusinessBean whose only
 * content is a list of VideoListBean entries, each combining one video's fields with its expert's
 * fields. Every method only stores or returns a value, so readers must null-check getBusiness()
 * and getVideoList() before iterating.
 */
package com.lorletix.yy.bean.MovieBean;

import java.util.List;

public class MovieListBean {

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
         * Both the getter and the setter share this list reference rather than copying it, so
         * changes through either side are visible to the other.
         */
        private List<VideoListBean> videoList;

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * A separate type from MovieDetailsBean.BusinessBean.VideoListBean despite the same simple
         * name; it has expert fields and no createTime, so code that uses both must qualify the
         * names to avoid mixing them up.
         */
        public static class VideoListBean {

            /**
             * The only int field; it reads 0 when never set, while every String field reads null.
             */
            private int expertGrade;
            private String expertIcon;
            private String expertId;
            private String expertName;
            private String expertPosition;
            private String videoId;
            /**
             * Text, so any duration arithmetic first requires parsing a format that this class
             * neither defines nor checks.
             */
            private String videoLength;
            private String videoPicture;
            private String videoTime;
            private String videoTitle;

            public int getExpertGrade() {
                return expertGrade;
            }

            public String getExpertIcon() {
                return expertIcon;
            }

            public String getExpertId() {
                return expertId;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getExpertPosition() {
                return expertPosition;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getVideoLength() {
                return videoLength;
            }

            public String getVideoPicture() {
                return videoPicture;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public void setExpertGrade(int expertGrade) {
                this.expertGrade = expertGrade;
            }

            public void setExpertIcon(String expertIcon) {
                this.expertIcon = expertIcon;
            }

            public void setExpertId(String expertId) {
                this.expertId = expertId;
            }

            public void setExpertName(String expertName) {
                this.expertName = expertName;
            }

            public void setExpertPosition(String expertPosition) {
                this.expertPosition = expertPosition;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public void setVideoLength(String videoLength) {
                this.videoLength = videoLength;
            }

            public void setVideoPicture(String videoPicture) {
                this.videoPicture = videoPicture;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            public void setVideoTitle(String videoTitle) {
                this.videoTitle = videoTitle;
            }
        }
    }
}
