// Stand-in for EaseIMKit's MessageListItemClickListener (com.hyphenate.easeui.interfaces).
package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface MessageListItemClickListener {
    boolean onBubbleClick(EMMessage message);

    boolean onResendClick(EMMessage message);

    boolean onBubbleLongClick(View v, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    void onMessageCreate(EMMessage message);

    void onMessageSuccess(EMMessage message);

    void onMessageError(EMMessage message, int code, String error);

    void onMessageInProgress(EMMessage message, int progress);
}
