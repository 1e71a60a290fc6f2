// Stand-in for EaseIMKit's EaseChatLayout (com.hyphenate.easeui.modules.chat): the message list
// above the input menu; send stores a text message in the conversation, and a message that reaches
// the chat manager for this conversation while the layout is attached is shown at once.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

public class EaseChatLayout extends LinearLayout {
    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private int chatType;
    private final EMMessageListener messageListener = messages -> {
        for (EMMessage message : messages) {
            if (message.conversationId().equals(getChatMessageListLayout().conversationId)) {
                post(getChatMessageListLayout()::refreshMessages);
                return;
            }
        }
    };

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context);
        inputMenu = new EaseChatInputMenu(context);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputMenu.sendButton.setOnClickListener(v -> {
            String text = inputMenu.editText.getText().toString();
            if (!TextUtils.isEmpty(text) && sendTextMessage(text)) inputMenu.editText.setText("");
        });
    }

    /** Shows the conversation; chatType 2 is a group chat, 1 a single chat. */
    public void init(String conversationId, int chatType) {
        this.chatType = chatType;
        messageListLayout.conversationId = conversationId;
        messageListLayout.refreshMessages();
    }

    /** Stores a text message in the conversation and shows it; false when it failed (not signed in). */
    public boolean sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, messageListLayout.conversationId);
        if (chatType == 2) message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
        boolean sent = message.status() == EMMessage.Status.SUCCESS;
        if (messageListLayout.listener != null) {
            if (sent) messageListLayout.listener.onMessageSuccess(message);
            else messageListLayout.listener.onMessageError(message, 201, "user is not logged in");
        }
        messageListLayout.refreshMessages();
        return sent;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDetachedFromWindow();
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }
}
