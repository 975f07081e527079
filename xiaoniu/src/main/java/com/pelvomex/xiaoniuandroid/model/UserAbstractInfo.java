package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * UserAbstractInfo (Gson bean).
 */
public class UserAbstractInfo implements Serializable {
    private CompanyAbstractInfo companyAbstractInfo;
    private String mobile;
    private String portraitPhotoUrl;
    private String userID;
    private String userName;

    public CompanyAbstractInfo getCompanyAbstractInfo() {
        return companyAbstractInfo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPortraitPhotoUrl() {
        return portraitPhotoUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }
}
