package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CompanyAbstractInfo (Gson bean).
 */
public class CompanyAbstractInfo implements Serializable {
    private String companyID;
    private String companyName;
    private String unifiedSocialCreditIdentifier;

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
