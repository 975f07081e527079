package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * GoodsGroupInfo (Gson bean).
 */
public class GoodsGroupInfo implements Serializable {
    private ArrayList<CargoInfo> arrCargoInfo;
    private String totalPrice;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
