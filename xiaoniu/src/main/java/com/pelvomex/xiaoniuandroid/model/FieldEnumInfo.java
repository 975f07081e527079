package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * FieldEnumInfo (Gson bean).
 */
public class FieldEnumInfo implements Serializable {
    private String fieldEnumID;
    private String fieldEnumValue;

    public String getFieldEnumID() {
        return fieldEnumID;
    }

    public String getFieldEnumValue() {
        return fieldEnumValue;
    }
}
