package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * DispatchBatchInfo (Gson bean).
 */
public class DispatchBatchInfo implements Serializable {
    private ArrayList<DispatchAbstractInfo2> arrDispatchAbstractInfo;
    private ArrayList<PaymentModeInfo> arrPaymentModeInfo;
    private String businessAudit;
    private UserInfo carrierInfo;
    private DriverAbstractInfo chiefDriver;
    private DriverAbstractInfo chiefDriverAbstractInfo;
    private String createTime;
    private OrderChargeCollectionInfo dispatchBatchChargeCollectionInfo;
    private String dispatchBatchCode;
    private String dispatchBatchID;
    private String dispatchBatchStatus;
    private String financeAudit;
    private String settlementObject;
    private String settlementType;
    private VehicleAbstractInfo2 vehicleAbstractInfo;
    private String verificationAmount;
    private String verificationStatus;

    public ArrayList<DispatchAbstractInfo2> getArrDispatchAbstractInfo() {
        return arrDispatchAbstractInfo;
    }

    public ArrayList<PaymentModeInfo> getArrPaymentModeInfo() {
        return arrPaymentModeInfo;
    }

    public String getBusinessAudit() {
        return businessAudit;
    }

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public DriverAbstractInfo getChiefDriver() {
        return chiefDriver;
    }

    public DriverAbstractInfo getChiefDriverAbstractInfo() {
        return chiefDriverAbstractInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public OrderChargeCollectionInfo getDispatchBatchChargeCollectionInfo() {
        return dispatchBatchChargeCollectionInfo;
    }

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public String getDispatchBatchID() {
        return dispatchBatchID;
    }

    public String getDispatchBatchStatus() {
        return dispatchBatchStatus;
    }

    public String getFinanceAudit() {
        return financeAudit;
    }

    public String getSettlementObject() {
        return settlementObject;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public VehicleAbstractInfo2 getVehicleAbstractInfo() {
        return vehicleAbstractInfo;
    }

    public String getVerificationAmount() {
        return verificationAmount;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }
}
