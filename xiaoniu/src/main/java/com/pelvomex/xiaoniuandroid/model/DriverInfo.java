package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * DriverInfo (Gson bean).
 */
public class DriverInfo implements Serializable {
    private ArrayList<OtherPhotoInfo> arrOtherPhotoInfo;
    private String bankAccName;
    private String bankCardFrontPhotoUrl;
    private String bankcardNumber;
    private String chargeCollectionType;
    private String driverID;
    private String driverLicenceExpiryDate;
    private String driverLicenceFirstGetDate;
    private String driverLicenceStartDate;
    private String driverLicenseAuthority;
    private String driverLicenseNo;
    private String driverLicenseType;
    private String effectiveEndDate;
    private String effectiveStartDate;
    private Integer gender;
    private String idBackPhotoFileUrl;
    private String idNumber;
    private String idPhotoUrl;
    private String isEndless;
    private String licensePhotoUrl;
    private String mobile;
    private String name;
    private String openingBank;
    private String portraitPhotoUrl;
    private String qualificationCerrificateNumber;
    private String qualificationCerrificatePhotoUrl;
    private String qualificationCertificateExpiryDate;
    private String qualificationCertificateStartDate;
    private String relationType;
    private String resMobile;

    public ArrayList<OtherPhotoInfo> getArrOtherPhotoInfo() {
        return arrOtherPhotoInfo;
    }

    public String getBankAccName() {
        return bankAccName;
    }

    public String getBankCardFrontPhotoUrl() {
        return bankCardFrontPhotoUrl;
    }

    public String getBankcardNumber() {
        return bankcardNumber;
    }

    public String getChargeCollectionType() {
        return chargeCollectionType;
    }

    public String getDriverID() {
        return driverID;
    }

    public String getDriverLicenceExpiryDate() {
        return driverLicenceExpiryDate;
    }

    public String getDriverLicenceFirstGetDate() {
        return driverLicenceFirstGetDate;
    }

    public String getDriverLicenceStartDate() {
        return driverLicenceStartDate;
    }

    public String getDriverLicenseAuthority() {
        return driverLicenseAuthority;
    }

    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public String getDriverLicenseType() {
        return driverLicenseType;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public Integer getGender() {
        return gender;
    }

    public String getIdBackPhotoFileUrl() {
        return idBackPhotoFileUrl;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdPhotoUrl() {
        return idPhotoUrl;
    }

    public String getIsEndless() {
        return isEndless;
    }

    public String getLicensePhotoUrl() {
        return licensePhotoUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getPortraitPhotoUrl() {
        return portraitPhotoUrl;
    }

    public String getQualificationCerrificateNumber() {
        return qualificationCerrificateNumber;
    }

    public String getQualificationCerrificatePhotoUrl() {
        return qualificationCerrificatePhotoUrl;
    }

    public String getQualificationCertificateExpiryDate() {
        return qualificationCertificateExpiryDate;
    }

    public String getQualificationCertificateStartDate() {
        return qualificationCertificateStartDate;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getResMobile() {
        return resMobile;
    }
}
