package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * DispatchCargoInfo (Gson bean).
 */
public class DispatchCargoInfo implements Serializable {
    private ArrayList<CargoInfo> arrCargoInfo;
    private LinkmanInfo consigneeInfo;
    private LinkmanInfo consignorInfo;
    private String deliveryCentreID;
    private String destinationCentreID;
    private String dispatchID;
    private Double executePercent;
    private String orderCode;
    private String orderID;
    private String outerCode;
    private String valuationMode;
    private Boolean choose;
    private Boolean deliveryCentre;
    private Boolean destinationCentre;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public String getDeliveryCentreID() {
        return deliveryCentreID;
    }

    public String getDestinationCentreID() {
        return destinationCentreID;
    }

    public String getDispatchID() {
        return dispatchID;
    }

    public Double getExecutePercent() {
        return executePercent;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public Boolean isChoose() {
        return choose;
    }

    public void setChoose(Boolean choose) {
        this.choose = choose;
    }

    public Boolean isDeliveryCentre() {
        return deliveryCentre;
    }

    public Boolean isDestinationCentre() {
        return destinationCentre;
    }
}
