package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DriverInfo2 (Gson bean).
 */
public class DriverInfo2 implements Serializable {
    private String driverID;
    private String mobile;
    private String name;

    public String getDriverID() {
        return driverID;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }
}
