/*
 * Wraps a status string and a BusinessBean holding concernList, a list of ConcernListBean entries,
 * each with an int userGrade and four String fields. The shape mirrors FollowBean, but with
 * user-prefixed fields and a capital L in the list name. The accessors only return or store
 * fields.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

public class FunsListBean {

    /**
     * business : {"concernList":[{"userGrade":0,"userIcon":"","userId":"","userIntroduce":"","userName":""}]}
     * status : 0
     */

    private BusinessBean business;
    /**
     * Text, not a number; null until set.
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
         * Capital L here, unlike FollowBean's concernlist; keep the spelling in step with the
         * sample key.
         */
        private List<ConcernListBean> concernList;

        /**
         * Returns the stored list reference, or null if none was set.
         */
        public List<ConcernListBean> getConcernList() {
            return concernList;
        }

        public void setConcernList(List<ConcernListBean> concernList) {
            this.concernList = concernList;
        }

        /**
         * userGrade reads 0 if never set, and the Strings read null.
         */
        public static class ConcernListBean {
            /**
             * userGrade : 0
             * userIcon :
             * userId :
             * userIntroduce :
             * userName :
             */

            private int userGrade;
            private String userIcon;
            private String userId;
            private String userIntroduce;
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

            public String getUserIntroduce() {
                return userIntroduce;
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

            public void setUserIntroduce(String userIntroduce) {
                this.userIntroduce = userIntroduce;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
