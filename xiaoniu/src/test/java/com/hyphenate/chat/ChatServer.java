package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;

import java.util.Collections;

/** The chat server's side in tests (no chat server is rebuilt): a group made elsewhere, or a message another user sends, reaches this client as the SDK hands it on, through the listeners the app registered. */
public final class ChatServer {

    private ChatServer() {
    }

    public static void groupReached(EMGroup group) {
        EMGroupManager manager = EMClient.getInstance().groupManager();
        synchronized (manager) {
            manager.groups.put(group.getGroupId(), group);
        }
        for (EMGroupChangeListener listener : manager.listeners) {
            listener.onAutoAcceptInvitationFromGroup(group.getGroupId(), group.getOwner(), "");
        }
    }

    /** A text message from user {@code from} to the signed-in user: kept unread in the conversation with {@code from}, then handed to the message listeners. */
    public static void messageReached(String from, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.addBody(new EMTextMessageBody(text));
        EMChatManager manager = EMClient.getInstance().chatManager();
        manager.saveMessage(message);
        for (EMMessageListener listener : manager.listeners) {
            listener.onMessageReceived(Collections.singletonList(message));
        }
    }
}
