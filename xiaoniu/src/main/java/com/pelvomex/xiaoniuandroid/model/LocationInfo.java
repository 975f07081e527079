package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * LocationInfo (Gson bean).
 */
public class LocationInfo implements Serializable {
    private String latitude;
    private String longitude;
    private String addressDetail;
    private Boolean first;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }
}
