package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * TopicLikeInfo (Gson bean).
 */
public class TopicLikeInfo implements Serializable {
    private UserSimpleInfo userSimpleInfo;

    public UserSimpleInfo getUserSimpleInfo() {
        return userSimpleInfo;
    }

    public void setUserSimpleInfo(UserSimpleInfo userSimpleInfo) {
        this.userSimpleInfo = userSimpleInfo;
    }
}
