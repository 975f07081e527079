package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VasBalanceInfo (Gson bean).
 */
public class VasBalanceInfo implements Serializable {
    private String balance;
    private String totalAccountBalance;
    private String url;

    public String getBalance() {
        return balance;
    }

    public String getTotalAccountBalance() {
        return totalAccountBalance;
    }

    public String getUrl() {
        return url;
    }
}
