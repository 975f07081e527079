package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * LineAbstractInfo (Gson bean).
 */
public class LineAbstractInfo implements Serializable {
    private String deliveryCity;
    private String destinationCity;
    private Double heavyPrice;
    private Double lightPrice;
    private String lineID;
    private UserAbstractInfo userAbstractInfo;

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public Double getHeavyPrice() {
        return heavyPrice;
    }

    public Double getLightPrice() {
        return lightPrice;
    }

    public String getLineID() {
        return lineID;
    }

    public UserAbstractInfo getUserAbstractInfo() {
        return userAbstractInfo;
    }
}
