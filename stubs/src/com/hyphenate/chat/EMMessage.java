// Stand-in for the Easemob chat SDK's EMMessage (com.hyphenate.chat): a text message of the
// stand-in's local store.
package com.hyphenate.chat;

public class EMMessage {
    /**
     * Only text here; the SDK also has image, voice, file and other types.
     */
    public enum Type { TXT }

    /**
     * Lacks the SDK's INPROGRESS, as sending here ends at once.
     */
    public enum Status { CREATE, SUCCESS, FAIL }

    /**
     * No ChatRoom type here, unlike the SDK.
     */
    public enum ChatType { Chat, GroupChat }

    private final Type type;
    private final EMMessageBody body;
    private final String to;
    private final long msgTime = System.currentTimeMillis();
    private String from;
    private ChatType chatType = ChatType.Chat;
    Status status = Status.CREATE;

    private EMMessage(Type type, EMMessageBody body, String from, String to) {
        this.type = type;
        this.body = body;
        this.from = from;
        this.to = to;
    }

    /** A text message from the signed-in user to a user or (after setChatType(GroupChat)) a group. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), EMClient.getInstance().getCurrentUser(), to);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** The group id, or for a single chat the other party's id. */
    public String conversationId() {
        if (chatType == ChatType.GroupChat || from == null || from.equals(EMClient.getInstance().getCurrentUser())) {
            return to;
        }
        return from;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Status status() {
        return status;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", time:" + msgTime + ", body:" + body + "}";
    }
}
