// Stand-in for the Easemob chat SDK's EMChatManager (com.hyphenate.chat): an in-memory store of
// conversations, standing in for the chat server.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** The conversation with this id, or null when it holds no message yet. */
    public EMConversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }

    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        // deleteMessages is ignored here, so the messages always go with the conversation.
        return conversations.remove(conversationId) != null;
    }

    /**
     * Delivers a message into the store (its conversation is created on first use) and tells the
     * listeners. Fails (status FAIL, not stored) when nobody is signed in. A message whose sender is
     * not the signed-in user counts as unread.
     */
    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            message.status = EMMessage.Status.FAIL;
            return;
        }
        EMConversation conversation = conversations.computeIfAbsent(message.conversationId(),
                id -> new EMConversation(id, message.getChatType() == EMMessage.ChatType.GroupChat));
        conversation.add(message, !me.equals(message.getFrom()));
        message.status = EMMessage.Status.SUCCESS;
        // Listeners hear the signed-in user's own sent messages too, unlike the SDK, which reports
        // only incoming ones here.
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(Collections.singletonList(message));
        }
    }
}
