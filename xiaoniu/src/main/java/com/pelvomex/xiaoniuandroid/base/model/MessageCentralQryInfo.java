package com.pelvomex.xiaoniuandroid.base.model;

import java.io.Serializable;

/**
 * MessageCentralQryInfo (Gson bean).
 */
public class MessageCentralQryInfo implements Serializable {
    private String busiId;
    private String content;
    private String eventName;
    private String sendTime;
    private String serviceName;

    public String getBusiId() {
        return busiId;
    }

    public String getContent() {
        return content;
    }

    public String getEventName() {
        return eventName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getServiceName() {
        return serviceName;
    }
}
