package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * LineInfo (Gson bean).
 */
public class LineInfo implements Serializable {
    private String agingTypeDesc;
    /** These five are read by name (NiuDataParser.initData) when LineAddActivity edits the line. */
    private String lineID;
    private String deliveryCityCode;
    private String destinationCityCode;
    private String transportMode;
    private String agingType;
    private ArrayList<DeliveryModeInfo> arrDeliveryModeInfo;
    private Double deadweightPrice;
    private String deliveryCity;
    private String desc;
    private String destinationCity;
    private Double heavyPrice;
    private Double lightPrice;
    private String planDateDesc;
    private String transportModeDesc;
    private UserAbstractInfo userAbstractInfo;

    public String getAgingTypeDesc() {
        return agingTypeDesc;
    }

    public ArrayList<DeliveryModeInfo> getArrDeliveryModeInfo() {
        return arrDeliveryModeInfo;
    }

    public Double getDeadweightPrice() {
        return deadweightPrice;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public String getDesc() {
        return desc;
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

    public String getPlanDateDesc() {
        return planDateDesc;
    }

    public String getTransportModeDesc() {
        return transportModeDesc;
    }

    public UserAbstractInfo getUserAbstractInfo() {
        return userAbstractInfo;
    }
}
