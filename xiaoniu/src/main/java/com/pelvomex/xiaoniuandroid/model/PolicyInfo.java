package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * PolicyInfo (Gson bean).
 */
public class PolicyInfo implements Serializable {
    private String dispatchBatchID;

    public String getDispatchBatchID() {
        return dispatchBatchID;
    }
}
