/*
 * Project detail reply with its bids: business holds an icon, name and time, then the project's
 * name, content, budget, period, type, number and end time, plus detailslist with one entry per
 * bid. Each bid entry gives an icon, name, money, period and id under the prefixed names eicon,
 * ename, dmoney, dperiod and did. All values are strings.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

/**
 * 项目详情和竞标专家列表。
 */
public class ProjectBidBean {

    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        private String icon;
        private String name;
        private String time;
        private String projectname;
        private String content;
        private String budget;
        private String period;
        private String type;
        private String number;
        private String endtime;
        /**
         * Never assigned here, so null unless filled from the reply; check for null as well as
         * empty before listing bids.
         */
        private List<DetailslistBean> detailslist;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getProjectname() {
            return projectname;
        }

        public String getContent() {
            return content;
        }

        public String getBudget() {
            return budget;
        }

        public String getPeriod() {
            return period;
        }

        public String getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        public String getEndtime() {
            return endtime;
        }

        public List<DetailslistBean> getDetailslist() {
            return detailslist;
        }

        public static class DetailslistBean {

            private String eicon;
            private String ename;
            private String dmoney;
            private String dperiod;
            /**
             * The only id field in an entry; the project itself carries no id in this reply.
             */
            private String did;

            public String getEicon() {
                return eicon;
            }

            public String getEname() {
                return ename;
            }

            public String getDmoney() {
                return dmoney;
            }

            public String getDperiod() {
                return dperiod;
            }

            public String getDid() {
                return did;
            }
        }
    }
}
