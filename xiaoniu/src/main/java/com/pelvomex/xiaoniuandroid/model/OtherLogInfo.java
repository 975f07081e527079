package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * OtherLogInfo (Gson bean).
 */
public class OtherLogInfo implements Serializable {
    private ArrayList<OtherPhotoInfo> arrOtherPhoto;
    private String content;
    private String createDate;
    private UserAbstractInfo createrInfo;
    private String otherLogID;

    public ArrayList<OtherPhotoInfo> getArrOtherPhoto() {
        return arrOtherPhoto;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public UserAbstractInfo getCreaterInfo() {
        return createrInfo;
    }

    public String getOtherLogID() {
        return otherLogID;
    }
}
