// Stand-in for EaseIMKit's EaseExpressionAdapterDelegate (com.hyphenate.easeui.delegate): big-emoji
// rows. The stand-in's store holds plain text messages only, so no item is of this kind.
package com.hyphenate.easeui.delegate;

import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class EaseExpressionAdapterDelegate extends EaseAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        return false;
    }

    @Override
    public EaseChatRowViewHolder onCreateViewHolder(ViewGroup parent, String tag) {
        // EaseIMKit builds an expression row here, but this stub throws.
        throw new UnsupportedOperationException("no expression messages in the stand-in");
    }
}
