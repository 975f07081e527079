package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Red packet (niudun) offer (Gson bean).
 */
public class NiuDunInfo implements Serializable {
    private BigDecimal niudun;
    private String shareTitle;
    private String shareContent;
    private String shareLink;

    public BigDecimal getNiudun() {
        return niudun;
    }

    public void setNiudun(BigDecimal niudun) {
        this.niudun = niudun;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
