package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * TraceWeightOut (Gson bean).
 */
public class TraceWeightOut implements Serializable {
    private VehicleAbstractInfo2 weightInfo;

    public VehicleAbstractInfo2 getWeightInfo() {
        return weightInfo;
    }
}
