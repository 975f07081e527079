package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

/** The chat server's side in tests (no chat server is rebuilt): a group made elsewhere reaches this client as the SDK hands it on, through the group listeners the app registered. */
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
}
