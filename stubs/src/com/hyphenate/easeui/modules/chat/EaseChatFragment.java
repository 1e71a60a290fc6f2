// Stand-in for EaseIMKit's EaseChatFragment (com.hyphenate.easeui.modules.chat): a chat screen for
// the Bundle's "conversationId" and "chatType" (1 single, 2 group), views built in code.
package com.hyphenate.easeui.modules.chat;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bellerio.workerunion.R;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

public class EaseChatFragment extends EaseBaseFragment {
    public EaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns an empty FrameLayout, unlike EaseIMKit, which inflates its chat layout here;
        // initView adds the content.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            conversationId = getArguments().getString("conversationId");
            chatType = getArguments().getInt("chatType", 1);
        }
        initView();
        initData();
    }

    public void initView() {
        chatLayout = new EaseChatLayout(requireContext());
        ((ViewGroup) requireView()).addView(chatLayout);
        chatLayout.getChatInputMenu().extendItemClickListener = v -> onChatExtendMenuItemClick(v, v.getId());
    }

    /** Loads the conversation's messages into the list. */
    public void initData() {
        chatLayout.init(conversationId, chatType);
    }

    /** Opens the camera, gallery or file picker; the stand-in sends text only, so results are not used. */
    public void onChatExtendMenuItemClick(View view, int itemId) {
        if (itemId == R.id.extend_item_take_picture) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        } else if (itemId == R.id.extend_item_picture) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2);
        } else if (itemId == R.id.extend_item_file) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 3);
        }
    }
}
