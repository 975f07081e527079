package com.pelvomex.xiaoniuandroid.base.model;

import java.io.Serializable;

/**
 * DjPtxCompanyInfo (Gson bean).
 */
public class DjPtxCompanyInfo implements Serializable {
    private String companyId;
    private String companyName;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
