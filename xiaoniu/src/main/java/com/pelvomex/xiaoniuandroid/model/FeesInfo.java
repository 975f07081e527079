package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * FeesInfo (Gson bean).
 */
public class FeesInfo implements Serializable {
    private String feesDesc;
    private String subtotal;

    public String getFeesDesc() {
        return feesDesc;
    }

    public String getSubtotal() {
        return subtotal;
    }
}
