package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * OrderInfo (Gson bean).
 */
public class OrderInfo implements Serializable {
    private ArrayList<CargoInfo> arrCargoInfo;
    private ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn;
    private ArrayList<PodType> arrPodType;
    private String arrivalDate;
    private String busiAuditDesc;
    private String busiAuditStatus;
    private String businessAudit;
    private UserInfo carrierInfo;
    private String carryReceivePayAuditStatus;
    private LinkmanInfo consigneeInfo;
    private LinkmanInfo consignorInfo;
    private FreightInfo contractFreightInfo;
    private String deliveryDate;
    private DeliveryModeInfo deliveryMode;
    private String desc;
    private Integer dispatchCount;
    private ExcuResultInfo excuResultInfo;
    private String invoiceRequest;
    private String invoiceRequestDesc;
    private Boolean isExistRemain;
    private String loadingNeeds;
    private String orderCode;
    private String orderID;
    private OrderAbstractInfo orderStatusInfo;
    private String orderType;
    private String receivePayAuditStatus;
    private String salesTime;
    private FreightInfo settlementFreightInfo;
    private String transportModeDesc;
    private UserInfo trustorInfo;
    private String updateTime;
    private String valuationMode;
    private String verificationAmount;
    private String verificationStatus;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public ArrayList<ExpansionFieldColumn> getArrExpansionFieldColumn() {
        return arrExpansionFieldColumn;
    }

    public ArrayList<PodType> getArrPodType() {
        return arrPodType;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getBusiAuditDesc() {
        return busiAuditDesc;
    }

    public String getBusiAuditStatus() {
        return busiAuditStatus;
    }

    public String getBusinessAudit() {
        return businessAudit;
    }

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public String getCarryReceivePayAuditStatus() {
        return carryReceivePayAuditStatus;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public FreightInfo getContractFreightInfo() {
        return contractFreightInfo;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public DeliveryModeInfo getDeliveryMode() {
        return deliveryMode;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getDispatchCount() {
        return dispatchCount;
    }

    public ExcuResultInfo getExcuResultInfo() {
        return excuResultInfo;
    }

    public String getInvoiceRequest() {
        return invoiceRequest;
    }

    public String getInvoiceRequestDesc() {
        return invoiceRequestDesc;
    }

    public Boolean getIsExistRemain() {
        return isExistRemain;
    }

    public String getLoadingNeeds() {
        return loadingNeeds;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderID() {
        return orderID;
    }

    public OrderAbstractInfo getOrderStatusInfo() {
        return orderStatusInfo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getReceivePayAuditStatus() {
        return receivePayAuditStatus;
    }

    public String getSalesTime() {
        return salesTime;
    }

    public FreightInfo getSettlementFreightInfo() {
        return settlementFreightInfo;
    }

    public String getTransportModeDesc() {
        return transportModeDesc;
    }

    public UserInfo getTrustorInfo() {
        return trustorInfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public String getVerificationAmount() {
        return verificationAmount;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }
}
