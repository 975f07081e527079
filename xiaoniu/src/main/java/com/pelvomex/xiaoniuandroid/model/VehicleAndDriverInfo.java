package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VehicleAndDriverInfo (Gson bean).
 */
public class VehicleAndDriverInfo implements Serializable {
    private DriverAbstractInfo driverAbstractInfo;
    private VehicleAbstractInfo2 vehicleAbstractInfo2;

    public DriverAbstractInfo getDriverAbstractInfo() {
        return driverAbstractInfo;
    }

    public void setDriverAbstractInfo(DriverAbstractInfo driverAbstractInfo) {
        this.driverAbstractInfo = driverAbstractInfo;
    }

    public VehicleAbstractInfo2 getVehicleAbstractInfo2() {
        return vehicleAbstractInfo2;
    }

    public void setVehicleAbstractInfo2(VehicleAbstractInfo2 vehicleAbstractInfo2) {
        this.vehicleAbstractInfo2 = vehicleAbstractInfo2;
    }
}
