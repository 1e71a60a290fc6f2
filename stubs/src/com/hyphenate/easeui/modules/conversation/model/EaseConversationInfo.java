// Stand-in for EaseIMKit's EaseConversationInfo (com.hyphenate.easeui.modules.conversation.model):
// one entry of a conversation list.
package com.hyphenate.easeui.modules.conversation.model;

public class EaseConversationInfo {
    private Object info;
    private long timestamp;
    private boolean isTop;
    private boolean isGroup;

    public void setInfo(Object info) {
        this.info = info;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }
}
