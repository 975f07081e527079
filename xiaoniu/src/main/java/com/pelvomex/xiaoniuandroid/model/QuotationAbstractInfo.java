package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * QuotationAbstractInfo (Gson bean).
 */
public class QuotationAbstractInfo implements Serializable {
    private Integer status;
    private String totalPrice;
    private UserAbstractInfo userAbstractInfo;

    public Integer getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public UserAbstractInfo getUserAbstractInfo() {
        return userAbstractInfo;
    }
}
