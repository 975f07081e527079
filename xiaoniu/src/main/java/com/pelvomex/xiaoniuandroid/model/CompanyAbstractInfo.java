package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CompanyAbstractInfo (Gson bean).
 */
public class CompanyAbstractInfo implements Serializable {
    private Integer certificationStatus;
    private String companyID;
    private String companyName;
    private String unifiedSocialCreditIdentifier;

    public Integer getCertificationStatus() {
        return certificationStatus;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUnifiedSocialCreditIdentifier() {
        return unifiedSocialCreditIdentifier;
    }
}
