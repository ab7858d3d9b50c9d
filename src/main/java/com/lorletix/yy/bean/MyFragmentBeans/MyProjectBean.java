/*
 * Holds a status string and a nested BusinessBean that pairs a detailsid with a list of
 * ProjectlistBean rows. Readers reach the rows through getBusiness().getProjectlist(), and each
 * row exposes eight String fields. No field has a default, so the business record, the list and
 * every row field are null until set, and a reader must check for null before looping over the
 * rows.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

import java.util.List;

/**
 * 我的项目
 */

public class MyProjectBean {

    /**
     * Null until setBusiness runs, so getBusiness().getProjectlist() throws a NullPointerException
     * on a bean whose business was never set.
     */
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

    /**
     * Static nested so it can be built without an outer MyProjectBean.
     */
    public static class BusinessBean {

        /**
         * Sits beside the list rather than inside each row, so it is a single value for the whole
         * list.
         */
        private String detailsid;
        /**
         * May be null or empty; nothing here creates an empty list, so a reader has to handle both
         * cases.
         */
        private List<ProjectlistBean> projectlist;

        public String getDetailsid() {
            return detailsid;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<ProjectlistBean> getProjectlist() {
            return projectlist;
        }

        public void setDetailsid(String detailsid) {
            this.detailsid = detailsid;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list show up
         * here.
         */
        public void setProjectlist(List<ProjectlistBean> projectlist) {
            this.projectlist = projectlist;
        }

        /**
         * Static nested type; each instance is one list entry and can be made without a
         * BusinessBean.
         */
        public static class ProjectlistBean {

            private String projectbudget;
            private String projectcontent;
            private String projectexpirationdate;
            private String projectid;
            private String projectname;
            private String projectnumber;
            private String projectperiod;
            /**
             * Free text; this class enforces no set of allowed values.
             */
            private String state;

            public String getProjectbudget() {
                return projectbudget;
            }

            public String getProjectcontent() {
                return projectcontent;
            }

            public String getProjectexpirationdate() {
                return projectexpirationdate;
            }

            public String getProjectid() {
                return projectid;
            }

            public String getProjectname() {
                return projectname;
            }

            public String getProjectnumber() {
                return projectnumber;
            }

            public String getProjectperiod() {
                return projectperiod;
            }

            public String getState() {
                return state;
            }

            public void setProjectbudget(String projectbudget) {
                this.projectbudget = projectbudget;
            }

            public void setProjectcontent(String projectcontent) {
                this.projectcontent = projectcontent;
            }

            public void setProjectexpirationdate(String projectexpirationdate) {
                this.projectexpirationdate = projectexpirationdate;
            }

            public void setProjectid(String projectid) {
                this.projectid = projectid;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public void setProjectnumber(String projectnumber) {
                this.projectnumber = projectnumber;
            }

            public void setProjectperiod(String projectperiod) {
                this.projectperiod = projectperiod;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
