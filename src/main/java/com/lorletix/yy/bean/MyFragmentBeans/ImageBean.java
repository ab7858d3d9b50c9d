/*
 * Avatar upload reply with status and error text at the top and the image address inside business,
 * which is null unless filled, so check it before reading img.
 */
package com.lorletix.yy.bean.MyFragmentBeans;

/**
 * 上传头像的返回：business.img 是图片地址。
 */
public class ImageBean {

    private String status;
    private String errmsg;
    private BusinessBean business;

    public String getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public static class BusinessBean {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
