package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VoyagesInsuranceCargoTypeInfo (Gson bean).
 */
public class VoyagesInsuranceCargoTypeInfo implements Serializable {
    private String cargoTypeDesc;
    private String cargoTypeID;

    public String getCargoTypeDesc() {
        return cargoTypeDesc;
    }

    public String getCargoTypeID() {
        return cargoTypeID;
    }
}
