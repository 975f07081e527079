/*
 * Holds the filter values for a cargo search as a plain mutable bean. It has a load side and an
 * unload side, each given by province, city and area ids plus a city name, along with weight
 * bounds, vehicle length and model, a load-time flag, a competition status and a boolean flag.
 * Every setter stores its argument unchanged and every getter returns the stored value, so no
 * field is checked or converted here.
 */
package com.ralrira.kyunt.model.request;

/**
 * @describe 货源搜索实体类
 */

public class SourceRequest {
    /**
     * Both weight bounds are text and are not parsed or compared here, so callers get back exactly
     * the strings they set.
     */
    private String cargoMaxWeight;
    private String cargoMinWeight;
    /**
     * A wrapper Integer, so an unset status reads as null rather than 0.
     */
    private Integer competitionStatus;
    /**
     * Primitive boolean, so it defaults to false and can never be null; its getter is isFlag
     * rather than getFlag.
     */
    private boolean flag;
    /**
     * The load-side location fields mirror the unload-side ones field for field, and each side is
     * set independently of the other.
     */
    private String loadAreaId;
    private String loadCityId;
    private String loadCityName;
    private String loadProvinceId;
    private String loadTimeFlag;
    private String unloadAreaId;
    private String unloadCityId;
    private String unloadCityName;
    private String unloadProvinceId;
    /**
     * Vehicle length is text as well and is returned exactly as set.
     */
    private String vehicleLength;
    private String vehicleModel;

    public String getCargoMaxWeight() {
        return cargoMaxWeight;
    }

    public String getCargoMinWeight() {
        return cargoMinWeight;
    }

    public Integer getCompetitionStatus() {
        return competitionStatus;
    }

    public String getLoadAreaId() {
        return loadAreaId;
    }

    public String getLoadCityId() {
        return loadCityId;
    }

    public String getLoadCityName() {
        return loadCityName;
    }

    public String getLoadProvinceId() {
        return loadProvinceId;
    }

    public String getLoadTimeFlag() {
        return loadTimeFlag;
    }

    public String getUnloadAreaId() {
        return unloadAreaId;
    }

    public String getUnloadCityId() {
        return unloadCityId;
    }

    public String getUnloadCityName() {
        return unloadCityName;
    }

    public String getUnloadProvinceId() {
        return unloadProvinceId;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setCargoMaxWeight(String cargoMaxWeight) {
        this.cargoMaxWeight = cargoMaxWeight;
    }

    public void setCargoMinWeight(String cargoMinWeight) {
        this.cargoMinWeight = cargoMinWeight;
    }

    public void setCompetitionStatus(Integer competitionStatus) {
        this.competitionStatus = competitionStatus;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setLoadAreaId(String loadAreaId) {
        this.loadAreaId = loadAreaId;
    }

    public void setLoadCityId(String loadCityId) {
        this.loadCityId = loadCityId;
    }

    public void setLoadCityName(String loadCityName) {
        this.loadCityName = loadCityName;
    }

    public void setLoadProvinceId(String loadProvinceId) {
        this.loadProvinceId = loadProvinceId;
    }

    public void setLoadTimeFlag(String loadTimeFlag) {
        this.loadTimeFlag = loadTimeFlag;
    }

    public void setUnloadAreaId(String unloadAreaId) {
        this.unloadAreaId = unloadAreaId;
    }

    public void setUnloadCityId(String unloadCityId) {
        this.unloadCityId = unloadCityId;
    }

    public void setUnloadCityName(String unloadCityName) {
        this.unloadCityName = unloadCityName;
    }

    public void setUnloadProvinceId(String unloadProvinceId) {
        this.unloadProvinceId = unloadProvinceId;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
