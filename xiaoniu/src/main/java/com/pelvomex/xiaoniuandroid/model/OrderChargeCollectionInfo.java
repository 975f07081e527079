package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * OrderChargeCollectionInfo (Gson bean).
 */
public class OrderChargeCollectionInfo implements Serializable {
    private String collectionAccountType;
    private String collectionCompanyID;
    private String collectionCompanyName;
    private String collectionMobile;
    private String collectionUserID;
    private String collectionUserName;

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getCollectionCompanyID() {
        return collectionCompanyID;
    }

    public String getCollectionCompanyName() {
        return collectionCompanyName;
    }

    public String getCollectionMobile() {
        return collectionMobile;
    }

    public String getCollectionUserID() {
        return collectionUserID;
    }

    public String getCollectionUserName() {
        return collectionUserName;
    }
}
