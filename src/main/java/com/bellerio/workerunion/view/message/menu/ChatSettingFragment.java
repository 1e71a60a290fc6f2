/*
 * Shows a group's details: group name, project name, a bundled QR image and the user's nickname
 * within the group. It also shows a member grid with add and remove actions, filled from arguments
 * passed by the group detail page. When members load, remove is enabled only if the current user
 * appears with identity "leader", and the member count subtracts two when remove is shown and one
 * otherwise. Editing the nickname sends the new value to the view model. A notice with
 * Edit_Nick_Name_Success then updates the nickname row and reloads the members, and every other
 * notice goes to handleNotice. Add and remove go through the same contacts-permission check and
 * navigation as the member management page.
 */
package com.bellerio.workerunion.view.message.menu;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentChatSettingBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.message.ChatViewModel;
import com.bellerio.workerunion.widget.inputdialog.InputDialog;
import com.bellerio.workerunion.widget.pickermember.PickerMember;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息-聊天-群组详情
 */
public class ChatSettingFragment extends BaseFragment<ChatViewModel> implements PickerMember.OnPickerMemberListener, OnClickEvent {

    private FragmentChatSettingBinding binding;

    private String projectName; // 项目名称
    private String groupName; // 群名称
    /**
     * Takes the dialog input as soon as it is confirmed, before the server answers, so the success
     * notice displays this value.
     */
    private String nickName; // 群昵称
    private int title; // 标题名称
    private int pageType; // 1.添加成员 2.移除成员

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_setting;
    }

    @Override
    public int getPageTitle() {
        return R.string.tag_5;
    }

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        binding = (FragmentChatSettingBinding) baseBinding;
        binding.setEvent(this);
        binding.pickerNumberView.addListener(this);
        mViewModel.groupMember.observe(getViewLifecycleOwner(), new Observer<List<MemberEntity>>() {
            @Override
            public void onChanged(List<MemberEntity> list) {
                String uid = SpUtil.getUserNo();
                boolean isShowRemove = false;
                if (!DataFactory.isEmpty(list)) {
                    // 群主才显示移除按钮
                    for (MemberEntity entity : list) {
                        // getUserNo() must not return null. The loop does not stop at the first
                        // match, and the result is true if any entry matches.
                        if ("leader".equals(entity.getIdentity()) && uid.equals(entity.getUniqueNo())) {
                            isShowRemove = true;
                        }
                    }
                }
                binding.pickerNumberView.setShowRemove(isShowRemove);
                binding.pickerNumberView.setDataAndAutoAddButton(list);
                // list.size() is read directly, so the list must not be null even though the check
                // above accepts null. For example, 6 entries give 4 when remove is shown and 5
                // when it is not.
                binding.txtNum.setText(String.format(App.getStringById(R.string.person), list.size() - (isShowRemove ? 2 : 1)));
            }
        });
        // The observer is raw, so every value posted to onNotice is cast to Notice.
        mViewModel.onNotice.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only a successful nickname edit is handled here; each other code goes to the
                // base fragment's handling.
                if (ResponseCode.Edit_Nick_Name_Success == ((Notice) o).getCode()) {
                    binding.itemNameOfGroup.setValue(nickName);
                    // 刷新成员列表
                    mViewModel.loadGroupMember();
                } else {
                    handleNotice(o);
                }
            }
        });
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            // 群组详情传递过来的
            Bundle args = getArguments();
            mViewModel.teamUniqueNo = args.getString("id");
            projectName = args.getString("projectName");
            groupName = args.getString("groupName");
            nickName = args.getString("nickName");
            // teamUniqueNo is assigned above before this call, because the member request depends
            // on it.
            mViewModel.loadGroupMember();
            binding.itemGroupName.setValue(groupName);
            binding.itemProName.setValue(projectName);
            // The QR row always shows the same bundled image, whatever the group.
            binding.itemGroupQr.setImage(R.mipmap.qrcode);
            binding.itemNameOfGroup.setValue(nickName);
        }
    }

    /**
     * 获取读取联系人权限
     */
    private void requestPermission() {
        String[] permission = new String[]{"android.permission.READ_CONTACTS"};
        if (EsayPermissions.isHasPermission(getMainContext(), permission))
            return;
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
    }

    private void handleData2ListPage() {
        if (isHasContactsPermission()) {
            Bundle args = new Bundle();
            args.putInt("title", title);
            args.putInt("pageType", pageType);
            // Only addMember and removeMember set pageType, so this is always true. checkedList is
            // built only when adding and the member list is loaded, and only type 0 entries are
            // included.
            if (pageType == 1 || pageType == 2) {
                // 传入群组ID；添加群成员时，剔除已经在群里面的成员
                args.putString("groupNo", mViewModel.teamUniqueNo);
                List<MemberEntity> value = mViewModel.groupMember.getValue();
                ArrayList<String> checkedList = new ArrayList<>();
                if (pageType == 1 && !DataFactory.isEmpty(value)) {
                    for (MemberEntity memberEntity : value) {
                        if (memberEntity.getType() == 0) {
                            checkedList.add(memberEntity.getUniqueNo());
                        }
                    }// 不可点击勾选的项
                    args.putStringArrayList("checkedList", checkedList);
                }
            }
            // The checkbox flag is true for both modes, and navigation happens only when
            // READ_CONTACTS is held.
            args.putBoolean("showCheckBox", true);
            gotoFragment(R.id.navigation_manage_member, args);
        } else {
            requestPermission();
        }
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.itemNameOfGroup) {
            InputDialog inputDialog = new InputDialog(getActivity(), getString(R.string.replaceNameOfGroup));
            inputDialog.setConfirmListerner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog text is taken as entered, even empty. The displayed row changes
                    // only after the success notice arrives.
                    nickName = inputDialog.getContent();
                    // The current user's number is sent together with the new nickname.
                    mViewModel.updateChatGroupInfo(SpUtil.getUserNo(), nickName);
                    inputDialog.dismiss();
                }
            });
            inputDialog.setCancelListerner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputDialog.dismiss();
                }
            });
            inputDialog.show();
        }
    }
}
