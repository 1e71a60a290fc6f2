// Stand-in for the Easemob chat SDK's EMGroupManager (com.hyphenate.chat): the groups this client was told of.
package com.hyphenate.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMGroupManager {
    final Map<String, EMGroup> groups = new ConcurrentHashMap<>();

    /** The group with this id, or null for a group this client was never told of. */
    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** Tells the client of a group (the stand-in's replacement for the server's group list). */
    public void addGroup(String groupId, String groupName) {
        groups.put(groupId, new EMGroup(groupName));
    }
}
