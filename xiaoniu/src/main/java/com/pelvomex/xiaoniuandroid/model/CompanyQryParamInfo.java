package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CompanyQryParamInfo (Gson bean).
 */
public class CompanyQryParamInfo implements Serializable {
    private String companyID;
    private String companyName;

    public String getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }
}
