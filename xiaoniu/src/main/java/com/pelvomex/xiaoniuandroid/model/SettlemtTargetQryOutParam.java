package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * SettlemtTargetQryOutParam (Gson bean).
 */
public class SettlemtTargetQryOutParam implements Serializable {
    private VehiclesPayInfo vehiclesPayInfo;

    public VehiclesPayInfo getVehiclesPayInfo() {
        return vehiclesPayInfo;
    }
}
