package com.bellerio.workerunion.view.message.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.message.ChatListEntity;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.widget.AvatarView;

import java.util.List;

import rx.Observer;

/**
 * Binds one conversation row: avatar, name, time, unread count and last message.
 */
public class ChatListAdapter extends BaseQuickAdapter<ChatListEntity, BaseViewHolder> {
    public ChatListAdapter(int layoutResId, List<ChatListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatListEntity item) {
        EMMessage eMMessage = item.getLastMessage();//从环信聊天列表获取到的最后一条消息

        AvatarView chatAvatar = (AvatarView) holder.getView(R.id.chatAvatar);
        chatAvatar.autoShow(item.getHeadimg(), item.getGroupName());

        //设置聊天会话对象的名称
        holder.setText(R.id.chatName, item.getGroupName());
        // A timestamp of 0 gives empty text. The time view is visible only when there is a last
        // message.
        holder.setText(R.id.txtTime ,"" + (item.getTimestamp() == 0 ? "" : DataFactory.getTimeStatus(item.getTimestamp())));
        holder.setVisible(R.id.txtTime ,eMMessage != null);
        TextView chatNum = (TextView) holder.getView(R.id.chatMesNum);
        int unReadNum = item.getUnreadCount();
        if (unReadNum > 0) {
            chatNum.setVisibility(View.VISIBLE);
            // For example, 3 unread shows "[3" + the tiao string + "]". Zero or less hides the
            // badge.
            chatNum.setText("[" + unReadNum + getContext().getString(R.string.tiao) + "]");
        } else {
            chatNum.setVisibility(View.GONE);
        }
        TextView chatLastMes = (TextView) holder.getView(R.id.chatLastMes);
        if (eMMessage != null) {
            EMMessage.Type type = eMMessage.getType();
            // Only text messages are written to the last-message view, with emoji spans.
            if (type == EMMessage.Type.TXT) {
                chatLastMes.setText(EaseSmileUtils.getSmiledText(getContext(), ((EMTextMessageBody)eMMessage.getBody()).getMessage()), TextView.BufferType.SPANNABLE);
            }
            // One-to-one chats, except the "admin" name, take their name and avatar from user info
            // looked up by conversation id. A non-null return is applied at once. onNext applies a
            // later result, sets the name to empty when no data comes back, and stores the user
            // locally with the current time. Both paths write the name back to the item, so later
            // binds and the chat title use it.
            if (!item.isGroup() && !"admin".equals(item.getGroupName())) {

                ChatUserEntity fromUser = DataFactory.getUserInfoByHXId(item.getConversationId() ,new Observer<ResultEntity<ChatUserEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultEntity<ChatUserEntity> resultEntity) {
                        ChatUserEntity userEntity = resultEntity == null ? null : resultEntity.getData();
                        String name = userEntity == null ? "" : userEntity.getName();
                        holder.setText(R.id.chatName, name);
                        if (userEntity != null) {
                            chatAvatar.setAvatarImage(userEntity.getHeadImg());
                        }
                        item.setGroupName(name);
                        //保存到数据库
                        if(userEntity != null){
                            LogUtil.error("从服务器获得了用户数据并填入本地数据库缓存");
                            userEntity.setCreate_time(System.currentTimeMillis());
                            SqlDataUtil.getInstance().saveUser(userEntity);
                        }
                    }
                });
                if (fromUser != null) {
                    holder.setText(R.id.chatName, fromUser == null ? "" : fromUser.getName());
                    chatAvatar.setAvatarImage(fromUser.getHeadImg());
                    item.setGroupName(fromUser == null ? "" : fromUser.getName());
                }
            }
        }
    }
}
