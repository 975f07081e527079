// Stand-in for the EaseMob/Hyphenate chat SDK: EMGroupInfo (a group found in a search).
package com.hyphenate.chat;

import java.io.Serializable;

public class EMGroupInfo implements Serializable {

    private final String groupId;
    private final String groupName;

    public EMGroupInfo(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() { return groupId; }

    public String getGroupName() { return groupName; }
}
