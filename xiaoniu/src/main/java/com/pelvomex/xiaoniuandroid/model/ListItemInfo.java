package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * ListItemInfo (Gson bean).
 */
public class ListItemInfo implements Serializable {
    public enum ItemStatus {
        UNKNOW, NOINFO, OWN, ADDED, UNADD
    }

    private String itemDesc;
    private String itemID;
    private String itemImgUrl;
    private String itemType;
    private String itemValue;
    private String sortLetters;
    private ItemStatus status;
    private boolean showDetailImg;

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getItemImgUrl() {
        return itemImgUrl;
    }

    public void setItemImgUrl(String itemImgUrl) {
        this.itemImgUrl = itemImgUrl;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public ItemStatus getStatus() {
        return status;
    }

    public void setStatus(ItemStatus status) {
        this.status = status;
    }

    public boolean isShowDetailImg() {
        return showDetailImg;
    }
}
