// Stand-in for EaseIMKit's EaseChatMessageListLayout (com.hyphenate.easeui.modules.chat): a list of
// one conversation's messages, each row made by the first registered delegate that takes it.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.workerunion.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageListLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final List<EMMessage> messages = new ArrayList<>();
    private final List<EaseAdapterDelegate<?, ?>> delegates = EaseMessageTypeSetManager.getInstance().createDelegates();
    String conversationId;
    MessageListItemClickListener listener;
    private Drawable avatarDefaultSrc;
    private int avatarShapeType;

    public EaseChatMessageListLayout(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new Adapter());
        addView(recyclerView);
    }

    /** Reloads the conversation's messages from the store and marks them read. */
    public void refreshMessages() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) recyclerView.scrollToPosition(messages.size() - 1);
    }

    public void setAvatarDefaultSrc(Drawable src) {
        avatarDefaultSrc = src;
    }

    public void setAvatarShapeType(int shapeType) {
        avatarShapeType = shapeType;
    }

    public void setMessageListItemClickListener(MessageListItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return messages.size();
        }

        /** Delegate index * 2, plus 1 for a message of the signed-in user; -1 (a plain text row) when no delegate is registered. */
        @Override
        public int getItemViewType(int position) {
            EMMessage message = messages.get(position);
            int sent = message.getFrom() != null && message.getFrom().equals(EMClient.getInstance().getCurrentUser()) ? 1 : 0;
            for (int i = 0; i < delegates.size(); i++) {
                if (((EaseAdapterDelegate) delegates.get(i)).isForViewType(message, position)) return i * 2 + sent;
            }
            if (delegates.isEmpty()) return -1;
            return (delegates.size() - 1) * 2 + sent;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType < 0) return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            EaseAdapterDelegate<?, ?> delegate = delegates.get(viewType / 2);
            delegate.setListItemClickListener(listener);
            RecyclerView.ViewHolder holder = delegate.onCreateViewHolder(parent, viewType % 2 == 1 ? "send" : "receive");
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View avatar = holder.itemView.findViewById(R.id.iv_userhead);
            if (avatar instanceof EaseImageView) {
                if (avatarDefaultSrc != null) ((EaseImageView) avatar).setImageDrawable(avatarDefaultSrc);
                ((EaseImageView) avatar).setShapeType(avatarShapeType);
            }
            if (holder instanceof EaseChatRowViewHolder) ((EaseChatRowViewHolder) holder).setData(messages.get(position));
            else ((TextView) holder.itemView).setText(((EMTextMessageBody) messages.get(position).getBody()).getMessage());
        }
    }
}
