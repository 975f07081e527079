package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * QuotationInfo3 (Gson bean).
 */
public class QuotationInfo3 implements Serializable {
    private AmountInfo amountInfo;
    private String createTime;
    private String desc;
    private String orderID;
    private String quotationID;
    private Integer status;
    private String totalPrice;
    private UserInfo userInfo;
    private String vehicleCode;
    private String vehicleID;

    public AmountInfo getAmountInfo() {
        return amountInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getQuotationID() {
        return quotationID;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleID() {
        return vehicleID;
    }
}
