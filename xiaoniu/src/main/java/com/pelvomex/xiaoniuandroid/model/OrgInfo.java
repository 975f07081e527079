package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * OrgInfo (Gson bean).
 */
public class OrgInfo implements Serializable {
    private String orgID;
    private String orgName;

    public String getOrgID() {
        return orgID;
    }

    public String getOrgName() {
        return orgName;
    }
}
