package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CompanySupplyInfo (Gson bean).
 */
public class CompanySupplyInfo implements Serializable {
    private String companySupplyName;
    private String distance;
    private LinkmanInfo linkmanInfo;
    private String oilGasPrice;

    public String getCompanySupplyName() {
        return companySupplyName;
    }

    public String getDistance() {
        return distance;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public String getOilGasPrice() {
        return oilGasPrice;
    }
}
