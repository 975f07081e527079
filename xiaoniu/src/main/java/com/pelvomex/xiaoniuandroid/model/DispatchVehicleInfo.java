package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DispatchVehicleInfo (Gson bean).
 */
public class DispatchVehicleInfo implements Serializable {
    private String chiefDriverID;
    private String settlementObject;
    private String settlementType;
    private String vehicleID;

    public void setChiefDriverID(String chiefDriverID) {
        this.chiefDriverID = chiefDriverID;
    }

    public void setSettlementObject(String settlementObject) {
        this.settlementObject = settlementObject;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
