package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * GroupGoodsAbstractInfo (Gson bean).
 */
public class GroupGoodsAbstractInfo implements Serializable {
    private ArrayList<GoodsAbstractInfo4> arrGoodsAbstractInfo;
    private String goodsGroupID;
    private String groupConsignorTotalPrice;

    public ArrayList<GoodsAbstractInfo4> getArrGoodsAbstractInfo() {
        return arrGoodsAbstractInfo;
    }

    public String getGoodsGroupID() {
        return goodsGroupID;
    }

    public String getGroupConsignorTotalPrice() {
        return groupConsignorTotalPrice;
    }
}
