package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * A chat contact: the chat user name with the app user's name, mobile and unread count.
 */
public class User implements Serializable {
    private String username;
    private String nick;
    private String avatar;
    private String header;
    private int unreadMsgCount;
    private String niuName;
    private String niuID;
    private String niuMobile;
    private String typeID;
    private boolean isShowCheckBox;

    public User(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public String getNiuName() {
        return niuName;
    }

    public void setNiuName(String niuName) {
        this.niuName = niuName;
    }

    public String getNiuID() {
        return niuID;
    }

    public void setNiuID(String niuID) {
        this.niuID = niuID;
    }

    public String getNiuMobile() {
        return niuMobile;
    }

    public void setNiuMobile(String niuMobile) {
        this.niuMobile = niuMobile;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    public void setIsShowCheckBox(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
    }
}
