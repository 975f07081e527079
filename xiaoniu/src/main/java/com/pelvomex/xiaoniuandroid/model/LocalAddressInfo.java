package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * LocalAddressInfo (Gson bean).
 */
public class LocalAddressInfo implements Serializable {
    private String address;
    private String cityCode;
    private String cityName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
