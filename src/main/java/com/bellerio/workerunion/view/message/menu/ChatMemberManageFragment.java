/*
 * Lists a group's members in a PickerMember grid and lets the user add members, remove members or
 * open a member's profile. The group id and owner id come from the arguments. The remove button is
 * shown only when the stored user number equals the owner id. Add and remove both set title and
 * pageType and then go through handleData2ListPage, which navigates only when READ_CONTACTS is
 * held and otherwise requests it. After permission is granted the user has to tap again. For
 * adding, the uniqueNo of each member with type 0 is passed on as checkedList.
 */
package com.bellerio.workerunion.view.message.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentChatMemberManageBinding;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.message.ChatViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;
import com.bellerio.workerunion.widget.pickermember.PickerMember;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息-群组添加或移除成员
 */
public class ChatMemberManageFragment extends BaseFragment<ChatViewModel> implements PickerMember.OnPickerMemberListener {

    private FragmentChatMemberManageBinding binding;

    /**
     * Set once from the arguments in initPage; it stays false when no arguments are given.
     */
    private boolean isShowRemove = false; // 是否有移除按钮
    private int title; // 标题名称
    /**
     * title and pageType always hold the last action tapped and are read by handleData2ListPage
     * right after being set.
     */
    private int pageType; // 1.添加成员 2.移除成员
    private String ownerId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_member_manage;
    }

    @Override
    public int getPageTitle() {
        return R.string.tag_4;
    }

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        binding = (FragmentChatMemberManageBinding) baseBinding;
        binding.pickerNumberView.addListener(this);
        mViewModel.groupMember.observe(getViewLifecycleOwner(), new Observer<List<MemberEntity>>() {
            @Override
            public void onChanged(List<MemberEntity> list) {
                binding.pickerNumberView.setDataAndAutoAddButton(list);
            }
        });
        if (getArguments() != null) {
            // 群组详情传递过来的
            Bundle args = getArguments();
            mViewModel.teamUniqueNo = args.getString("id");
            ownerId = args.getString("ownerId");
            String uid = SpUtil.getUserNo();
            // getUserNo() must not return null; a missing ownerId simply gives false and hides the
            // remove button.
            isShowRemove = uid.equals(ownerId);
            LogUtil.error("uid=" + uid + " ownerId=" + ownerId);
            binding.pickerNumberView.setShowRemove(isShowRemove);
        }
    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        return mViewModel.onNotice;
    }

    @Override
    public void loadData() {
        mViewModel.loadGroupMember();
    }

    /**
     * 获取读取联系人权限
     */
    private void requestPermission() {
        String[] permission = new String[]{"android.permission.READ_CONTACTS"};
        // Returns early when permission is already held; handleData2ListPage only calls this when
        // it is not.
        if (EsayPermissions.isHasPermission(getMainContext(), permission))
            return;
        // The granted callback is empty, so a grant does not resume navigation, while a denial
        // shows a warning snackbar.
        EsayPermissions.with(getMainContext()).permission(permission).request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                getMainContext().showWarnSnackBar(App.getStringById(R.string.permission_fail));
            }
        });
    }

    private boolean isHasContactsPermission() {
        String[] permission = new String[]{"android.permission.READ_CONTACTS"};
        return EsayPermissions.isHasPermission(getMainContext(), permission);
    }

    @Override
    public void addMember() {
        title = R.string.add_title;
        pageType = 1;
        handleData2ListPage();
    }

    @Override
    public void removeMember() {
        title = R.string.sub_title;
        pageType = 2;
        handleData2ListPage();
    }

    @Override
    public void onClickMemberItem(MemberEntity entity) {
        // 跳转到个人资料 （通过uid）
        if (TextUtils.isEmpty(entity.getRegisterUniqueNo())) {
            // Members without a registration number have no profile to open, so a single-button
            // dialog explains this and closes on tap.
            WidgetDialog dialog = new WidgetDialog(getActivity());
            dialog.setTitleText(getString(R.string.tip_title));
            dialog.setContentText(getString(R.string.tip_content_unregister));
            dialog.setSingleButtonText(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // The registration number gets an "l" prefix, for example 1234 becomes "l1234".
            // MaterialFragment uses that exact string as its local user key and as the chat
            // conversation id.
            Bundle args = new Bundle();
            // 用户ID加前缀l
            args.putString("userUniqueNo", "l" + entity.getRegisterUniqueNo());
            args.putString("teamUniqueNo", mViewModel.teamUniqueNo);
            gotoFragment(R.id.navigation_person_material, args);
        }
    }


    private void handleData2ListPage() {
        if (isHasContactsPermission()) {
            Bundle args = new Bundle();
            args.putInt("title", title);
            args.putInt("pageType", pageType);
            // Only addMember and removeMember set pageType, and they set only 1 or 2, so this
            // branch is always taken; in remove mode only groupNo is added.
            if (pageType == 1 || pageType == 2) {
                // 传入群组ID；添加群成员时，剔除已经在群里面的成员
                args.putString("groupNo", mViewModel.teamUniqueNo);
                List<MemberEntity> value = mViewModel.groupMember.getValue();
                ArrayList<String> checkedList = new ArrayList<>();
                // If the member list has not loaded yet (null or empty), no checkedList is sent.
                // Otherwise only entries with type 0 add their uniqueNo, e.g. members A(type 0)
                // and B(type 1) give ["A"].
                if (pageType == 1 && !DataFactory.isEmpty(value)) {
                    for (MemberEntity memberEntity : value) {
                        if (memberEntity.getType() == 0) {
                            checkedList.add(memberEntity.getUniqueNo());
                        }
                    }// 不可点击勾选的项
                    args.putStringArrayList("checkedList", checkedList);
                }
            }
            // The checkbox flag is true for both add and remove.
            args.putBoolean("showCheckBox", true);
            gotoFragment(R.id.navigation_manage_member, args);
        } else {
            requestPermission();
        }
    }

}
