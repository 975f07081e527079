package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CargoInsuranceRateInfo (Gson bean).
 */
public class CargoInsuranceRateInfo implements Serializable {
    private String cargoTypeName;
    private String cargoTypeRateID;
    private String premiumRate;

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public String getCargoTypeRateID() {
        return cargoTypeRateID;
    }

    public String getPremiumRate() {
        return premiumRate;
    }
}
