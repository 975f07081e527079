package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VehicleQueueInfo (Gson bean).
 */
public class VehicleQueueInfo implements Serializable {
    private Boolean acceptAdjust;
    private AddressInfo destinationAddressInfo;
    private String emptyTonnage;
    private AddressInfo planDeliveryAddressInfo;
    private String planDeliveryDate;
    private String queueStatus;
    private String remark;
    private String validEndTime;
    private String vehicleCode;

    public Boolean getAcceptAdjust() {
        return acceptAdjust;
    }

    public AddressInfo getDestinationAddressInfo() {
        return destinationAddressInfo;
    }

    public String getEmptyTonnage() {
        return emptyTonnage;
    }

    public AddressInfo getPlanDeliveryAddressInfo() {
        return planDeliveryAddressInfo;
    }

    public String getPlanDeliveryDate() {
        return planDeliveryDate;
    }

    public String getQueueStatus() {
        return queueStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }
}
