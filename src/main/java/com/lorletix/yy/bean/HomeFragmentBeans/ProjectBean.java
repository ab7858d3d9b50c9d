/*
 * Project list reply: status, then business, then projectlist, with one item per project. Items
 * carry the eight project fields of ProjectMoreBean's items plus type and detailsid, and all ten
 * are strings, budget, period, number and expiry date included.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

/**
 * 项目列表。
 */
public class ProjectBean {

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
         * Never assigned here, so null unless filled from the reply; check before iterating or
         * taking its size.
         */
        private List<ProjectlistBean> projectlist;

        public List<ProjectlistBean> getProjectlist() {
            return projectlist;
        }

        public static class ProjectlistBean {

            private String projectid;
            private String projectname;
            private String projectcontent;
            private String projectbudget;
            private String projectperiod;
            private String projecttype;
            private String projectnumber;
            private String projectexpirationdate;
            /**
             * type and detailsid exist only in this list's items, not in ProjectMoreBean's, so
             * code shared between the two lists cannot rely on them.
             */
            private String type;
            private String detailsid;

            public String getProjectid() {
                return projectid;
            }

            public String getProjectname() {
                return projectname;
            }

            public String getProjectcontent() {
                return projectcontent;
            }

            public String getProjectbudget() {
                return projectbudget;
            }

            public String getProjectperiod() {
                return projectperiod;
            }

            public String getProjecttype() {
                return projecttype;
            }

            public String getProjectnumber() {
                return projectnumber;
            }

            public String getProjectexpirationdate() {
                return projectexpirationdate;
            }

            public String getType() {
                return type;
            }

            public String getDetailsid() {
                return detailsid;
            }
        }
    }
}
