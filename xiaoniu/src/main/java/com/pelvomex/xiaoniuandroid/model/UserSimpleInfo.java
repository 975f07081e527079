package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * UserSimpleInfo (Gson bean).
 */
public class UserSimpleInfo implements Serializable {
    private String companyName;
    private String mobile;
    private String portraitPhotoUrl;
    private String userID;
    private String userName;
    private String companyID;

    public String getCompanyName() {
        return companyName;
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

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }
}
