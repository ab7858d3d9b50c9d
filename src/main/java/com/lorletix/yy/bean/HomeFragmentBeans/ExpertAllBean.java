/*
 * Describes an expert listing result: an outer status plus a BusinessBean that groups a
 * tradeparticular string, a city list, two name lists (list1 and list2) and the expert list. Each
 * small list-item class wraps one string and offers two constructors: a one-argument form that
 * sets the string directly, and an empty form that leaves it null for a setter to fill. All
 * members are plain fields with getters and setters, and nothing checks values.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import java.util.List;

public class ExpertAllBean {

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
     * The four lists and the string are independent; nothing here ties a list1 or list2 entry to a
     * city or an expert, and each list is null until set.
     */
    public static class BusinessBean {

        /**
         * A single string kept beside the lists; its accessors spell it all lowercase, unlike
         * tradeParticular on AskExpertActivityBean's issue entries.
         */
        private String tradeparticular;
        private List<CitylistBean> citylist;
        private List<List2Bean> list2;
        private List<List1Bean> list1;
        private List<ExpertlistBean> expertlist;

        public List<CitylistBean> getCitylist() {
            return citylist;
        }


        public String getTradeparticular() {
            return tradeparticular;
        }


        public List<List2Bean> getList2() {
            return list2;
        }

        public List<List1Bean> getList1() {
            return list1;
        }


        /**
         * Returns the stored list itself, so changes made through the result alter this bean.
         */
        public List<ExpertlistBean> getExpertlist() {
            return expertlist;
        }


        public void setCitylist(List<CitylistBean> citylist) {
            this.citylist = citylist;
        }


        public void setTradeparticular(String tradeparticular) {
            this.tradeparticular = tradeparticular;
        }


        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }


        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        public void setExpertlist(List<ExpertlistBean> expertlist) {
            this.expertlist = expertlist;
        }


        /**
         * Wraps one city name. new CitylistBean("X") sets cityname at once, while the no-argument
         * form needs setCityname before getCityname returns non-null.
         */
        public static class CitylistBean {

            private String cityname;

            public CitylistBean(String cityname) {
                this.cityname = cityname;
            }

            public CitylistBean() {

            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }
        }

        /**
         * Same single-string pattern as CitylistBean, holding name2 for entries of list2.
         */
        public static class List2Bean {


            private String name2;

            public List2Bean(String name2) {
                this.name2 = name2;
            }

            public List2Bean() {

            }

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

        }

        /**
         * Same single-string pattern, holding name1 for entries of list1.
         */
        public static class List1Bean {


            private String name1;

            public List1Bean(String name1) {
                this.name1 = name1;
            }

            public List1Bean() {

            }


            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }
        }

        /**
         * Expert entry with the same nine fields as ExpertIndustrybean's nested ExpertlistBean.
         * The two are separate types, so a list of one cannot be assigned to a field typed with
         * the other without copying each entry.
         */
        public static class ExpertlistBean {

            /**
             * grade is an int that reads 0 when unset, while answerCount beside it is a String
             * that reads null, so a caller formatting both needs two different empty checks.
             */
            private int grade;
            private String answerCount;
            private String id;
            private String name;
            private String icon;
            private String company;
            private String position;
            private String experience;
            /**
             * Kept as raw text; nothing here turns it into a boolean or a number.
             */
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
