package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * Platform index settings: the customer service phone (Gson bean).
 */
public class PlatformGetIndexSetting implements Serializable {
    private String companyTel;

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }
}
