package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * One step of the dispatch progress bar: its kind, whether it is reached and its label number.
 */
public class DispatchDetailsTopInfo implements Serializable {
    private int itemStatus;
    private int reached;
    private int textShow;

    public DispatchDetailsTopInfo(int itemStatus, int reached, int textShow) {
        this.itemStatus = itemStatus;
        this.reached = reached;
        this.textShow = textShow;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public int getReached() {
        return reached;
    }

    public int getTextShow() {
        return textShow;
    }
}
