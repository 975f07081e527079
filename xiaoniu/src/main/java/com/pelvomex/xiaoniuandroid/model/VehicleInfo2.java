package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * VehicleInfo2 (Gson bean).
 */
public class VehicleInfo2 implements Serializable {
    private String agentRelationship;
    private String alignmentProtocolPhotoUrl;
    private ArrayList<CityInfo> arrCityInfo;
    private ArrayList<OtherPhotoInfo> arrOtherPhotoInfo;
    private ArrayList<VehicleTeamInfo> arrVehicleAbstractTeamInfo;
    private String attachStatementPhotoUrl;
    private CarInfo carInfo2;
    private DriverAbstractInfo defaultDriverInfo;
    private String deviceCode;
    private String dicsByTypeAndName;
    private String dispatchCount;
    private DrivingLicenseInfo drivingLicenseInfo;
    private String drivingLicensePhotoUrl;
    private String frontPhotoUrl;
    private String isAttach;
    private Boolean isCertification;
    private Boolean isFree;
    private String manVehiclePhotoUrl;
    private String ownerIdNo;
    private String ownerMobile;
    private String ownerName;
    private String ownerRoadTransportOperationPermitCode;
    private String ownerRoadTransportOperationPermitExpiryDate;
    private String ownerRoadTransportOperationPermitPhotoUrl;
    private String ownerRoadTransportOperationPermitStartDate;
    private String ownerStatementPhotoUrl;
    private String relationType;
    private String roadTranCertAvailableDate;
    private String roadTranCertCode;
    private String roadTranCertWord;
    private String roadTransportBusinessLicensePhotoUrl;
    private String roadTransportCertificateCheckDate;
    private String settleCompanyBankAccount;
    private String settleCompanyBankAccountName;
    private String settleCompanyID;
    private String settleCompanyName;
    private String settleCompanyOpeningBank;
    private String settleCompanyReserveMobile;
    private String trailerCode;
    private String trailerGrossMass;
    private String trailerTonnage;
    private UserAbstractInfo userAbstractInfo;
    private VehicleArchivesInfo vehicleArchivesInfo;
    private String vehicleID;
    private String vehicleMode;
    private Boolean free;

    public String getAgentRelationship() {
        return agentRelationship;
    }

    public String getAlignmentProtocolPhotoUrl() {
        return alignmentProtocolPhotoUrl;
    }

    public ArrayList<CityInfo> getArrCityInfo() {
        return arrCityInfo;
    }

    public ArrayList<OtherPhotoInfo> getArrOtherPhotoInfo() {
        return arrOtherPhotoInfo;
    }

    public ArrayList<VehicleTeamInfo> getArrVehicleAbstractTeamInfo() {
        return arrVehicleAbstractTeamInfo;
    }

    public String getAttachStatementPhotoUrl() {
        return attachStatementPhotoUrl;
    }

    public CarInfo getCarInfo2() {
        return carInfo2;
    }

    public DriverAbstractInfo getDefaultDriverInfo() {
        return defaultDriverInfo;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDicsByTypeAndName() {
        return dicsByTypeAndName;
    }

    public String getDispatchCount() {
        return dispatchCount;
    }

    public DrivingLicenseInfo getDrivingLicenseInfo() {
        return drivingLicenseInfo;
    }

    public String getDrivingLicensePhotoUrl() {
        return drivingLicensePhotoUrl;
    }

    public String getFrontPhotoUrl() {
        return frontPhotoUrl;
    }

    public String getIsAttach() {
        return isAttach;
    }

    public Boolean getIsCertification() {
        return isCertification;
    }

    public Boolean getIsFree() {
        return isFree;
    }

    public String getManVehiclePhotoUrl() {
        return manVehiclePhotoUrl;
    }

    public String getOwnerIdNo() {
        return ownerIdNo;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerRoadTransportOperationPermitCode() {
        return ownerRoadTransportOperationPermitCode;
    }

    public String getOwnerRoadTransportOperationPermitExpiryDate() {
        return ownerRoadTransportOperationPermitExpiryDate;
    }

    public String getOwnerRoadTransportOperationPermitPhotoUrl() {
        return ownerRoadTransportOperationPermitPhotoUrl;
    }

    public String getOwnerRoadTransportOperationPermitStartDate() {
        return ownerRoadTransportOperationPermitStartDate;
    }

    public String getOwnerStatementPhotoUrl() {
        return ownerStatementPhotoUrl;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getRoadTranCertAvailableDate() {
        return roadTranCertAvailableDate;
    }

    public String getRoadTranCertCode() {
        return roadTranCertCode;
    }

    public String getRoadTranCertWord() {
        return roadTranCertWord;
    }

    public String getRoadTransportBusinessLicensePhotoUrl() {
        return roadTransportBusinessLicensePhotoUrl;
    }

    public String getRoadTransportCertificateCheckDate() {
        return roadTransportCertificateCheckDate;
    }

    public String getSettleCompanyBankAccount() {
        return settleCompanyBankAccount;
    }

    public String getSettleCompanyBankAccountName() {
        return settleCompanyBankAccountName;
    }

    public String getSettleCompanyID() {
        return settleCompanyID;
    }

    public String getSettleCompanyName() {
        return settleCompanyName;
    }

    public String getSettleCompanyOpeningBank() {
        return settleCompanyOpeningBank;
    }

    public String getSettleCompanyReserveMobile() {
        return settleCompanyReserveMobile;
    }

    public String getTrailerCode() {
        return trailerCode;
    }

    public String getTrailerGrossMass() {
        return trailerGrossMass;
    }

    public String getTrailerTonnage() {
        return trailerTonnage;
    }

    public UserAbstractInfo getUserAbstractInfo() {
        return userAbstractInfo;
    }

    public VehicleArchivesInfo getVehicleArchivesInfo() {
        return vehicleArchivesInfo;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }
}
