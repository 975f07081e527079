package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CityInfo (Gson bean).
 */
public class CityInfo implements Serializable {
    private String cityCode;
    private String cityName;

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

    /** One part of a comma-separated city name ("province,city,district"), by its index. */
    public String getCityNameByLevel(int level) {
        String[] parts = cityName.split(",");
        return parts[Math.min(level, parts.length - 1)];
    }
}
