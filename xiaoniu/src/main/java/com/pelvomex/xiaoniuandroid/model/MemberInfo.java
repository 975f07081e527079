package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * MemberInfo (Gson bean).
 */
public class MemberInfo implements Serializable {
    private CompanyAbstractInfo companyAbstractInfo;
    private LinkmanInfo linkmanInfo;

    public CompanyAbstractInfo getCompanyAbstractInfo() {
        return companyAbstractInfo;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }
}
