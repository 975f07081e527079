package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CarInfo (Gson bean).
 */
public class CarInfo implements Serializable {
    private String axisNumber;
    private String axisNumberDesc;
    private String length;
    private String tonnage;
    private String type;
    private String tyreNumber;
    private String tyreNumberDesc;
    private String vehicleCode;
    private String vehicleCodeColorDesc;
    private String vehicleEnergyTypeDesc;
    private String width;
    private String zone;
    private String lengthID;
    private String typeID;
    private String vehicleCodeColor;
    private String vehicleEnergyType;
    private String widthID;

    public String getAxisNumber() {
        return axisNumber;
    }

    public void setAxisNumber(String axisNumber) {
        this.axisNumber = axisNumber;
    }

    public String getAxisNumberDesc() {
        return axisNumberDesc;
    }

    public void setAxisNumberDesc(String axisNumberDesc) {
        this.axisNumberDesc = axisNumberDesc;
    }

    public String getLength() {
        return length;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getType() {
        return type;
    }

    public String getTyreNumber() {
        return tyreNumber;
    }

    public void setTyreNumber(String tyreNumber) {
        this.tyreNumber = tyreNumber;
    }

    public String getTyreNumberDesc() {
        return tyreNumberDesc;
    }

    public void setTyreNumberDesc(String tyreNumberDesc) {
        this.tyreNumberDesc = tyreNumberDesc;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public String getVehicleCodeColorDesc() {
        return vehicleCodeColorDesc;
    }

    public String getVehicleEnergyTypeDesc() {
        return vehicleEnergyTypeDesc;
    }

    public String getWidth() {
        return width;
    }

    public String getZone() {
        return zone;
    }

    public void setLengthID(String lengthID) {
        this.lengthID = lengthID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public void setVehicleCodeColor(String vehicleCodeColor) {
        this.vehicleCodeColor = vehicleCodeColor;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public void setWidthID(String widthID) {
        this.widthID = widthID;
    }
}
