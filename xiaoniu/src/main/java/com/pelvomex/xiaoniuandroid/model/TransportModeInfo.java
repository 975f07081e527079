package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * TransportModeInfo (Gson bean).
 */
public class TransportModeInfo implements Serializable {
    private String transportType;
    private String transportTypeDesc;

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportTypeDesc() {
        return transportTypeDesc;
    }

    public void setTransportTypeDesc(String transportTypeDesc) {
        this.transportTypeDesc = transportTypeDesc;
    }
}
