package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * A photo attached to a document (Gson bean).
 */
public class OtherPhotoInfo implements Serializable {
    private String fileID;
    private Integer fileSeqNo;
    private Integer bizType;
    private String fileName;
    private String photoCategory;
    private String otherPhotoUrl;

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public Integer getFileSeqNo() {
        return fileSeqNo;
    }

    public void setFileSeqNo(Integer fileSeqNo) {
        this.fileSeqNo = fileSeqNo;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPhotoCategory() {
        return photoCategory;
    }

    public void setPhotoCategory(String photoCategory) {
        this.photoCategory = photoCategory;
    }

    public String getOtherPhotoUrl() {
        return otherPhotoUrl;
    }

    public void setOtherPhotoUrl(String otherPhotoUrl) {
        this.otherPhotoUrl = otherPhotoUrl;
    }
}
