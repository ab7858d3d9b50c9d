/*
 * One row of the home list, whose getItemType tells the multi-type adapter which layout to bind.
 * Header rows are built with the three-argument constructor and keep only a name and an int image.
 * Content rows are built with the one-argument constructor and then filled through setters with
 * the fields their type needs. Fields belonging to other row types are left null, or 0 for the int
 * fields, so a binder should read only the fields of its own type.
 */
package com.lorletix.yy.bean.HomeFragmentBeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页列表的一行。itemType：1 分组标题（itemTypeName、itemTypeImg），2 热门问答，3 推荐项目，4 话题轮播。
 */
public class HomeFragmentBean implements MultiItemEntity {

    /**
     * Has no setter, so a row's type is fixed for its lifetime; to change how a row is drawn,
     * build a new bean.
     */
    private int itemType;
    private String itemTypeName;
    /**
     * An int rather than a string like icon, and set only by the header constructor, so content
     * rows always hold 0 here.
     */
    private int itemTypeImg;
    /**
     * Stays 0 when setGrade is never called, which a binder cannot tell apart from a real grade of
     * 0.
     */
    private int grade;
    private String content;
    private String name;
    private String icon;
    private String tradeparticular;
    private String issusid;
    private String replyId;
    private String issueType;
    private String replyRoute;
    private String replytime;
    /**
     * Held as a string, so any numeric use must parse it and cope with null or non-numeric text.
     */
    private String eavesdrop;
    private String projectid;
    private String projectname;
    private String projectcontent;
    private String projectbudget;
    private String projectperiod;
    private String projecttype;
    private String projectnumber;
    private String projectexpirationdate;
    private List<String> images;
    private List<String> titles;
    private List<String> ids;

    /**
     * For content rows; every field other than the type starts null, or 0 for grade and the image,
     * until the caller sets it.
     */
    public HomeFragmentBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * For group header rows; name and image have no setters, so this is the only way to give a row
     * its header title.
     */
    public HomeFragmentBean(int itemType, String itemTypeName, int itemTypeImg) {
        this.itemType = itemType;
        this.itemTypeName = itemTypeName;
        this.itemTypeImg = itemTypeImg;
    }

    /**
     * The adapter calls this for each position and uses the layout registered for the returned
     * value, so every type used here needs a matching registration.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public int getItemTypeImg() {
        return itemTypeImg;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTradeparticular() {
        return tradeparticular;
    }

    public void setTradeparticular(String tradeparticular) {
        this.tradeparticular = tradeparticular;
    }

    public void setIssusid(String issusid) {
        this.issusid = issusid;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public String getReplyRoute() {
        return replyRoute;
    }

    public void setReplyRoute(String replyRoute) {
        this.replyRoute = replyRoute;
    }

    public String getReplytime() {
        return replytime;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public String getEavesdrop() {
        return eavesdrop;
    }

    public void setEavesdrop(String eavesdrop) {
        this.eavesdrop = eavesdrop;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getProjectcontent() {
        return projectcontent;
    }

    public void setProjectcontent(String projectcontent) {
        this.projectcontent = projectcontent;
    }

    public String getProjectbudget() {
        return projectbudget;
    }

    public void setProjectbudget(String projectbudget) {
        this.projectbudget = projectbudget;
    }

    public String getProjectperiod() {
        return projectperiod;
    }

    public void setProjectperiod(String projectperiod) {
        this.projectperiod = projectperiod;
    }

    public String getProjecttype() {
        return projecttype;
    }

    public void setProjecttype(String projecttype) {
        this.projecttype = projecttype;
    }

    public String getProjectnumber() {
        return projectnumber;
    }

    public void setProjectnumber(String projectnumber) {
        this.projectnumber = projectnumber;
    }

    public String getProjectexpirationdate() {
        return projectexpirationdate;
    }

    public void setProjectexpirationdate(String projectexpirationdate) {
        this.projectexpirationdate = projectexpirationdate;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getTitles() {
        return titles;
    }

    public List<String> getIds() {
        return ids;
    }
}
