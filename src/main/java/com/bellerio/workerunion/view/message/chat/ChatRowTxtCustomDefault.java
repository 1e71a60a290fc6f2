/*
 * Renders one text chat message. It inflates a send or receive layout depending on direction and
 * turns the message text into a spannable with emoji images. It also shows or hides the failure
 * marker by delivery status and picks the sender label. The label is overwritten in a fixed order:
 * a placeholder first, then the raw sender id in the tip color for "admin", then the cached
 * contact name, and finally the localized "me" string when the sender matches the stored id. The
 * last match wins, and the avatar is loaded with Glide only when a cached contact is found.
 */
package com.bellerio.workerunion.view.message.chat;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;

/**
 * 自定义默认聊天行
 */
public class ChatRowTxtCustomDefault extends EaseChatRow {

    private TextView contentView;
    private EaseImageView avatarImageView;
    private TextView tv_userid;

    private ImageView msgStatus;

    public ChatRowTxtCustomDefault(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // Both layouts must contain every id looked up in onFindViewById, because the same lookup
        // code runs for sent and received rows.
        inflater.inflate(isSender ? R.layout.layout_txt_item_send : R.layout.layout_txt_item_receive, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        avatarImageView = findViewById(R.id.iv_userhead);
        tv_userid = findViewById(R.id.tv_userid);
        msgStatus = findViewById(R.id.msg_status);
    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();

        LogUtil.error("监听消息状态：" + message.status());

        // EaseSmileUtils turns emoji codes in the text into image spans; passing
        // BufferType.SPANNABLE keeps those spans when the text is set.
        Spannable span = EaseSmileUtils.getSmiledText(getContext(), (txtBody.getMessage()));
        // 设置内容
        contentView.setText(span, TextView.BufferType.SPANNABLE);

        tv_userid.setText("昵称");
        tv_userid.setVisibility(VISIBLE);

        // Only FAIL and SUCCESS change the marker; any other status leaves its visibility as it
        // already was on this view.
        if (message.status() == EMMessage.Status.FAIL) {
            msgStatus.setVisibility(VISIBLE);
        } else if (message.status() == EMMessage.Status.SUCCESS) {
            msgStatus.setVisibility(GONE);
        }

        // The color is reset on every setup so that only a row whose sender is "admin" ends with
        // the tip color.
        tv_userid.setTextColor(ContextCompat.getColor(context, R.color.txt_2));
        // 系统管理员消息使用提示颜色
        if ("admin".equals(message.getFrom())) {
            tv_userid.setText(message.getFrom());
            tv_userid.setTextColor(ContextCompat.getColor(context, R.color.txt_tip));
        }

        // A null lookup leaves the placeholder or the admin id as the label and does not load any
        // avatar; an empty cached name also keeps the earlier label.
        ChatUserEntity userInfoByHXId = DataFactory.getUserInfoByHXId(message.getFrom());
        if (userInfoByHXId != null) {
            if (!TextUtils.isEmpty(userInfoByHXId.getName()))
                tv_userid.setText(userInfoByHXId.getName());
            Glide.with(context).load(userInfoByHXId.getHeadImg()).apply(GlideUtils.getCropOptions()).into(avatarImageView);
        }

        // getHuanXinId() is dereferenced, so it must not return null; this check runs last, so it
        // overrides any cached name for the user's own messages.
        if (SpUtil.getHuanXinId().equals(message.getFrom())) {
            tv_userid.setText(App.getStringById(R.string.me));
        }
    }
}
