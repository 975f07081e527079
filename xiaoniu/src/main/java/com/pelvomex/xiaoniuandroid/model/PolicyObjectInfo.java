package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * PolicyObjectInfo (Gson bean).
 */
public class PolicyObjectInfo implements Serializable {
    private String certificateNo;
    private LinkmanInfo linkmanInfo;
    private String name;
    private String orgType;

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public void setLinkmanInfo(LinkmanInfo linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
