// Stand-in for the EaseMob/Hyphenate chat SDK: EMGroupManager. Groups are made on the chat server, which is not rebuilt:
// this client knows the groups that reach it (kept in memory, each announced to the group listeners); a call about any
// other group fails as for an unknown group.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {

    /** Error code of the SDK for a group that does not exist. */
    public static final int GROUP_INVALID_ID = 600;

    final Map<String, EMGroup> groups = new LinkedHashMap<>();
    final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }

    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<>(groups.values());
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public synchronized EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return require(groupId);
    }

    public synchronized void joinGroup(String groupId) throws HyphenateException {
        require(groupId).addMember(EMClient.getInstance().getCurrentUser());
    }

    public synchronized void applyJoinToGroup(String groupId, String reason) throws HyphenateException {
        require(groupId);
    }

    public synchronized void acceptApplication(String username, String groupId) throws HyphenateException {
        require(groupId).addMember(username);
    }

    public synchronized void addUsersToGroup(String groupId, String[] newmembers) throws HyphenateException {
        EMGroup group = require(groupId);
        for (String username : newmembers) {
            group.addMember(username);
        }
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    private EMGroup require(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        return group;
    }
}
