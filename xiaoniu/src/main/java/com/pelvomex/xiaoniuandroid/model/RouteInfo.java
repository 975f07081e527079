package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * RouteInfo (Gson bean).
 */
public class RouteInfo implements Serializable {
    private ArrayList<CargoInfo> arrCargoInfo;
    private LinkmanInfo consigneeInfo;
    private LinkmanInfo consignorInfo;
    private AmountInfo planAmountInfo;
    private String routeNo;
    private String routeStatus;
    private String valuationMode;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public AmountInfo getPlanAmountInfo() {
        return planAmountInfo;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public String getRouteStatus() {
        return routeStatus;
    }

    public String getValuationMode() {
        return valuationMode;
    }
}
