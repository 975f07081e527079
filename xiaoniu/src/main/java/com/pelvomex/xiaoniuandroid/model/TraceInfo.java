package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * TraceInfo (Gson bean).
 */
public class TraceInfo implements Serializable {
    private ArrayList<ScheduleInfo> arrScheduleInfo;
    private String deviceCode;
    private String locationMode;

    public ArrayList<ScheduleInfo> getArrScheduleInfo() {
        return arrScheduleInfo;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getLocationMode() {
        return locationMode;
    }
}
