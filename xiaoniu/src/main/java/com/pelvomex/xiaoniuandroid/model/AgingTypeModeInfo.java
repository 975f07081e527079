package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * AgingTypeModeInfo (Gson bean).
 */
public class AgingTypeModeInfo implements Serializable {
    private String agingType;
    private String agingTypeDesc;

    public String getAgingType() {
        return agingType;
    }

    public void setAgingType(String agingType) {
        this.agingType = agingType;
    }

    public String getAgingTypeDesc() {
        return agingTypeDesc;
    }

    public void setAgingTypeDesc(String agingTypeDesc) {
        this.agingTypeDesc = agingTypeDesc;
    }
}
