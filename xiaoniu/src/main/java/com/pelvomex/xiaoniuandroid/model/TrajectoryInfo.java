package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * TrajectoryInfo (Gson bean).
 */
public class TrajectoryInfo implements Serializable {
    private String c2dDistance;
    private String currentAddress;
    private String destinationTime;

    public String getC2dDistance() {
        return c2dDistance;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public String getDestinationTime() {
        return destinationTime;
    }
}
