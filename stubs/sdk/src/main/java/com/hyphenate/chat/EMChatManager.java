// Stand-in for the EaseMob/Hyphenate chat SDK: EMChatManager. Messages are kept in memory; a sent message is delivered
// to this client's own message listeners when it is addressed to the signed-in user.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** The conversation with that user or group, or null when no message was kept for it. */
    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void saveMessage(EMMessage message) {
        conversationFor(message).add(message);
    }

    public void sendMessage(EMMessage message) {
        saveMessage(message);
        EMCallBack callback = message.getMessageStatusCallback();
        new Thread(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            String me = EMClient.getInstance().getCurrentUser();
            if (me != null && me.equals(message.getTo()) && message.getChatType() == EMMessage.ChatType.Chat) {
                List<EMMessage> received = Collections.singletonList(message);
                for (EMMessageListener listener : listeners) {
                    if (message.getType() == EMMessage.Type.CMD) {
                        listener.onCmdMessageReceived(received);
                    } else {
                        listener.onMessageReceived(received);
                    }
                }
            }
        }, "em-send").start();
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private synchronized EMConversation conversationFor(EMMessage message) {
        String id = message.conversationId();
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            EMConversation.EMConversationType type;
            switch (message.getChatType()) {
                case GroupChat:
                    type = EMConversation.EMConversationType.GroupChat;
                    break;
                case ChatRoom:
                    type = EMConversation.EMConversationType.ChatRoom;
                    break;
                default:
                    type = EMConversation.EMConversationType.Chat;
                    break;
            }
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }
}
