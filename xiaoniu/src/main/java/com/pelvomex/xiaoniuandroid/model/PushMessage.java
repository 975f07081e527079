package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * PushMessage (Gson bean).
 */
public class PushMessage implements Serializable {
    private String reason;
    private String userID;

    public String getReason() {
        return reason;
    }

    public String getUserID() {
        return userID;
    }
}
