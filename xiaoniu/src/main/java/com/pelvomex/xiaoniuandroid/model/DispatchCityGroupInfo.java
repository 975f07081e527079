package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DispatchCityGroupInfo (Gson bean).
 */
public class DispatchCityGroupInfo implements Serializable {
    private String city;
    private String cityCode;
    private String count;

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCount() {
        return count;
    }
}
