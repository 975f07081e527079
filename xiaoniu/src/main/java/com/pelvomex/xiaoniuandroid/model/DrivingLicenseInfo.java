package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * Vehicle driving licence (Gson bean).
 */
public class DrivingLicenseInfo implements Serializable {
    private String driveringLicensePhotoID;
    private String drivingLicensePhotoUrl;
    private String frontPhoneID;
    private String driveringLicenseFrontID;
    private String driveringLicenseFrontUrl;
    private String driveringLicenseBackID;
    private String driveringLicenseBackUrl;
    private String approvedPassengersCapacity;
    private String brandModel;
    private String clearance;
    private String driveringLicenseAuthority;
    private String driveringLicenseFileNo;
    private String engineNo;
    private String expiryDate;
    private String grossMass;
    private String issueDate;
    private String overallDimension;
    private String owner;
    private String registerDate;
    private String scrapDate;
    private String tractionGrossMass;
    private String unladenMass;
    private String useCharacter;
    private String vin;

    public String getDriveringLicensePhotoID() {
        return driveringLicensePhotoID;
    }

    public void setDriveringLicensePhotoID(String driveringLicensePhotoID) {
        this.driveringLicensePhotoID = driveringLicensePhotoID;
    }

    public String getDrivingLicensePhotoUrl() {
        return drivingLicensePhotoUrl;
    }

    public void setDrivingLicensePhotoUrl(String drivingLicensePhotoUrl) {
        this.drivingLicensePhotoUrl = drivingLicensePhotoUrl;
    }

    public String getFrontPhoneID() {
        return frontPhoneID;
    }

    public void setFrontPhoneID(String frontPhoneID) {
        this.frontPhoneID = frontPhoneID;
    }

    public String getDriveringLicenseFrontID() {
        return driveringLicenseFrontID;
    }

    public void setDriveringLicenseFrontID(String driveringLicenseFrontID) {
        this.driveringLicenseFrontID = driveringLicenseFrontID;
    }

    public String getDriveringLicenseFrontUrl() {
        return driveringLicenseFrontUrl;
    }

    public void setDriveringLicenseFrontUrl(String driveringLicenseFrontUrl) {
        this.driveringLicenseFrontUrl = driveringLicenseFrontUrl;
    }

    public String getDriveringLicenseBackID() {
        return driveringLicenseBackID;
    }

    public void setDriveringLicenseBackID(String driveringLicenseBackID) {
        this.driveringLicenseBackID = driveringLicenseBackID;
    }

    public String getDriveringLicenseBackUrl() {
        return driveringLicenseBackUrl;
    }

    public void setDriveringLicenseBackUrl(String driveringLicenseBackUrl) {
        this.driveringLicenseBackUrl = driveringLicenseBackUrl;
    }

    public String getApprovedPassengersCapacity() {
        return approvedPassengersCapacity;
    }

    public void setApprovedPassengersCapacity(String approvedPassengersCapacity) {
        this.approvedPassengersCapacity = approvedPassengersCapacity;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public String getClearance() {
        return clearance;
    }

    public void setClearance(String clearance) {
        this.clearance = clearance;
    }

    public String getDriveringLicenseAuthority() {
        return driveringLicenseAuthority;
    }

    public void setDriveringLicenseAuthority(String driveringLicenseAuthority) {
        this.driveringLicenseAuthority = driveringLicenseAuthority;
    }

    public String getDriveringLicenseFileNo() {
        return driveringLicenseFileNo;
    }

    public void setDriveringLicenseFileNo(String driveringLicenseFileNo) {
        this.driveringLicenseFileNo = driveringLicenseFileNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getGrossMass() {
        return grossMass;
    }

    public void setGrossMass(String grossMass) {
        this.grossMass = grossMass;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getOverallDimension() {
        return overallDimension;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }

    public String getTractionGrossMass() {
        return tractionGrossMass;
    }

    public void setTractionGrossMass(String tractionGrossMass) {
        this.tractionGrossMass = tractionGrossMass;
    }

    public String getUnladenMass() {
        return unladenMass;
    }

    public void setUnladenMass(String unladenMass) {
        this.unladenMass = unladenMass;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
