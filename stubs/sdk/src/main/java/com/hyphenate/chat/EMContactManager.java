// Stand-in for the EaseMob/Hyphenate chat SDK: EMContactManager. Contacts and the blacklist live in memory.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashSet;
import java.util.Set;

public class EMContactManager {

    private final Set<String> contacts = new LinkedHashSet<>();
    private final Set<String> blackList = new LinkedHashSet<>();
    private final Set<String> requested = new LinkedHashSet<>();
    private EMContactListener listener;

    EMContactManager() {
    }

    public void acceptInvitation(String username) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(204, "user not found");
        }
        synchronized (this) {
            contacts.add(username);
        }
        if (listener != null) {
            listener.onContactAdded(username);
        }
    }

    /** Asks username to become a contact; the request is kept until that user answers. */
    public synchronized void addContact(String username, String reason) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(204, "user not found");
        }
        requested.add(username);
    }

    public void deleteContact(String username) throws HyphenateException {
        boolean removed;
        synchronized (this) {
            removed = contacts.remove(username);
        }
        if (!removed) {
            throw new HyphenateException(204, username + " is not a contact");
        }
        if (listener != null) {
            listener.onContactDeleted(username);
        }
    }

    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(204, "user not found");
        }
        blackList.add(username);
    }

    public void setContactListener(EMContactListener listener) {
        this.listener = listener;
    }

    public void removeContactListener(EMContactListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }
}
