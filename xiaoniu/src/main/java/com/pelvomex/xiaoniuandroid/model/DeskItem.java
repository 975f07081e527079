package com.pelvomex.xiaoniuandroid.model;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import java.io.Serializable;

/**
 * An item of a desk (tile grid) or of a picture grid: its name, icon, id, badge count, and for
 * pictures the field it fills (sign), whether it is required and the picture's address (data).
 */
public class DeskItem implements Serializable {
    private String sign;
    private boolean showDel;
    private String name;
    private boolean must;
    private String data;
    private String deskName;
    private int deskNameRes;
    private String desc;
    private int imgUrl;
    private int id;
    private String count;

    /** A picture slot. */
    public DeskItem(String sign, boolean showDel, String name, boolean must, String data) {
        this.sign = sign;
        this.showDel = showDel;
        this.name = name;
        this.must = must;
        this.data = data;
    }

    /** A desk tile. */
    public DeskItem(String deskName, int imgUrl, int id) {
        this.deskName = deskName;
        this.name = deskName;
        this.imgUrl = imgUrl;
        this.id = id;
    }

    /** A desk tile with a description. */
    public DeskItem(String deskName, String desc, int imgUrl, int id) {
        this(deskName, imgUrl, id);
        this.desc = desc;
    }

    /** A desk tile named by a string resource. */
    public DeskItem(int imgUrl, int id, int deskNameRes, boolean showDel) {
        this.imgUrl = imgUrl;
        this.id = id;
        this.deskNameRes = deskNameRes;
        this.showDel = showDel;
    }

    public String getSign() {
        return sign;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public String getName() {
        return name != null ? name : getDeskName();
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDeskName() {
        if (deskName == null && deskNameRes != 0) {
            return NiuApplication.getInstance().getString(deskNameRes);
        }
        return deskName;
    }

    public String getDesc() {
        return desc;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public int getId() {
        return id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
