package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DesktopStatisticsInfo (Gson bean).
 */
public class DesktopStatisticsInfo implements Serializable {
    private String dispatchBatchCount;
    private String paidAmount;
    private String turnover;
    private String unpaidAmount;
    private String vehicleCount;

    public String getDispatchBatchCount() {
        return dispatchBatchCount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getTurnover() {
        return turnover;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public String getVehicleCount() {
        return vehicleCount;
    }
}
