package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * FreightInfo (Gson bean).
 */
public class FreightInfo implements Serializable {
    private ArrayList<FeesInfo> arrFeesInfo;
    private BigDecimal total;

    public ArrayList<FeesInfo> getArrFeesInfo() {
        return arrFeesInfo;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
