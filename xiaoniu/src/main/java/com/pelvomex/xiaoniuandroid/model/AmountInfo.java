package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * AmountInfo (Gson bean).
 */
public class AmountInfo implements Serializable {
    private Integer amountBizType;
    private Long quantity;
    private String quantityUnit;
    private String quantityUnitID;
    private Double volume;
    private String volumeUnit;
    private String volumeUnitID;
    private Double weight;
    private String weightUnit;
    private String weightUnitID;

    public Integer getAmountBizType() {
        // Callers compare it with an int; an entry not yet given a type counts as type 0.
        return amountBizType == null ? 0 : amountBizType;
    }

    public void setAmountBizType(Integer amountBizType) {
        this.amountBizType = amountBizType;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public String getQuantityUnitID() {
        return quantityUnitID;
    }

    public void setQuantityUnitID(String quantityUnitID) {
        this.quantityUnitID = quantityUnitID;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public String getVolumeUnitID() {
        return volumeUnitID;
    }

    public void setVolumeUnitID(String volumeUnitID) {
        this.volumeUnitID = volumeUnitID;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getWeightUnitID() {
        return weightUnitID;
    }

    public void setWeightUnitID(String weightUnitID) {
        this.weightUnitID = weightUnitID;
    }
}
