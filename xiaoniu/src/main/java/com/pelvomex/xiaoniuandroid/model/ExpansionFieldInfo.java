package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ExpansionFieldInfo (Gson bean).
 */
public class ExpansionFieldInfo implements Serializable {
    private ArrayList<FieldEnumInfo> arrFieldEnumInfo;
    private String expansionFieldID;
    private String fieldName;
    private Long fieldType;
    private Integer isEmpty;

    public ArrayList<FieldEnumInfo> getArrFieldEnumInfo() {
        return arrFieldEnumInfo;
    }

    public String getExpansionFieldID() {
        return expansionFieldID;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Long getFieldType() {
        return fieldType;
    }

    public Integer getIsEmpty() {
        return isEmpty;
    }
}
