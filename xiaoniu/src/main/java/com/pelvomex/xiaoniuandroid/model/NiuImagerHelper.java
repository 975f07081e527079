package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * NiuImagerHelper (Gson bean).
 */
public class NiuImagerHelper implements Serializable {
    private Integer cropType;
    private String filePath;
    private Integer takePhotoCount;
    private Integer takeType;
    private Boolean watermark;

    public void setCropType(Integer cropType) {
        this.cropType = cropType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTakePhotoCount(Integer takePhotoCount) {
        this.takePhotoCount = takePhotoCount;
    }

    public void setTakeType(Integer takeType) {
        this.takeType = takeType;
    }

    public void setWatermark(Boolean watermark) {
        this.watermark = watermark;
    }

    public Integer getCropType() {
        return cropType;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getTakePhotoCount() {
        return takePhotoCount;
    }

    public Integer getTakeType() {
        return takeType;
    }

    public Boolean getWatermark() {
        return watermark;
    }
}
