// Stand-in for EaseIMKit's EaseAdapterDelegate (com.hyphenate.easeui.adapter): makes the rows of
// one kind of list item.
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

public abstract class EaseAdapterDelegate<T, VH extends RecyclerView.ViewHolder> {
    protected MessageListItemClickListener itemClickListener;

    public void setListItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    public abstract boolean isForViewType(T item, int position);

    /** tag holds "send" for a row of the signed-in user's message, else "receive". */
    public abstract VH onCreateViewHolder(ViewGroup parent, String tag);
}
