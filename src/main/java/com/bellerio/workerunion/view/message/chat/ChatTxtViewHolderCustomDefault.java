/*
 * A text message row holder that only passes the item view and click listener on to
 * EaseChatRowViewHolder, keeping all of that class's behaviour.
 */
package com.bellerio.workerunion.view.message.chat;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * 自定义默认文本消息 ViewHolder
 */
public class ChatTxtViewHolderCustomDefault extends EaseChatRowViewHolder {

    public ChatTxtViewHolderCustomDefault(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
