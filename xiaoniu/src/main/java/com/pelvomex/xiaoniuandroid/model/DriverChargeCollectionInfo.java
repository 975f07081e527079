package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DriverChargeCollectionInfo (Gson bean).
 */
public class DriverChargeCollectionInfo implements Serializable {
    /** Charge-collection types, shared with the server: by order, by owner (driver), none. */
    public static final String order_charge_collectioninfo = "4510010";
    public static final String ower_charge_collectioninfo = "4510020";
    public static final String no_charge_collectioninfo = "4510030";

    private String collectionAccountType;
    private String collectionCompanyName;
    private String collectionID;
    private String collectionMobile;
    private String collectionUserName;
    private String companyLinkmanMobile;
    private String companyLinkmanName;
    private String companyName;
    private String vehicleCode;

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getCollectionCompanyName() {
        return collectionCompanyName;
    }

    public String getCollectionID() {
        return collectionID;
    }

    public String getCollectionMobile() {
        return collectionMobile;
    }

    public String getCollectionUserName() {
        return collectionUserName;
    }

    public String getCompanyLinkmanMobile() {
        return companyLinkmanMobile;
    }

    public String getCompanyLinkmanName() {
        return companyLinkmanName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }
}
