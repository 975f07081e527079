package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * ExcuResultInfo (Gson bean).
 */
public class ExcuResultInfo implements Serializable {
    private String execResultTypeDesc;

    public String getExecResultTypeDesc() {
        return execResultTypeDesc;
    }
}
