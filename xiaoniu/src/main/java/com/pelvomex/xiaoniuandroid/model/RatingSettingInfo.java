package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * RatingSettingInfo (Gson bean).
 */
public class RatingSettingInfo implements Serializable {
    private String enableStatus;
    private String settingDesc;

    public String getEnableStatus() {
        return enableStatus;
    }

    public String getSettingDesc() {
        return settingDesc;
    }
}
