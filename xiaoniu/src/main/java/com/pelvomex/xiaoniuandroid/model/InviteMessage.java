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

    private InviteMesageStatus status;
    /** A friend request unless set otherwise (the chat SDK's invitations carry no type). */
    private MessageType msgType = MessageType.NEWFRIEND;
    private String id;
    private String hx_id;
    private String from;
    private String mFrom;
    private String groupId;
    private String groupName;
    private String reason;
    private String niuname;
    private String avatar;
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getmFrom() {
        return mFrom;
    }

    public void setmFrom(String mFrom) {
        this.mFrom = mFrom;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getNiuname() {
        return niuname;
    }

    public void setNiuname(String niuname) {
        this.niuname = niuname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public InviteMesageStatus getStatus() {
        return status;
    }

    public void setStatus(InviteMesageStatus status) {
        this.status = status;
    }

    public MessageType getMsgType() {
        return msgType;
    }

    public void setMsgType(MessageType msgType) {
        this.msgType = msgType;
    }
}
