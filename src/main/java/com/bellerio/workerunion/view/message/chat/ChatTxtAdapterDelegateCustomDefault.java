/*
 * Plugs the custom text row into the EaseUI message list. The delegate claims every message of
 * type TXT, builds a ChatRowTxtCustomDefault for the given direction, and wraps each row's view in
 * a ChatTxtViewHolderCustomDefault that receives the list's click listener.
 */
package com.bellerio.workerunion.view.message.chat;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * @describe: 自定义Delegate -Default
 */
public class ChatTxtAdapterDelegateCustomDefault extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The match is by type only, so every text message, including those from "admin", is drawn
        // by this row.
        return item.getType() == EMMessage.Type.TXT;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowTxtCustomDefault(parent.getContext(), isSender);
    }

    @Override
    public EaseChatRowViewHolder onCreateViewHolder(ViewGroup parent, String message) {
        // Only forwards to the base class, so this override adds no behavior of its own.
        return super.onCreateViewHolder(parent, message);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatTxtViewHolderCustomDefault(view, itemClickListener);
    }
}
