package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * MessageInfo (Gson bean).
 */
public class MessageInfo implements Serializable {
    private Integer code;
    private String content;
    private String createTime;
    private Long messageID;
    private Integer messageType;
    private String params;
    private Integer status;
    private Integer type;
    private String contents;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getMessageID() {
        return messageID;
    }

    public void setMessageID(Long messageID) {
        this.messageID = messageID;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
