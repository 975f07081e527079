package com.pelvomex.xiaoniuandroid.model;

import android.database.Cursor;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import java.io.Serializable;

/**
 * Unread notice counts of the current user.
 */
public class Notice implements Serializable {
    private int messageCount;
    private int orderCount;
    private int dispatchCount;
    private int quotationCount;
    private int quotationNewCount;
    private int orderformNewCount;
    private int dispatchListNewCount;

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getDispatchCount() {
        return dispatchCount;
    }

    public void setDispatchCount(int dispatchCount) {
        this.dispatchCount = dispatchCount;
    }

    public int getQuotationCount() {
        return quotationCount;
    }

    public void setQuotationCount(int quotationCount) {
        this.quotationCount = quotationCount;
    }

    public int getQuotationNewCount() {
        return quotationNewCount;
    }

    public void setQuotationNewCount(int quotationNewCount) {
        this.quotationNewCount = quotationNewCount;
    }

    public int getOrderformNewCount() {
        return orderformNewCount;
    }

    public void setOrderformNewCount(int orderformNewCount) {
        this.orderformNewCount = orderformNewCount;
    }

    public int getDispatchListNewCount() {
        return dispatchListNewCount;
    }

    public void setDispatchListNewCount(int dispatchListNewCount) {
        this.dispatchListNewCount = dispatchListNewCount;
    }

    /** Unread messages of the current user about this order. */
    public int getOrderNotice(String orderID) {
        return countUnread(orderID, "1008,1010,1011,1012,1035,1036,1037,1038,1042");
    }

    /** Unread messages of the current user about this dispatch. */
    public int getDispatchNotice(String dispatchID) {
        return countUnread(dispatchID, "1020,1021,1022,1023,1024,1027,1051,1052");
    }

    private int countUnread(String id, String bizCodes) {
        Cursor cursor = NiuApplication.getInstance().getmDatabaseHelper().getReadableDatabase().rawQuery(
                "SELECT count(*) FROM niu_message WHERE message_status = 0 AND message_user_id = ?"
                        + " AND message_biz_code IN (" + bizCodes + ") AND message_params LIKE ?",
                new String[]{String.valueOf(NiuApplication.getInstance().getCurrentUserID()), "%\"" + id + "\"%"});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
