package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CustomDocumentInfo (Gson bean).
 */
public class CustomDocumentInfo implements Serializable {
    private String objAttr;
    private Boolean required;
    private Boolean show;

    public String getObjAttr() {
        return objAttr;
    }

    public Boolean isRequired() {
        return required;
    }

    public Boolean isShow() {
        return show;
    }
}
