package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * A company or driver offered as goods receiver in the selector, with its check state.
 */
public class SendGoodsUserInfo implements Serializable {
    private String code;
    private String companyName;
    private String linkmanName;
    private String linkmanMobile;
    private boolean choose;

    public SendGoodsUserInfo(String code, String companyName, String linkmanName, String linkmanMobile, boolean choose) {
        this.code = code;
        this.companyName = companyName;
        this.linkmanName = linkmanName;
        this.linkmanMobile = linkmanMobile;
        this.choose = choose;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean getChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
