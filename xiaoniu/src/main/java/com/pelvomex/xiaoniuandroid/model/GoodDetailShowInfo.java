package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * GoodDetailShowInfo (Gson bean).
 */
public class GoodDetailShowInfo implements Serializable {
    private ArrayList<CargoInfo> arrCargoInfo;
    private LinkmanInfo consigneeInfo;
    private LinkmanInfo consignorInfo;
    private GoodsInfo goodsInfo;
    private Boolean showLinkmanInfos;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public Boolean isShowLinkmanInfos() {
        return showLinkmanInfos;
    }
}
