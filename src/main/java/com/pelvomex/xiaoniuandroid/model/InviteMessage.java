package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * A friend or group invitation of the chat contacts, kept in the local database.
 */
public class InviteMessage implements Serializable {
    public enum InviteMesageStatus {
        BEINVITEED, BEREFUSED, BEAGREED, BEAPPLYED, AGREED, REFUSED, ADD, WAIT
    }

    public enum MessageType {
        NEWFRIEND, TRADEFRIEND
    }

    private String avatar;
    private String from;
    private String groupId;
    private String groupName;
    private String hx_id;
    private String id;
    private MessageType msgType;
    private String niuname;
    private String reason;
    private InviteMesageStatus status;
    private Long time;

    public String getAvatar() {
        return avatar;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public String getId() {
        return id;
    }

    public MessageType getMsgType() {
        return msgType;
    }

    public void setMsgType(MessageType msgType) {
        this.msgType = msgType;
    }

    public String getNiuname() {
        return niuname;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public InviteMesageStatus getStatus() {
        return status;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setStatus(InviteMesageStatus status) {
        this.status = status;
    }
}
