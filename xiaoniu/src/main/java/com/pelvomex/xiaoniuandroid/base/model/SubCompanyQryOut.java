package com.pelvomex.xiaoniuandroid.base.model;

import java.io.Serializable;

/**
 * SubCompanyQryOut (Gson bean).
 */
public class SubCompanyQryOut implements Serializable {
    private String companyAdmin;
    private String companyID;
    private Boolean isPlatformCompany;
    private Boolean isPlatformSubCompany;

    public String getCompanyAdmin() {
        return companyAdmin;
    }

    public String getCompanyID() {
        return companyID;
    }

    public Boolean getIsPlatformCompany() {
        return isPlatformCompany;
    }

    public Boolean getIsPlatformSubCompany() {
        return isPlatformSubCompany;
    }
}
