// Stand-in for EaseIMKit's EaseChatRowViewHolder (com.hyphenate.easeui.viewholder): holds one chat row.
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {
    protected final MessageListItemClickListener itemClickListener;

    public EaseChatRowViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    /** Shows the message in the row; a click on the avatar (R.id.iv_userhead) reports its sender. */
    public void setData(EMMessage message) {
        ((EaseChatRow) itemView).setUpView(message);
        View avatar = itemView.findViewById(R.id.iv_userhead);
        if (avatar != null && itemClickListener != null) {
            avatar.setOnClickListener(v -> itemClickListener.onUserAvatarClick(message.getFrom()));
        }
    }
}
