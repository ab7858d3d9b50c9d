/*
 * Holds the details of one video. The outer bean pairs a status string with a BusinessBean that
 * carries the video's own fields, the expert's identity and grade, three separate path fields, and
 * two lists: one of VideoListBean entries and one of VideoPayListBean entries. All methods only
 * store or return values, with no validation, conversion or copying. Readers go from getBusiness()
 * to the single-video fields and then to either list. Each reference is null until its setter
 * runs, so every level needs a null check.
 */
package com.lorletix.yy.bean.MovieBean;

import java.util.List;

public class MovieDetailsBean {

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

        private String createTime;
        /**
         * expertGrade and videoPayNumber are the only int fields here; both read 0 when never set,
         * which cannot be told apart from a real 0.
         */
        private int expertGrade;
        private String expertIcon;
        private String expertId;
        private String expertName;
        private String expertPosition;
        private String videoContent;
        private String videoId;
        private String videoLabel;
        /**
         * The three path fields are independent Strings with no link between them; any one may be
         * null while the others are set, so a reader choosing among them must check each.
         */
        private String videoPath0;
        private String videoPath1;
        private String videoPath2;
        /**
         * Kept separately from videoPayList; nothing here ties this count to that list's size, so
         * the two can disagree.
         */
        private int videoPayNumber;
        private String videoPicture;
        /**
         * Stored as text, so any arithmetic needs parsing first; for example "9.90" parses with
         * Double.parseDouble but not with Integer.parseInt, and null cannot be parsed by either.
         */
        private String videoPrice;
        private String videoTime;
        private String videoTitle;
        private String videoType;

        /**
         * The two lists are unrelated to each other and to the single-video fields above, and
         * either may be null or empty.
         */
        private List<VideoListBean> videoList;

        private List<VideoPayListBean> videoPayList;

        public String getCreateTime() {
            return createTime;
        }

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

        public String getVideoContent() {
            return videoContent;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoLabel() {
            return videoLabel;
        }

        public String getVideoPath0() {
            return videoPath0;
        }

        public String getVideoPath1() {
            return videoPath1;
        }

        public String getVideoPath2() {
            return videoPath2;
        }

        public int getVideoPayNumber() {
            return videoPayNumber;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public String getVideoPrice() {
            return videoPrice;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoType() {
            return videoType;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by this
         * bean.
         */
        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public List<VideoPayListBean> getVideoPayList() {
            return videoPayList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setVideoContent(String videoContent) {
            this.videoContent = videoContent;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoLabel(String videoLabel) {
            this.videoLabel = videoLabel;
        }

        public void setVideoPath0(String videoPath0) {
            this.videoPath0 = videoPath0;
        }

        public void setVideoPath1(String videoPath1) {
            this.videoPath1 = videoPath1;
        }

        public void setVideoPath2(String videoPath2) {
            this.videoPath2 = videoPath2;
        }

        public void setVideoPayNumber(int videoPayNumber) {
            this.videoPayNumber = videoPayNumber;
        }

        public void setVideoPicture(String videoPicture) {
            this.videoPicture = videoPicture;
        }

        public void setVideoPrice(String videoPrice) {
            this.videoPrice = videoPrice;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show up here.
         */
        public void setVideoPayList(List<VideoPayListBean> videoPayList) {
            this.videoPayList = videoPayList;
        }

        /**
         * Static nested class for one entry of videoList. It reuses field names such as videoId
         * and videoTitle from BusinessBean but holds its own values, so an entry's videoId need
         * not match the outer one.
         */
        public static class VideoListBean {
            private String createTime;
            private String videoId;
            /**
             * videoLength and videoTime are both plain Strings, and no format is enforced here.
             */
            private String videoLength;
            private String videoPicture;
            private String videoTime;
            private String videoTitle;

            public String getCreateTime() {
                return createTime;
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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

        /**
         * Static nested class for one entry of videoPayList, storing only user identity fields and
         * a grade; userGrade defaults to 0 when unset.
         */
        public static class VideoPayListBean {
            private int userGrade;
            private String userIcon;
            private String userId;
            private String userName;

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
        }
    }
}
