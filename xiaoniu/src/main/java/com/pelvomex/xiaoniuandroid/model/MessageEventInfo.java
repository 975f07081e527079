package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * EventBus event: the name of the screen that asks its listeners to refresh.
 */
public class MessageEventInfo implements Serializable {
    private String message;

    public MessageEventInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
