package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * Advertisement image (Gson bean).
 */
public class AdvImageInfo implements Serializable {
    private String imgURL;
    private Integer displayCount;

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public Integer getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(Integer displayCount) {
        this.displayCount = displayCount;
    }
}
