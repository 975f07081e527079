package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VehicleInfo (Gson bean).
 */
public class VehicleInfo implements Serializable {
    private CarInfo carInfo;

    public CarInfo getCarInfo() {
        return carInfo;
    }
}
