package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DriverAbstractInfo (Gson bean).
 */
public class DriverAbstractInfo implements Serializable {
    private String certificateOverdueStatus;
    private Integer certificationStatus;
    private Boolean choose;
    private String driverID;
    private String faceRecognitionResult;
    private String idNumber;
    private Boolean loastOne;
    private String mobile;
    private String name;
    private String portraitPhotoUrl;
    private Integer relationType;
    private String serviceStar;
    private String userCompanyID;
    private String userCompanyName;
    private String userID;

    public String getCertificateOverdueStatus() {
        return certificateOverdueStatus;
    }

    public Integer getCertificationStatus() {
        return certificationStatus;
    }

    public Boolean getChoose() {
        return choose;
    }

    public void setChoose(Boolean choose) {
        this.choose = choose;
    }

    public String getDriverID() {
        return driverID;
    }

    public String getFaceRecognitionResult() {
        return faceRecognitionResult;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Boolean getLoastOne() {
        return loastOne;
    }

    public void setLoastOne(Boolean loastOne) {
        this.loastOne = loastOne;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPortraitPhotoUrl() {
        return portraitPhotoUrl;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public String getServiceStar() {
        return serviceStar;
    }

    public String getUserCompanyID() {
        return userCompanyID;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public String getUserID() {
        return userID;
    }
}
