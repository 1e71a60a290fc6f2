// Stand-in for the Easemob chat SDK's EMGroup (com.hyphenate.chat).
package com.hyphenate.chat;

public class EMGroup {
    private final String groupName;

    EMGroup(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
