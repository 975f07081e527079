package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * Latest app download (Gson bean).
 */
public class SoftUpload implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
