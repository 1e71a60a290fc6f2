/*
 * Shows a chat member's profile: avatar, group nickname and mobile number. MessageViewModel loads
 * it from the userUniqueNo and teamUniqueNo arguments. A button opens a one-to-one chat with that
 * user. Each time profile data arrives, the nickname and avatar are also written back to the local
 * user table keyed by userUniqueNo. The observer relies on binding and userUniqueNo, which are set
 * in initPage and loadData respectively.
 */
package com.bellerio.workerunion.view.message.material;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMaterialBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.model.message.GroupUserInfoEntity;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.message.MessageViewModel;

/**
 * 消息-IM聊天-个人资料
 */
public class MaterialFragment extends BaseFragment<MessageViewModel> implements OnClickEvent {

    private FragmentMaterialBinding binding;

    /**
     * Serves both as the key of the local user row and as the conversation id of the chat opened
     * from this page; it stays null when no arguments are given.
     */
    private String userUniqueNo; // UID
    /**
     * Holds the last nickname received, so the chat page title falls back to the single_chat
     * string while it is empty.
     */
    private String nameOfGroup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    public int getPageTitle() {
        return R.string.material;
    }

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);

        mViewModel.userInfo.observe(getViewLifecycleOwner(), new Observer<GroupUserInfoEntity>() {
            @Override
            public void onChanged(GroupUserInfoEntity entity) {

                binding.avatarView.autoShow(entity.getUserHeadImg(), entity.getNameOfGroup());
                binding.txtName.setText(entity.getNameOfGroup());
                binding.itemPhone.setValue(entity.getUserMobile());
                nameOfGroup = entity.getNameOfGroup();

                // 实时更新本地缓存数据中的头像和昵称
                if (!TextUtils.isEmpty(userUniqueNo)) {
                    // The row for userUniqueNo is dereferenced, so it must already exist locally.
                    // A field is replaced only when the server value is non-empty and different,
                    // so an empty server value never clears the cached one.
                    ChatUserEntity userByUsername = SqlDataUtil.getInstance().getUserByUsername(userUniqueNo);
                    // 如果昵称或头像有修改，则更新本地数据库信息
                    if (!TextUtils.isEmpty(entity.getNameOfGroup())) {
                        if (!entity.getNameOfGroup().equals(userByUsername.getName())) {
                            userByUsername.setName(entity.getNameOfGroup());
                        }
                    }
                    if (!TextUtils.isEmpty(entity.getUserHeadImg())) {
                        if (!entity.getUserHeadImg().equals(userByUsername.getHeadImg())) {
                            userByUsername.setHeadImg(entity.getUserHeadImg());
                        }
                    }
                    // The row is written back on every update, even when neither field changed.
                    SqlDataUtil.getInstance().updateUserByUserName(userByUsername, userUniqueNo);
                }
            }
        });

        binding = (FragmentMaterialBinding) baseBinding;
        binding.setEvent(this);
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {

            userUniqueNo = getArguments().getString("userUniqueNo");
            String teamUniqueNo = getArguments().getString("teamUniqueNo");
            mViewModel.loadChatUserInfo(userUniqueNo, teamUniqueNo);
        }
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.btnSendMessage) {
            if (!TextUtils.isEmpty(userUniqueNo)) {
                // 单聊会话id
                LogUtil.error("消息组会话id:" + userUniqueNo);
                Bundle args = new Bundle();
                args.putString("conversationId", userUniqueNo);
                // chatType 1 is sent together with the user id as conversationId for this
                // one-to-one conversation.
                args.putInt("chatType", 1);
                args.putString("title", TextUtils.isEmpty(nameOfGroup) ? getString(R.string.single_chat) : nameOfGroup);
                gotoFragment(R.id.navigation_message_chat, args);
            } else {
                // Reached when there were no arguments or the id was empty; no navigation happens
                // and only a warning is shown.
                getMainContext().showWarnSnackBar(getString(R.string.tip_content_2));
            }
        }
    }
}
