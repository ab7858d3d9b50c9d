/*
 * Holds one response as a status string plus a nested BusinessBean with twenty-five String fields,
 * each named as a key in the sample above the fields. Both classes only store values: each getter
 * returns its field as stored and each setter overwrites it with no checks, trimming or
 * conversion. Nothing is derived or cached, so a caller reads getBusiness first and then the
 * nested getters, and must handle business being null if it was never set.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

public class BecomeBean {

    /**
     * business : {"aptitude":"","birthday":"","cityName":"","company":"","educationName":"","email":"","experience":"","expertType":"","idCard":"","mobile":"","name":"","position":"","proveCompany":"","proveName":"","provePosition":"","result":"","sex":"","skill":"","specialityName":"","tradeName":"","tradeParticular":"","userIcon":"","userId":"","userName":"","workTime":""}
     * status : 0
     */

    private BusinessBean business;
    /**
     * Typed as String, so callers compare it as text (for example "0".equals(getStatus())) rather
     * than as a number; it stays null until setStatus runs.
     */
    private String status;

    /**
     * Returns the nested object itself, not a copy, so edits made through it change this bean; it
     * is null until setBusiness is called.
     */
    public BusinessBean getBusiness() {
        return business;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the nested reference outright; passing null clears it, and later getBusiness calls
     * then return null.
     */
    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every field here is a String, so any parsing into numbers or dates is left to whoever reads
     * them; all start as null.
     */
    public static class BusinessBean {
        /**
         * aptitude :
         * birthday :
         * cityName :
         * company :
         * educationName :
         * email :
         * experience :
         * expertType :
         * idCard :
         * mobile :
         * name :
         * position :
         * proveCompany :
         * proveName :
         * provePosition :
         * result :
         * sex :
         * skill :
         * specialityName :
         * tradeName :
         * tradeParticular :
         * userIcon :
         * userId :
         * userName :
         * workTime :
         */

        private String aptitude;
        private String birthday;
        private String cityName;
        private String company;
        private String educationName;
        private String email;
        private String experience;
        private String expertType;
        private String idCard;
        private String mobile;
        private String name;
        private String position;
        /**
         * proveCompany, proveName and provePosition are kept apart from company, name and
         * position; setting one group never touches the other, so code that needs both must read
         * both.
         */
        private String proveCompany;
        private String proveName;
        private String provePosition;
        /**
         * result is an ordinary String with no link to status on the outer class; neither is
         * updated when the other changes.
         */
        private String result;
        private String sex;
        private String skill;
        private String specialityName;
        private String tradeName;
        private String tradeParticular;
        private String userIcon;
        /**
         * userId and idCard are separate fields with no rule tying them together; each is set and
         * read on its own.
         */
        private String userId;
        private String userName;
        private String workTime;

        /**
         * The getters below return the stored field unchanged, so a field that was never set reads
         * as null, not as an empty string.
         */
        public String getAptitude() {
            return aptitude;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompany() {
            return company;
        }

        public String getEducationName() {
            return educationName;
        }

        public String getEmail() {
            return email;
        }

        public String getExperience() {
            return experience;
        }

        public String getExpertType() {
            return expertType;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getProveCompany() {
            return proveCompany;
        }

        public String getProveName() {
            return proveName;
        }

        public String getProvePosition() {
            return provePosition;
        }

        public String getResult() {
            return result;
        }

        public String getSex() {
            return sex;
        }

        public String getSkill() {
            return skill;
        }

        public String getSpecialityName() {
            return specialityName;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getTradeParticular() {
            return tradeParticular;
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

        public String getWorkTime() {
            return workTime;
        }

        /**
         * The setters below store the argument exactly as given: no trimming, no null check and no
         * validation, so null and any text both survive unchanged.
         */
        public void setAptitude(String aptitude) {
            this.aptitude = aptitude;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setEducationName(String educationName) {
            this.educationName = educationName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public void setExpertType(String expertType) {
            this.expertType = expertType;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setProveCompany(String proveCompany) {
            this.proveCompany = proveCompany;
        }

        public void setProveName(String proveName) {
            this.proveName = proveName;
        }

        public void setProvePosition(String provePosition) {
            this.provePosition = provePosition;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public void setSpecialityName(String specialityName) {
            this.specialityName = specialityName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public void setTradeParticular(String tradeParticular) {
            this.tradeParticular = tradeParticular;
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

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }
    }
}
