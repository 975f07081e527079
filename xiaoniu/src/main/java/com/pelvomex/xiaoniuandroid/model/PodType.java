package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * PodType (Gson bean).
 */
public class PodType implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
