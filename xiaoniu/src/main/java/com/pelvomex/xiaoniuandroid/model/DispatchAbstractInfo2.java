package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * DispatchAbstractInfo2 (Gson bean).
 */
public class DispatchAbstractInfo2 implements Serializable {
    private ArrayList<CargoInfo> arrCargoInfo;
    private UserInfo carrierInfo;
    private DriverAbstractInfo chiefDriverAbstractInfo;
    private LinkmanInfo consigneeInfo;
    private LinkmanInfo consignorInfo;
    private String createTime;
    private String deliveryDate;
    private String destinationDate;
    private String dispatchCode;
    private String dispatchID;
    private String dispatchStatus;
    private String outerCode;
    private UserInfo trustorInfo;
    private String valuationMode;
    private VehicleAbstractInfo2 vehicleAbstractInfo;
    private Boolean notArrived;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDestinationDate() {
        return destinationDate;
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

    public String getOuterCode() {
        return outerCode;
    }

    public UserInfo getTrustorInfo() {
        return trustorInfo;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public VehicleAbstractInfo2 getVehicleAbstractInfo() {
        return vehicleAbstractInfo;
    }

    public Boolean isNotArrived() {
        return notArrived;
    }
}
