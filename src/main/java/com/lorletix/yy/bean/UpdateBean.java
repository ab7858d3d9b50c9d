/*
 * Holds a status string and a nested BusinessBean with an app description, url, version and flag,
 * all as strings. Every field is read and written through plain getters and setters and stays null
 * until set. getBusiness returns null when no BusinessBean has been set.
 */
package com.lorletix.yy.bean;

public class UpdateBean {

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
     * Being static, instances of this class can be created without an UpdateBean and hold no
     * reference to one.
     */
    public static class BusinessBean {

        private String appDesc;
        private String url;
        private String version;
        private String flag;

        public String getAppDesc() {
            return appDesc;
        }

        public String getFlag() {
            return flag;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setAppDesc(String appDesc) {
            this.appDesc = appDesc;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
