package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CompanyIndexInfo (Gson bean).
 */
public class CompanyIndexInfo implements Serializable {
    private String companyQrcodeFileURL;
    private String companyTel;
    private Boolean showRatingPublicity;

    public String getCompanyQrcodeFileURL() {
        return companyQrcodeFileURL;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public Boolean getShowRatingPublicity() {
        return showRatingPublicity;
    }
}
