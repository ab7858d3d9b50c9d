/*
 * Wraps a status string and a BusinessBean holding concernlist, a list of ConcernlistBean entries,
 * each with an int expertgrade and four String fields. Callers read business, then the list, then
 * each entry; every accessor just returns or stores its field.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

public class FollowBean {

    /**
     * business : {"concernlist":[{"expertgrade":0,"experticon":"","expertid":"","expertintroduce":"","expertname":""}]}
     * status : 0
     */

    private BusinessBean business;
    /**
     * A String, compared as text; null until set.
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
         * Spelled with a lower-case l, unlike concernList in FunsListBean; the spelling matches
         * this class's sample key, and the two names are not interchangeable.
         */
        private List<ConcernlistBean> concernlist;

        /**
         * Returns the list reference itself, not a copy; null when never set.
         */
        public List<ConcernlistBean> getConcernlist() {
            return concernlist;
        }

        public void setConcernlist(List<ConcernlistBean> concernlist) {
            this.concernlist = concernlist;
        }

        /**
         * expertgrade reads 0 when unset, and the String fields read null.
         */
        public static class ConcernlistBean {
            /**
             * expertgrade : 0
             * experticon :
             * expertid :
             * expertintroduce :
             * expertname :
             */

            private int expertgrade;
            private String experticon;
            private String expertid;
            private String expertintroduce;
            private String expertname;

            public int getExpertgrade() {
                return expertgrade;
            }

            public String getExperticon() {
                return experticon;
            }

            public String getExpertid() {
                return expertid;
            }

            public String getExpertintroduce() {
                return expertintroduce;
            }

            public String getExpertname() {
                return expertname;
            }

            public void setExpertgrade(int expertgrade) {
                this.expertgrade = expertgrade;
            }

            public void setExperticon(String experticon) {
                this.experticon = experticon;
            }

            public void setExpertid(String expertid) {
                this.expertid = expertid;
            }

            public void setExpertintroduce(String expertintroduce) {
                this.expertintroduce = expertintroduce;
            }

            public void setExpertname(String expertname) {
                this.expertname = expertname;
            }
        }
    }
}
