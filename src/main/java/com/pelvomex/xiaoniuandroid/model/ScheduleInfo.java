package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * ScheduleInfo (Gson bean).
 */
public class ScheduleInfo implements Serializable {
    private String bizCode;
    private String desc;
    private Integer status;
    private String time;

    public String getBizCode() {
        return bizCode;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
