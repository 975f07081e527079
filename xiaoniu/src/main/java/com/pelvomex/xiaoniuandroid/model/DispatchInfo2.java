package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * DispatchInfo2 (Gson bean).
 */
public class DispatchInfo2 implements Serializable {
    /** A photo attached to the dispatch. */
    public class ArrOtherPhotoInfo implements Serializable {
        private String fileID;
        private String fileName;
        private String otherPhotoUrl;
        private Integer bizType;
        private Integer fileSeqNo;

        public void setBizType(Integer bizType) {
            this.bizType = bizType;
        }

        public Integer getBizType() {
            return bizType;
        }

        public void setFileSeqNo(Integer fileSeqNo) {
            this.fileSeqNo = fileSeqNo;
        }

        public String getFileID() {
            return fileID;
        }

        public String getFileName() {
            return fileName;
        }

        public String getOtherPhotoUrl() {
            return otherPhotoUrl;
        }
    }

    private ArrayList<CargoInfo> arrCargoInfo;
    private ArrayList<String> arrExecResult;
    private ArrayList<ArrOtherPhotoInfo> arrOtherPhotoInfo;
    private Boolean bindLink;
    private UserInfo carrierInfo;
    private DriverAbstractInfo chiefDriverAbstractInfo;
    private LinkmanInfo consigneeInfo;
    private LinkmanInfo consignorInfo;
    private String deliveryDate;
    private String deliveryMode;
    private DriverAbstractInfo deputyDriverAbstractInfo;
    private String destinationDate;
    private DispatchAbstractInfo2 dispatchAbstractInfo;
    private String dispatchBatchBusiAuditDesc;
    private String dispatchBatchBusiAuditStatus;
    private String dispatchBatchCode;
    private String dispatchBatchID;
    private String dispatchCode;
    private String dispatchID;
    private String dispatchStatus;
    private String dptBackPhotoUrl;
    private String dptSidePhotoUrl;
    private LinkmanInfo entourage;
    private String ladingBillPhotoUrl;
    private String orderCode;
    private String orderID;
    private String planDeliveryDate;
    private String planDestinationDate;
    private String recordPhotoUrl;
    private String signedDesc;
    private String signedUserName;
    private UserInfo trustorInfo;
    private String updateTime;
    private String valuationMode;
    private VehicleAbstractInfo2 vehicleAbstractInfo;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public ArrayList<String> getArrExecResult() {
        return arrExecResult;
    }

    public ArrayList<ArrOtherPhotoInfo> getArrOtherPhotoInfo() {
        return arrOtherPhotoInfo;
    }

    public void setArrOtherPhotoInfo(ArrayList<ArrOtherPhotoInfo> arrOtherPhotoInfo) {
        this.arrOtherPhotoInfo = arrOtherPhotoInfo;
    }

    public Boolean getBindLink() {
        return bindLink;
    }

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public DriverAbstractInfo getChiefDriverAbstractInfo() {
        return chiefDriverAbstractInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public DriverAbstractInfo getDeputyDriverAbstractInfo() {
        return deputyDriverAbstractInfo;
    }

    public String getDestinationDate() {
        return destinationDate;
    }

    public DispatchAbstractInfo2 getDispatchAbstractInfo() {
        return dispatchAbstractInfo;
    }

    public String getDispatchBatchBusiAuditDesc() {
        return dispatchBatchBusiAuditDesc;
    }

    public String getDispatchBatchBusiAuditStatus() {
        return dispatchBatchBusiAuditStatus;
    }

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public String getDispatchBatchID() {
        return dispatchBatchID;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public String getDispatchID() {
        return dispatchID;
    }

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public String getDptBackPhotoUrl() {
        return dptBackPhotoUrl;
    }

    public String getDptSidePhotoUrl() {
        return dptSidePhotoUrl;
    }

    public LinkmanInfo getEntourage() {
        return entourage;
    }

    public String getLadingBillPhotoUrl() {
        return ladingBillPhotoUrl;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getPlanDeliveryDate() {
        return planDeliveryDate;
    }

    public String getPlanDestinationDate() {
        return planDestinationDate;
    }

    public String getRecordPhotoUrl() {
        return recordPhotoUrl;
    }

    public String getSignedDesc() {
        return signedDesc;
    }

    public String getSignedUserName() {
        return signedUserName;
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

    public VehicleAbstractInfo2 getVehicleAbstractInfo() {
        return vehicleAbstractInfo;
    }
}
