/*
 * Carries an expert list under an outer status: the BusinessBean holds a single list of
 * ExpertlistBean entries and nothing else. Fields start null (grade starts at 0), only the setters
 * here write them, and no method validates or converts data.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

public class ExpertIndustrybean {

    private String status;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    /**
     * Unlike ExpertAllBean.BusinessBean it has no city, list1, list2 or tradeparticular data, only
     * expertlist, which is null until setExpertlist runs.
     */
    public static class BusinessBean {
        private List<ExpertlistBean> expertlist;

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<ExpertlistBean> getExpertlist() {
            return expertlist;
        }

        public void setExpertlist(List<ExpertlistBean> expertlist) {
            this.expertlist = expertlist;
        }

        /**
         * Field for field the same as ExpertAllBean's nested ExpertlistBean but a distinct class,
         * so entries must be copied field by field to move between the two beans.
         */
        public static class ExpertlistBean {

            /**
             * An int, so an unset grade reads 0.
             */
            private int grade;
            /**
             * Count held as a String. Parse it before arithmetic, and expect Integer.parseInt to
             * throw NumberFormatException on null or non-numeric text.
             */
            private String answerCount;
            private String id;
            private String name;
            private String icon;
            private String company;
            private String position;
            private String experience;
            private String examineByAttention;

            public int getGrade() {
                return grade;
            }


            public String getAnswerCount() {
                return answerCount;
            }


            public String getId() {
                return id;
            }


            public String getName() {
                return name;
            }


            public String getIcon() {
                return icon;
            }


            public String getCompany() {
                return company;
            }


            public String getPosition() {
                return position;
            }


            public String getExperience() {
                return experience;
            }


            public String getExamineByAttention() {
                return examineByAttention;
            }


            public void setGrade(int grade) {
                this.grade = grade;
            }


            public void setAnswerCount(String answerCount) {
                this.answerCount = answerCount;
            }


            public void setId(String id) {
                this.id = id;
            }


            public void setName(String name) {
                this.name = name;
            }


            public void setIcon(String icon) {
                this.icon = icon;
            }


            public void setCompany(String company) {
                this.company = company;
            }


            public void setPosition(String position) {
                this.position = position;
            }


            public void setExperience(String experience) {
                this.experience = experience;
            }


            public void setExamineByAttention(String examineByAttention) {
                this.examineByAttention = examineByAttention;
            }
        }
    }
}
