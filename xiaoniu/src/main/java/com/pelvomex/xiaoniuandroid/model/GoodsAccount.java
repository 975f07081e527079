package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * GoodsAccount (Gson bean).
 */
public class GoodsAccount implements Serializable {
    private String goodsAccountAmountDesc;
    private String goodsAccountName;

    public String getGoodsAccountAmountDesc() {
        return goodsAccountAmountDesc;
    }

    public void setGoodsAccountAmountDesc(String goodsAccountAmountDesc) {
        this.goodsAccountAmountDesc = goodsAccountAmountDesc;
    }

    public String getGoodsAccountName() {
        return goodsAccountName;
    }

    public void setGoodsAccountName(String goodsAccountName) {
        this.goodsAccountName = goodsAccountName;
    }
}
