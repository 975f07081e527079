package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VoyagesInsuranceRateInfo (Gson bean).
 */
public class VoyagesInsuranceRateInfo implements Serializable {
    private String indemnityLimit;
    private String premium;
    private String voyagesInsuranceRateID;

    public String getIndemnityLimit() {
        return indemnityLimit;
    }

    public String getPremium() {
        return premium;
    }

    public String getVoyagesInsuranceRateID() {
        return voyagesInsuranceRateID;
    }
}
