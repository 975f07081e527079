package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * NoticeInfo (Gson bean).
 */
public class NoticeInfo implements Serializable {
    private String content;
    private String issueTime;

    public String getContent() {
        return content;
    }

    public String getIssueTime() {
        return issueTime;
    }
}
