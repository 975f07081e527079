package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VehicleNeedsInfo (Gson bean).
 */
public class VehicleNeedsInfo implements Serializable {
    private CarAbstractInfo carAbstractInfo;
    private String shipAbstractInfo;
    private String vehicleMode;

    public CarAbstractInfo getCarAbstractInfo() {
        return carAbstractInfo;
    }

    public void setCarAbstractInfo(CarAbstractInfo carAbstractInfo) {
        this.carAbstractInfo = carAbstractInfo;
    }

    public String getShipAbstractInfo() {
        return shipAbstractInfo;
    }

    public void setShipAbstractInfo(String shipAbstractInfo) {
        this.shipAbstractInfo = shipAbstractInfo;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public void setVehicleMode(String vehicleMode) {
        this.vehicleMode = vehicleMode;
    }
}
