package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * ComplainInfo (Gson bean).
 */
public class ComplainInfo implements Serializable {
    private String comment;
    private String complainTime;

    public String getComment() {
        return comment;
    }

    public String getComplainTime() {
        return complainTime;
    }
}
