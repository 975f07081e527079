package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The signed-in user, or another user's profile (Gson bean).
 */
public class UserInfo implements Serializable {
    private String userID;
    private String userName;
    private String mobile;
    private String driverID;
    private String idNumber;
    private String createTime;
    private String companyType;
    private String portraitPhotoUrl;
    private String qrcodePhotoUrl;
    private String idFrontPhotoUrl;
    private String idBackPhotoUrl;
    private String licensePhotoUrl;
    private BigDecimal niudun;
    private Integer certificationStatus;
    private List fundsBookInformation;
    private AddressInfo addressInfo;
    private CompanyInfo companyInfo;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDriverID() {
        return driverID;
    }

    public void setDriverID(String driverID) {
        this.driverID = driverID;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getPortraitPhotoUrl() {
        return portraitPhotoUrl;
    }

    public void setPortraitPhotoUrl(String portraitPhotoUrl) {
        this.portraitPhotoUrl = portraitPhotoUrl;
    }

    public String getQrcodePhotoUrl() {
        return qrcodePhotoUrl;
    }

    public void setQrcodePhotoUrl(String qrcodePhotoUrl) {
        this.qrcodePhotoUrl = qrcodePhotoUrl;
    }

    public String getIdFrontPhotoUrl() {
        return idFrontPhotoUrl;
    }

    public void setIdFrontPhotoUrl(String idFrontPhotoUrl) {
        this.idFrontPhotoUrl = idFrontPhotoUrl;
    }

    public String getIdBackPhotoUrl() {
        return idBackPhotoUrl;
    }

    public void setIdBackPhotoUrl(String idBackPhotoUrl) {
        this.idBackPhotoUrl = idBackPhotoUrl;
    }

    public String getLicensePhotoUrl() {
        return licensePhotoUrl;
    }

    public void setLicensePhotoUrl(String licensePhotoUrl) {
        this.licensePhotoUrl = licensePhotoUrl;
    }

    public BigDecimal getNiudun() {
        return niudun;
    }

    public void setNiudun(BigDecimal niudun) {
        this.niudun = niudun;
    }

    public Integer getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(Integer certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public List getFundsBookInformation() {
        return fundsBookInformation;
    }

    public void setFundsBookInformation(List fundsBookInformation) {
        this.fundsBookInformation = fundsBookInformation;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }
}
