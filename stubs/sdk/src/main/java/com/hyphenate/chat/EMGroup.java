// Stand-in for the EaseMob/Hyphenate chat SDK: EMGroup.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {

    private final String groupId;
    private final String groupName;
    private final String description;
    private final String owner;
    private final boolean membersOnly;
    private final List<String> members = new ArrayList<>();

    public EMGroup(String groupId, String groupName, String description, String owner, boolean membersOnly) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.membersOnly = membersOnly;
        if (owner != null) {
            members.add(owner);
        }
    }

    public String getGroupId() { return groupId; }

    public String getGroupName() { return groupName; }

    public String getDescription() { return description; }

    public String getOwner() { return owner; }

    public boolean isMembersOnly() { return membersOnly; }

    public synchronized List<String> getMembers() { return new ArrayList<>(members); }

    synchronized void addMember(String username) {
        if (!members.contains(username)) {
            members.add(username);
        }
    }
}
