package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CarAbstractInfo (Gson bean).
 */
public class CarAbstractInfo implements Serializable {
    private String length;
    private String type;
    private String width;

    public String getLength() {
        return length;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }
}
