/*
 * More-projects reply: status, then business, then hpprojectlist, with one item per project
 * holding its id, name, content, budget, period, type, number and expiry date. The field names
 * match HomeFragmentBean's project setters one for one, so an item's values can be copied into a
 * home list row without renaming. All values are strings.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

/**
 * 更多项目列表。
 */
public class ProjectMoreBean {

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
         * Never assigned here, so null unless filled from the reply; check before iterating.
         */
        private List<HpprojectlistBean> hpprojectlist;

        public List<HpprojectlistBean> getHpprojectlist() {
            return hpprojectlist;
        }

        public static class HpprojectlistBean {

            private String projectid;
            private String projectname;
            private String projectcontent;
            private String projectbudget;
            private String projectperiod;
            private String projecttype;
            private String projectnumber;
            /**
             * Kept as text, so comparing expiry dates needs parsing by the caller.
             */
            private String projectexpirationdate;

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
        }
    }
}
