package com.pelvomex.xiaoniuandroid.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One step of the dispatch progress bar: its kind (1 first, 2 middle, 3 last), whether it is
 * reached (1) and which label it shows.
 */
public class DispatchDetailsTopInfo implements Serializable, MultiItemEntity {
    private int itemType;
    private int itemStatus;
    private int textShow;

    public DispatchDetailsTopInfo(int itemType, int itemStatus, int textShow) {
        this.itemType = itemType;
        this.itemStatus = itemStatus;
        this.textShow = textShow;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public int getTextShow() {
        return textShow;
    }
}
