package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * ScheduleInfo (Gson bean).
 */
public class ScheduleInfo implements Serializable {
    private String bizCode;
    private String desc;
    private String status;
    private String time;

    public String getBizCode() {
        return bizCode;
    }

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
