package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * VehicleAbstractInfo2 (Gson bean).
 */
public class VehicleAbstractInfo2 implements Serializable {
    private ArrayList<CityInfo> arrCityInfo;
    private ArrayList<VehicleTeamInfo> arrVehicleTeamInfo;
    private CarInfo carInfo;
    private CarInfo carInfo2;
    private String certificateOverdueStatus;
    private DriverAbstractInfo defaultDriverInfo;
    private String frontPhotoUrl;
    private Double grossWeight;
    private Boolean isCertification;
    private LinkmanInfo linkmanInfo;
    private CityInfo locationCityInfo;
    private Boolean needCertification;
    private String settleCompanyName;
    private CarInfo shipInfo;
    private Double tare;
    private String vehicleCode;
    private String vehicleID;
    private String vehicleMode;
    private Boolean free;

    public ArrayList<CityInfo> getArrCityInfo() {
        return arrCityInfo;
    }

    public ArrayList<VehicleTeamInfo> getArrVehicleTeamInfo() {
        return arrVehicleTeamInfo;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public CarInfo getCarInfo2() {
        return carInfo2;
    }

    public String getCertificateOverdueStatus() {
        return certificateOverdueStatus;
    }

    public DriverAbstractInfo getDefaultDriverInfo() {
        return defaultDriverInfo;
    }

    public String getFrontPhotoUrl() {
        return frontPhotoUrl;
    }

    public Double getGrossWeight() {
        return grossWeight;
    }

    public Boolean getIsCertification() {
        return isCertification;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public CityInfo getLocationCityInfo() {
        return locationCityInfo;
    }

    public Boolean getNeedCertification() {
        return needCertification;
    }

    public void setNeedCertification(Boolean needCertification) {
        this.needCertification = needCertification;
    }

    public String getSettleCompanyName() {
        return settleCompanyName;
    }

    public CarInfo getShipInfo() {
        return shipInfo;
    }

    public Double getTare() {
        return tare;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public Boolean isFree() {
        return free;
    }
}
