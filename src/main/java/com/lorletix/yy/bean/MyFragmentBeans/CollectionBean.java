/*
 * Wraps a status string and a BusinessBean whose list holds CollectListBean entries. Each entry
 * carries fields prefixed expert, hottopic and issue side by side, plus a type string. Only
 * expertgrade and hottopicnumber are ints; the other eleven fields are Strings. A reader goes
 * business, then getCollectList, then each entry, and no class checks, copies or derives any
 * value.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

public class CollectionBean {

    /**
     * business : {"CollectList":[{"expertgrade":0,"experticon":"","expertid":"","expertname":"","hottopiccontent":"","hottopicid":"","hottopicissuecount":"","hottopicname":"","hottopicnumber":0,"issuecontent":"","issueid":"","issuemoney":"","type":""}]}
     * status : 0
     */

    private BusinessBean business;
    /**
     * Text, not a number; compare it as a string. It stays null until set.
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
         * Capital C matches the sample key; keep that spelling in step with it.
         */
        private List<CollectListBean> CollectList;

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<CollectListBean> getCollectList() {
            return CollectList;
        }

        public void setCollectList(List<CollectListBean> CollectList) {
            this.CollectList = CollectList;
        }

        /**
         * One entry holds all three field groups at once. Nothing here clears the groups a given
         * type does not use, so unset ones stay null for Strings and 0 for ints.
         */
        public static class CollectListBean {
            /**
             * expertgrade : 0
             * experticon :
             * expertid :
             * expertname :
             * hottopiccontent :
             * hottopicid :
             * hottopicissuecount :
             * hottopicname :
             * hottopicnumber : 0
             * issuecontent :
             * issueid :
             * issuemoney :
             * type :
             */

            private int expertgrade;
            private String experticon;
            private String expertid;
            private String expertname;
            private String hottopiccontent;
            private String hottopicid;
            /**
             * A String despite its count-like name, so it must be parsed before comparing or
             * adding; it is null if not set.
             */
            private String hottopicissuecount;
            private String hottopicname;
            /**
             * An int, unlike hottopicissuecount, which is a String; an unset value reads as 0,
             * which cannot be told apart from a real 0.
             */
            private int hottopicnumber;
            private String issuecontent;
            private String issueid;
            /**
             * Kept as text, so no rounding or currency handling happens here; a caller that parses
             * it must handle null and non-numeric values.
             */
            private String issuemoney;
            private String type;

            /**
             * Returns 0 when never set, since int fields default to 0.
             */
            public int getExpertgrade() {
                return expertgrade;
            }

            public String getExperticon() {
                return experticon;
            }

            public String getExpertid() {
                return expertid;
            }

            public String getExpertname() {
                return expertname;
            }

            public String getHottopiccontent() {
                return hottopiccontent;
            }

            public String getHottopicid() {
                return hottopicid;
            }

            public String getHottopicissuecount() {
                return hottopicissuecount;
            }

            public String getHottopicname() {
                return hottopicname;
            }

            public int getHottopicnumber() {
                return hottopicnumber;
            }

            public String getIssuecontent() {
                return issuecontent;
            }

            public String getIssueid() {
                return issueid;
            }

            public String getIssuemoney() {
                return issuemoney;
            }

            public String getType() {
                return type;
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

            public void setExpertname(String expertname) {
                this.expertname = expertname;
            }

            public void setHottopiccontent(String hottopiccontent) {
                this.hottopiccontent = hottopiccontent;
            }

            public void setHottopicid(String hottopicid) {
                this.hottopicid = hottopicid;
            }

            public void setHottopicissuecount(String hottopicissuecount) {
                this.hottopicissuecount = hottopicissuecount;
            }

            public void setHottopicname(String hottopicname) {
                this.hottopicname = hottopicname;
            }

            public void setHottopicnumber(int hottopicnumber) {
                this.hottopicnumber = hottopicnumber;
            }

            public void setIssuecontent(String issuecontent) {
                this.issuecontent = issuecontent;
            }

            public void setIssueid(String issueid) {
                this.issueid = issueid;
            }

            public void setIssuemoney(String issuemoney) {
                this.issuemoney = issuemoney;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
