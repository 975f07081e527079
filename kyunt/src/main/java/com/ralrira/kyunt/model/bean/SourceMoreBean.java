/*
 * Holds five text values: vehicle length, minimum and maximum cargo weight, vehicle model and a
 * load-time flag, each with a plain getter and setter. It is Serializable, and no serialVersionUID
 * is declared.
 */
package com.ralrira.kyunt.model.bean;

import java.io.Serializable;

public class SourceMoreBean implements Serializable {

    private String vehicleLength;
    /**
     * Both cargo weight bounds are strings. Nothing checks that either one is numeric or that the
     * minimum is not above the maximum.
     */
    private String cargoMinWeight;
    private String cargoMaxWeight;
    private String vehicleModel;
    /**
     * Text rather than boolean, so its allowed values are decided by callers, not here.
     */
    private String loadTimeFlag;

    public String getCargoMaxWeight() {
        return cargoMaxWeight;
    }

    public String getCargoMinWeight() {
        return cargoMinWeight;
    }

    public String getLoadTimeFlag() {
        return loadTimeFlag;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setCargoMaxWeight(String cargoMaxWeight) {
        this.cargoMaxWeight = cargoMaxWeight;
    }

    public void setCargoMinWeight(String cargoMinWeight) {
        this.cargoMinWeight = cargoMinWeight;
    }

    public void setLoadTimeFlag(String loadTimeFlag) {
        this.loadTimeFlag = loadTimeFlag;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
