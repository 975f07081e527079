package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CentreTypeInfo (Gson bean).
 */
public class CentreTypeInfo implements Serializable {
    private String centreTypeId;
    private String centreTypeValue;

    public String getCentreTypeId() {
        return centreTypeId;
    }

    public void setCentreTypeId(String centreTypeId) {
        this.centreTypeId = centreTypeId;
    }

    public String getCentreTypeValue() {
        return centreTypeValue;
    }

    public void setCentreTypeValue(String centreTypeValue) {
        this.centreTypeValue = centreTypeValue;
    }
}
