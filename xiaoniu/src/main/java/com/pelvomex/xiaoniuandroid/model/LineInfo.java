package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * LineInfo (Gson bean).
 */
public class LineInfo implements Serializable {
    private String agingTypeDesc;
    /** Read by name (NiuDataParser.initData) when LineAddActivity edits the line. */
    private String lineID;
    private ArrayList<DeliveryModeInfo> arrDeliveryModeInfo;
    private Integer deadweightPrice;
    private String deliveryCity;
    private String desc;
    private String destinationCity;
    private Integer heavyPrice;
    private Integer lightPrice;
    private String planDateDesc;
    private String transportModeDesc;
    private UserAbstractInfo userAbstractInfo;

    public String getAgingTypeDesc() {
        return agingTypeDesc;
    }

    public ArrayList<DeliveryModeInfo> getArrDeliveryModeInfo() {
        return arrDeliveryModeInfo;
    }

    public Integer getDeadweightPrice() {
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

    public Integer getHeavyPrice() {
        return heavyPrice;
    }

    public Integer getLightPrice() {
        return lightPrice;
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
