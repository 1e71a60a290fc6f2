// Stand-in for the Easemob chat SDK's EMConversation (com.hyphenate.chat): one chat's messages in memory.
package com.hyphenate.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMConversation {
    private final String id;
    private final boolean group;
    private final List<EMMessage> messages = new CopyOnWriteArrayList<>();
    private int unreadCount;
    private String extField;

    EMConversation(String id, boolean group) {
        this.id = id;
        this.group = group;
    }

    synchronized void add(EMMessage message, boolean unread) {
        messages.add(message);
        if (unread) unreadCount++;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public String conversationId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public synchronized int getUnreadMsgCount() {
        return unreadCount;
    }

    public synchronized void markAllMessagesAsRead() {
        // Only zeroes the counter; messages carry no read flag here, unlike the SDK's.
        unreadCount = 0;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }
}
