package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * CentreInfo (Gson bean).
 */
public class CentreInfo implements Serializable {
    private AddressInfo addressInfo;
    private ArrayList<CentreBizInfo> arrCentreBizInfo;
    /** centreID, centreName and centreTypeID are read by name (NiuDataParser.initData) when CentreAddActivity edits the centre. */
    private String centreID;
    private String centreName;
    private String centreTypeID;
    private String centreType;
    private String desc;
    private LinkmanInfo linkmanInfo;

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public ArrayList<CentreBizInfo> getArrCentreBizInfo() {
        return arrCentreBizInfo;
    }

    public String getCentreType() {
        return centreType;
    }

    public String getDesc() {
        return desc;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }
}
