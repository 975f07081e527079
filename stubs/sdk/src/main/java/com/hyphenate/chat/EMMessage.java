// Stand-in for the EaseMob/Hyphenate chat SDK: EMMessage.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private enum Direct { SEND, RECEIVE }

    private final Type type;
    private final Direct direct;
    private ChatType chatType = ChatType.Chat;
    private String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    private EMMessageBody body;
    private boolean unread;
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new HashMap<>();
    private EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.unread = direct == Direct.RECEIVE;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public Type getType() { return type; }

    ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public void setMsgId(String msgId) { this.msgId = msgId; }

    public String getFrom() { return from; }

    public void setFrom(String from) { this.from = from; }

    public String getTo() { return to; }

    public void setTo(String to) { this.to = to; }

    /** Sets the recipient (the conversation) of the message. */
    public void setReceipt(String to) { this.to = to; }

    public void addBody(EMMessageBody body) { this.body = body; }

    public EMMessageBody getBody() { return body; }

    boolean isUnread() { return unread; }

    void setUnread(boolean unread) { this.unread = unread; }

    public long getMsgTime() { return msgTime; }

    public void setAttribute(String key, boolean value) { attributes.put(key, value); }

    public void setAttribute(String key, String value) { attributes.put(key, value); }

    public void setAttribute(String key, int value) { attributes.put(key, value); }

    public boolean getBooleanAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (!(value instanceof Boolean)) {
            throw new HyphenateException(500, "attribute " + key + " not found");
        }
        return (Boolean) value;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public void setMessageStatusCallback(EMCallBack callback) { this.statusCallback = callback; }

    EMCallBack getMessageStatusCallback() { return statusCallback; }

    /** The other party: the recipient of a sent message, the sender of a received one, or the group. */
    String conversationId() {
        return direct == Direct.SEND || chatType != ChatType.Chat ? to : from;
    }
}
