/*
 * Group chat screen built on the base chat fragment. It trims the attachment menu to camera,
 * picture and file items, disables voice input, and shows a group menu from the host activity
 * whose buttons open record, attendance, member and settings pages. On each resume loadData asks
 * MessageViewModel for the conversation's group and member info. When the info arrives, the
 * observer refreshes avatars, stores the group fields the menu buttons pass on, and saves each
 * member to the local database. Those fields stay null until the first result, and the group menu
 * is hidden on every pause.
 */
package com.bellerio.workerunion.view.message;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.message.ChatInfoAndMemberEntity;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.record.RecordWorkpointsFragment;
import com.bellerio.workerunion.viewmodel.message.MessageViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChatFragment extends ChatBaseFragment<MessageViewModel> implements View.OnClickListener {
    private String title;
    /**
     * groupId, groupName, ownerId and projectName are copied from the latest group info and passed
     * on by the member and settings buttons; they are null until that info arrives.
     */
    private String groupId;
    private String groupName;
    private String ownerId;
    private String projectName;
    /**
     * The logged-in user's name within the group, taken from the member entry whose key matches
     * that user.
     */
    private String nickName;
    /**
     * These are found in the activity's shared menu view each time it is shown, and they stay set
     * after hiding so that hideMenuView can clear their listeners.
     */
    private LinearLayout menuRecordWork, menuRecordAccount, menuTable, menuMember, menuSetting;
    /**
     * Chooses the page gotoPage opens after the identity check: 1 for work points and 2 for the
     * record account; onClick sets it before calling doConfirm.
     */
    private int doType = 1;//默认点击的是记工分

    @Override
    public void initView() {
        super.initView();
        chatLayout.getChatMessageListLayout().setBackground(new ColorDrawable(Color.parseColor("#F2F2F2")));

        // If there is no extend menu, the attachment items are left unchanged.
        IChatExtendMenu chatExtendMenu = chatLayout.getChatInputMenu().getChatExtendMenu();
        if(chatExtendMenu != null) {
            // Clearing first drops any items already registered, so only the three below appear,
            // and their ids are what onChatExtendMenuItemClick receives.
            chatExtendMenu.clear();
            chatExtendMenu.registerMenuItem(R.string.attach_take_pic, R.drawable.ease_chat_takepic_selector
                    , R.id.extend_item_take_picture);
            chatExtendMenu.registerMenuItem(R.string.attach_picture, R.drawable.ease_chat_image_selector
                    , R.id.extend_item_picture);
            chatExtendMenu.registerMenuItem(R.string.attach_file, R.drawable.em_chat_file_selector
                    , R.id.extend_item_file);

        }
    }

    @Override
    public void initPage() {
        super.initPage();
        // A ViewModelProvider scoped to this fragment returns the same MessageViewModel for the
        // fragment's lifetime, and loadData depends on it being set here before onResume.
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mViewModel.chatInfoAndMemData.observe(getViewLifecycleOwner(), new Observer<ChatInfoAndMemberEntity>() {
            @Override
            public void onChanged(ChatInfoAndMemberEntity chatInfoAndMemberEntity) {
                if(chatLayout != null){
                    chatLayout.getChatMessageListLayout().refreshMessages();//刷新头像
                }
                groupId = chatInfoAndMemberEntity.getTeamUniqueNo();
                groupName = chatInfoAndMemberEntity.getTeamName();
                projectName = chatInfoAndMemberEntity.getProjectName();
                ownerId = chatInfoAndMemberEntity.getOwnerUserUniqueNo();
                // The group menu is shown only when the info names an owner; an empty or null
                // owner hides it.
                showMenuView(!TextUtils.isEmpty(ownerId));
                // Member map keys are compared with "l" followed by the stored user number, so
                // user number 42 matches the key "l42".
                String nuserId = "l" + SpUtil.getUserNo();//当前登录用户id
                Map<String, Object> data = chatInfoAndMemberEntity.getMembers();
                Iterator<Map.Entry<String, Object>> entries = data.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, Object> entry = entries.next();
                    // Each member value must be a map of string fields: a non-map value throws
                    // ClassCastException here, and a non-string field throws at its cast below.
                    Map<String, Object> value = (Map<String, Object>) entry.getValue();
                    //存入数据库
                    if(entry.getKey().equals(nuserId)){
                        nickName = (String) value.get("nameOfGroup");
                    }
                    ChatUserEntity chatUserEntity = new ChatUserEntity();
                    chatUserEntity.setHeadImg((String) value.get("userHeadImg"));
                    // Every arrival of group info saves each member again, stamped with the
                    // current time.
                    chatUserEntity.setCreate_time(System.currentTimeMillis());
                    chatUserEntity.setName((String) value.get("nameOfGroup"));
                    chatUserEntity.setThirdPartyUserId((String) value.get("thirdPartyUserId"));
                    chatUserEntity.setUserUniqueNo((String) value.get("userUniqueNo"));
                    SqlDataUtil.getInstance().saveUser(chatUserEntity);
                }
            }
        });

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            title = bundle.getString("title");
            // chatType defaults to 2 when it is absent, and only 2 shows the group menu, so a
            // missing value is treated as a group chat.
            int chatType = bundle.getInt("chatType", 2);

            getMainContext().setTitleBar(title);
            // The observer shows or hides the menu again by owner when group info arrives, which
            // can replace this first choice.
            showMenuView(chatType == 2);//true 显示底部菜单

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        // The back arrow is forced on after onStart set it from isUnShowBack.
        showBackArrow(true);
    }

    @Override
    public void loadData() {
        // Without arguments nothing is requested, so the group fields and nickName are never
        // filled.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            String conversationId = bundle.getString("conversationId");
            // The result is delivered through chatInfoAndMemData to the observer set in initPage.
            mViewModel.loadChatGroupAndMemberInfo(conversationId);
        }
    }


    /***
     * data 为 true 时展现，否则隐藏
     */
    private void showMenuView(boolean data) {
        if (!data) {
            hideMenuView();
        } else {
            // The menu view belongs to the activity and is shared, so listeners are attached on
            // each show and removed in hideMenuView.
            View menuView = getMainContext().getMenuScrollView();
            menuView.setVisibility(View.VISIBLE);
            menuRecordWork = menuView.findViewById(R.id.layoutRecordWork);//记工分
            menuRecordAccount = menuView.findViewById(R.id.layoutRecordAccount);//记分册
            menuTable = menuView.findViewById(R.id.layoutTable);//考勤表
            menuMember = menuView.findViewById(R.id.layoutMember);//管理组员
            menuSetting = menuView.findViewById(R.id.layoutSetting);//群设置

            menuRecordWork.setOnClickListener(this);
            menuRecordAccount.setOnClickListener(this);
            menuTable.setOnClickListener(this);
            menuMember.setOnClickListener(this);
            menuSetting.setOnClickListener(this);
        }
    }
    //身份确认弹框

    private void doConfirm() {
        // Leaders go straight to the page. Other users get a dialog offering to switch identity,
        // and the page opens only if they choose to switch.
        if (!SpUtil.isLeader()) {
            WidgetDialog dialog = new WidgetDialog(getActivity());
            dialog.setTitleText(getString(R.string.tip_title));
            dialog.setContentText(getString(R.string.tip_content));
            dialog.setTwoButtonText(getString(R.string.do_switch), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The identity is switched before gotoPage so that its identity check sees the
                    // new value.
                    SpUtil.changeIdentity();
                    gotoPage();
                    dialog.dismiss();
                }
            }, getString(R.string.no_switch), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            gotoPage();
        }
    }

    //跳转页面

    private void gotoPage() {
        // doType values other than 1 and 2 open nothing.
        if (doType == 1) {
            Bundle bundle = new Bundle();
            // equals is called on the stored identity, so it must not be null; BANZUZHANG is
            // passed only for "leader" and GONGREN for any other value.
            if (SpUtil.getIdentity().equals("leader")) {
                bundle.putString(RecordWorkpointsFragment.IDENTITY, RecordWorkpointsFragment.BANZUZHANG);
            } else {
                bundle.putString(RecordWorkpointsFragment.IDENTITY, RecordWorkpointsFragment.GONGREN);
            }
            gotoFragment(R.id.navigation_record_workpoints, bundle);
        } else if (doType == 2) {
            gotoFragment(R.id.navigation_record_account);
        }
    }

    @Override
    public void onClick(View v) {
        // The member and settings pages receive the group fields as they stand, which are null if
        // group info has not arrived, while both record buttons go through the identity check
        // first.
        switch (v.getId()) {
            case R.id.layoutMember: {
                Bundle bundle = new Bundle();
                bundle.putString("id", groupId);
                bundle.putString("ownerId", ownerId);
                gotoFragment(R.id.navigation_chat_manage_member, bundle);
                break;
            }
            case R.id.layoutRecordAccount: {//记分册
                doType = 2;
                doConfirm();
                break;
            }
            case R.id.layoutRecordWork: {//记工分
                doType = 1;
                doConfirm();
                break;
            }
            case R.id.layoutSetting: {
                Bundle bundle = new Bundle();
                bundle.putString("id", groupId);
                bundle.putString("ownerId", ownerId);
                bundle.putString("nickName", nickName);
                bundle.putString("projectName", projectName);
                bundle.putString("groupName", groupName);
                gotoFragment(R.id.navigation_chat_setting, bundle);
                break;
            }
            case R.id.layoutTable: {//考勤表
                gotoFragment(R.id.navigation_attendance_sheet);
                break;
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hiding on pause stops the shared menu from showing or calling this fragment while
        // another page is on top. It returns only when showMenuView runs again, for example when
        // group info is delivered after resume.
        hideMenuView();
    }

    /***
     * 影藏 群视图按钮
     */
    private void hideMenuView() {
        getMainContext().getMenuScrollView().setVisibility(View.GONE);

        if (menuRecordWork != null) {
            menuRecordWork.setOnClickListener(null);
        }
        if (menuRecordAccount != null) {
            menuRecordAccount.setOnClickListener(null);
        }
        if (menuMember != null) {
            menuMember.setOnClickListener(null);
        }
        if (menuTable != null) {
            menuTable.setOnClickListener(null);
        }

        if (menuSetting != null) {
            menuSetting.setOnClickListener(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EaseChatInputMenu chatInputMenu = chatLayout.getChatInputMenu();
        EaseChatMessageListLayout chatMessageListLayout = chatLayout.getChatMessageListLayout(); // 消息列表查看
        Drawable avatarDrawable = ContextCompat.getDrawable(mContext, R.mipmap.default_avatar);
        // The default avatar is shown until member data supplies an image.
        chatMessageListLayout.setAvatarDefaultSrc(avatarDrawable); // 数据未取到时显示
        chatMessageListLayout.setAvatarShapeType(1);// 头像显示
        // 视图监听
        chatMessageListLayout.setMessageListItemClickListener(new MessageListItemClickListener() {
            @Override
            public void onUserAvatarClick(String userNo) {// 头像点击
                // Avatar clicks on "admin" are ignored, as are clicks before chatInfoAndMemData
                // holds a value.
                if (!"admin".equals(userNo) && mViewModel.chatInfoAndMemData.getValue() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userUniqueNo", userNo);
                    bundle.putString("teamUniqueNo", mViewModel.chatInfoAndMemData.getValue().getTeamUniqueNo());
                    gotoFragment(R.id.navigation_person_material, bundle);
                }
            }

            @Override
            public void onMessageCreate(EMMessage message) {
                LogUtil.error("监听 消息创建");
            }

            @Override
            public void onMessageSuccess(EMMessage message) {
                LogUtil.error("监听 消息成功");
            }

            @Override
            public void onMessageInProgress(EMMessage message, int progress) {

            }

            @Override
            public void onMessageError(EMMessage message, int code, String error) {
                LogUtil.error("监听 消息失败" + code + "  err" + error + "     ---" + message.getBody().toString());
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {

                return false;
            }

            @Override
            public boolean onResendClick(EMMessage message) {
                return false;
            }

            @Override
            public boolean onBubbleLongClick(View v, EMMessage message) {
                return false;
            }

            @Override
            public void onUserAvatarLongClick(String username) {

            }
        });
        // When there is no extend menu, the primary menu setup below is skipped as well.
        if(chatLayout.getChatInputMenu().getChatExtendMenu() == null){
            return;
        }
        // 输入框扩展 自定义
        IChatPrimaryMenu primaryMenu = chatInputMenu.getPrimaryMenu();
        if (primaryMenu != null) {
            primaryMenu.setMenuShowType(EaseInputMenuStyle.DISABLE_VOICE);
        }

    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        LogUtil.error(itemId + "");
        if (itemId == R.id.extend_item_take_picture ) {
            // Without the camera permission a request is made, and once it is granted this method
            // is called again with the same view and id, reaching the library handler on that
            // second pass; a denial does nothing.
            boolean hasPermission = EsayPermissions.isHasPermission(getActivity(), Manifest.permission.CAMERA);
            LogUtil.error("是否有相机权限：" + hasPermission);
            if (!hasPermission) {
                EsayPermissions.with(getActivity())
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> list, boolean b) {
                                onChatExtendMenuItemClick(view, itemId);
                            }

                            @Override
                            public void noPermission(List<String> list, boolean b) {

                            }
                        });
                // Returning here keeps the library handler from acting on the camera item before
                // the permission is granted.
                return;
            }
        }

        // Picture and file items, and the camera item once permitted, go to the library's default
        // handling.
        super.onChatExtendMenuItemClick(view, itemId);
    }


    @Override
    public int getPageTitle() {
        return R.string.message_chat_page_title;
    }
}
