package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * InvitationInfo (Gson bean).
 */
public class InvitationInfo implements Serializable {
    private String mobile;
    private String name;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
