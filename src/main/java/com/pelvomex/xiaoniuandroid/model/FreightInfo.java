package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * FreightInfo (Gson bean).
 */
public class FreightInfo implements Serializable {
    private ArrayList<FeesInfo> arrFeesInfo;
    private String total;

    public ArrayList<FeesInfo> getArrFeesInfo() {
        return arrFeesInfo;
    }

    public String getTotal() {
        return total;
    }
}
