package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DispatchPhotoInfo (Gson bean).
 */
public class DispatchPhotoInfo implements Serializable {
    private String field;
    private String fileId;
    private Boolean required;
    private String seq;

    public String getField() {
        return field;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public Boolean getRequired() {
        return required;
    }

    public String getSeq() {
        return seq;
    }
}
