package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CentreBizInfo (Gson bean).
 */
public class CentreBizInfo implements Serializable {
    private String centreBiz;
    private String centreBizID;

    public String getCentreBiz() {
        return centreBiz;
    }

    public void setCentreBiz(String centreBiz) {
        this.centreBiz = centreBiz;
    }

    public String getCentreBizID() {
        return centreBizID;
    }

    public void setCentreBizID(String centreBizID) {
        this.centreBizID = centreBizID;
    }
}
