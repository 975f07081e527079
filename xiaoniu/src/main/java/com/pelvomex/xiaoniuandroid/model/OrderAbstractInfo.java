package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * OrderAbstractInfo (Gson bean).
 */
public class OrderAbstractInfo implements Serializable {
    private ArrayList<CargoInfo> arrCargoInfo;
    private UserInfo carrierInfo;
    private LinkmanInfo consigneeInfo;
    private LinkmanInfo consignorInfo;
    private String createTime;
    private AmountInfo dispatchAmountInfo;
    private String goodsNameLst;
    private String money;
    private String orderAuditorStatus;
    private String orderCode;
    private String orderID;
    private String orderStatus;
    private String outerCode;
    private BigDecimal settleMoney;
    private UserInfo trustorInfo;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public AmountInfo getDispatchAmountInfo() {
        return dispatchAmountInfo;
    }

    public String getGoodsNameLst() {
        return goodsNameLst;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderAuditorStatus() {
        return orderAuditorStatus;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public BigDecimal getSettleMoney() {
        return settleMoney;
    }

    public UserInfo getTrustorInfo() {
        return trustorInfo;
    }
}
