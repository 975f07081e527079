package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CentreAbstractInfo (Gson bean).
 */
public class CentreAbstractInfo implements Serializable {
    private AddressInfo addressInfo;
    private String centreID;
    private String centreName;
    private LinkmanInfo linkmanInfo;

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public String getCentreID() {
        return centreID;
    }

    public String getCentreName() {
        return centreName;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }
}
