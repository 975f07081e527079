/*
 * Holds one item's display data: name, description, count, an int imgUrl, an id, deskName, a sign
 * and data pair, and two flags. Several constructors each fill a different subset of these. Any
 * field that the chosen constructor does not set keeps its Java default, which is null for
 * strings, 0 for ints and false for booleans. Setters can fill the rest afterwards.
 */
package com.ralrira.kyunt.model.bean;

import java.io.Serializable;

public class WorkTabItem implements Serializable {


    /**
     * For example, new WorkTabItem("A", "B", 3, 7) sets all four of name, desc, imgUrl and id,
     * while the three-argument form below leaves desc null.
     */
    public WorkTabItem(String name, String desc, int imgUrl, int id) {
        this.imgUrl = imgUrl;
        this.id = id;
        this.name = name;
        this.desc = desc;
    }

    public WorkTabItem(String name, int imgUrl, int id) {
        this.imgUrl = imgUrl;
        this.id = id;
        this.name = name;
    }

    public WorkTabItem(int id, boolean isShowDel, String name, boolean isMust) {
        this.isShowDel = isShowDel;
        this.name = name;
        this.isMust = isMust;
        this.id = id;
    }


    /**
     * The only constructor that sets sign and data. It leaves id at 0, so getId() returns 0 for
     * every item built this way.
     */
    public WorkTabItem(String sign, boolean isShowDel, String name, boolean isMust, String data) {
        this.isShowDel = isShowDel;
        this.name = name;
        this.isMust = isMust;
        this.sign = sign;
        this.data = data;
    }

    public WorkTabItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The overload is chosen by the type of the first argument: an int selects the id form above,
     * and a String selects count. new WorkTabItem("5", "X") stores count "5" and leaves id at 0.
     */
    public WorkTabItem(String count, String name) {
        this.count = count;
        this.name = name;
    }

    /**
     * Leaves every field at its Java default, so values must come from the setters.
     */
    public WorkTabItem() {

    }

    /**
     * 是否必填
     */
    private boolean isMust;

    /**
     * 是否显示删除按钮
     */
    private boolean isShowDel;

    private String name;

    private String count;

    /**
     * 图片资源id
     */
    private int imgUrl;

    private int id;

    /**
     * Set only by the two four-argument constructors that start with an int imgUrl, and by
     * setDeskName. Every other constructor leaves it 0.
     */
    private int deskName;

    /**
     * 备注
     */
    private String desc;

    private String sign;

    private String data;


    public WorkTabItem(int imgUrl, int id, int deskName, boolean isShowDel) {
        this.imgUrl = imgUrl;
        this.id = id;
        this.deskName = deskName;
        this.isShowDel = isShowDel;
    }

    /**
     * Same shape as the previous constructor, but a String second argument selects count instead
     * of id, so id stays 0 and name stays null.
     */
    public WorkTabItem(int imgUrl, String count, int deskName, boolean isShowDel) {
        this.imgUrl = imgUrl;
        this.count = count;
        this.deskName = deskName;
        this.isShowDel = isShowDel;
    }

    public String getCount() {
        return count;
    }

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public int getDeskName() {
        return deskName;
    }


    public int getId() {
        return id;
    }


    public int getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }


    public String getSign() {
        return sign;
    }

    /**
     * isMust/setMust and isShowDel/setShowDel follow the JavaBeans boolean form, so introspection
     * sees properties named must and showDel, not the field names isMust and isShowDel.
     */
    public boolean isMust() {
        return isMust;
    }

    public boolean isShowDel() {
        return isShowDel;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeskName(int deskName) {
        this.deskName = deskName;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }


    public void setMust(boolean must) {
        isMust = must;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
