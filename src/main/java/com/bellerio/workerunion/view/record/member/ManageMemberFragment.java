/*
 * One screen serves three modes, chosen by the "pageType" argument: adding friends to a group,
 * removing group members, and picking a leader. initPage reads the arguments into fields and into
 * MemberViewModel, then wires three LiveData streams: memberList fills the adapter, dataType syncs
 * the tab and confirm text, and onNotice returns to the previous page on add or remove success.
 * loadData fetches the first list for the mode, and tab switches load either work friends or phone
 * contacts. The confirm button gathers checked rows from the adapter and hands them to the view
 * model. In leader mode, tapping a friend saves the choice to SpUtil and returns it as the
 * "leaderData" fragment result.
 */
package com.bellerio.workerunion.view.record.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentManageMemberBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.adapter.ContractListAdapter;
import com.bellerio.workerunion.viewmodel.record.member.MemberViewModel;
import com.bellerio.workerunion.widget.MultiInputDialog;
import com.bellerio.workerunion.widget.TitleBar;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;
import com.bellerio.workerunion.widget.searchbar.SearchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 添加或删除班组成员页面
 * 适配类型：PAGE_TYPE_ADD、PAGE_TYPE_DELETE、PAGE_TYPE_SELECT_LEADER
 * 其中 PAGE_TYPE_DELETE 只能从班组成员中勾选人员进行删除，PAGE_TYPE_ADD 和 PAGE_TYPE_SELECT_LEADER 可以选择工友
 */
public class ManageMemberFragment extends BaseFragment<MemberViewModel> implements OnClickEvent
        , OnTabSelectListener, OnItemClickListener, SearchListener {

    /** 添加班组成员. */
    private static final int PAGE_TYPE_ADD = 1;
    /** 删除班组成员. */
    private static final int PAGE_TYPE_DELETE = 2;
    /** 选择组长. */
    private static final int PAGE_TYPE_SELECT_LEADER = 3;

    /** 当前页面样式. */
    private int pageType;

    /**
     * Cast from baseBinding only after super.initPage, so it is null before that call.
     */
    private FragmentManageMemberBinding binding;
    private String[] menus;
    /** 当前选择标签. */
    private int tabType = 0;
    /**
     * String resource id, not text; getPageTitle returns it and falls back to
     * R.string.default_title.
     */
    private int title;
    private ContractListAdapter contractListAdapter;

    /** 班组成员唯一标识. */
    private ArrayList<String> checkedList;

    /** 是否展示勾选框. */
    private boolean showCheckBox = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_member;
    }

    @Override
    public void initPage() {
        // The view model must exist before the arguments are read, because groupNo and checkedIds
        // are written into it.
        mViewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        if (getArguments() != null) {
            Bundle data = getArguments();
            title = data.getInt("title", R.string.default_title);
            pageType = data.getInt("pageType", PAGE_TYPE_ADD);
            // Unique numbers of people already in the group; the memberList observer uses them to
            // disable those rows on the friends tab.
            checkedList = data.getStringArrayList("checkedList");
            mViewModel.groupNo = data.getString("groupNo");
            mViewModel.checkedIds = checkedList;
            showCheckBox = data.getBoolean("showCheckBox", true);
        }
        super.initPage();

        binding = (FragmentManageMemberBinding) baseBinding;

        menus = new String[]{getString(R.string.tab_01), getString(R.string.tab_02)};
        binding.segmentTab.setTabData(menus);
        binding.segmentTab.setOnTabSelectListener(this);
        binding.searchBar.setHint(getString(R.string.hint_01));
        binding.searchBar.setSearchListener(this);
        binding.searchBar.setAuto(false);
        // The title bar's right-hand text opens the manual add dialog; onDestroy removes this
        // action again.
        getMainContext().setRightTextAndColor(getString(R.string.add_manually), R.color.txt_tip
                , new TitleBar.OnNavBtnClickEvent() {
            @Override
            public void onNavEvent(int event) {
                addNewMember();
            }
        });

        // 通知码为 1000 或 1001 时返回上一页，其余交给通用处理
        mViewModel.onNotice.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object notice) {
                Notice info = (Notice)notice;
                // Both success codes close the page; any other notice goes to the base class
                // handleNotice.
                if (info.getCode() == ResponseCode.Add2GroupSuccess) {
                    gotoBack();
                } else if (info.getCode() == ResponseCode.RemoveGroupSuccess) {
                    gotoBack();
                } else {
                    handleNotice(notice);
                }
            }
        });

        // 新增或删除班组成员 View 的展示
        mViewModel.memberList.observe(getViewLifecycleOwner(), new Observer<List<MemberEntity>>() {
            @Override
            public void onChanged(List<MemberEntity> members) {
                // Only on the friends list (dataType 0) with known members, each entity whose
                // unique number appears in checkedList is marked unable to check. For example,
                // checkedList ["A"] and members A and B mark only A. The nested loop costs
                // checkedList size times members size.
                if (mViewModel.dataType.getValue() == 0 && !DataFactory.isEmpty(checkedList)) { // 是 工友 选择班组成员的列表
                    for (String memberId : checkedList) {
                        for (MemberEntity memberEntity : members) {
                            if (memberId.equals(memberEntity.getUniqueNo())) {
                                memberEntity.setUnableCheck(true);
                            }
                        }
                    }
                }
                // The received list instance replaces the adapter's data.
                contractListAdapter.setNewInstance(members);
            }
        });

        // 切换展示 工友 通讯录
        mViewModel.dataType.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // Keeps the segment tab and the adapter's tab type in step when the view model
                // changes the data type.
                binding.segmentTab.setCurrentTab(type);
                contractListAdapter.setTabType(type);
                // On the friends list the confirm text depends on the mode; leader mode hides the
                // button there because a tap picks the leader directly.
                if (type == 0) {
                    if (pageType == PAGE_TYPE_ADD) {
                        binding.txtConfirm.setText(getString(R.string.account_confirm_add));
                    } else if (pageType ==PAGE_TYPE_DELETE) {
                        binding.txtConfirm.setText(getString(R.string.account_confirm_delete));
                    } else if(pageType == PAGE_TYPE_SELECT_LEADER) {
                        binding.txtConfirm.setVisibility(View.GONE);
                    }
                } else {
                    // Visibility is restored because leader mode may have hidden the button on the
                    // friends tab.
                    binding.txtConfirm.setVisibility(View.VISIBLE);
                    binding.txtConfirm.setText(getString(R.string.account_confirm_add_2_friend));
                }
            }
        });

        // Sets the initial confirm text before dataType emits; delete mode hides the tabs because
        // only group members can be removed.
        if (pageType == PAGE_TYPE_ADD) {
            binding.txtConfirm.setText(getString(R.string.account_confirm_add));
            mViewModel.checkedIds = getArguments().getStringArrayList("checkedList");
        } else if (pageType == PAGE_TYPE_DELETE) {
            binding.layoutSegment.setVisibility(View.GONE);
            binding.txtConfirm.setText(getString(R.string.account_confirm_delete));
        } else if (pageType == PAGE_TYPE_SELECT_LEADER) {
            binding.txtConfirm.setText(getString(R.string.select_leader_confirm));
        }

        contractListAdapter = new ContractListAdapter(R.layout.item_contract, new ArrayList<>());
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false);
        contractListAdapter.setEmptyView(emptyView);
        contractListAdapter.setPageType(pageType);
        contractListAdapter.setOnItemClickListener(this);

        binding.memberListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.memberListView.setAdapter(contractListAdapter);
        binding.setEvent(this);

        // Must run after the adapter is created, because setShowCheckBox calls into
        // contractListAdapter; it also pushes the argument value into the adapter.
        setShowCheckBox(showCheckBox);
    }

    /**
     * 设置是否展示 checkbox
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        contractListAdapter.setShowCheckBox(showCheckBox);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {
        // Add and leader modes start on the work friends list, and delete mode starts on the
        // current group members.
        if (pageType == PAGE_TYPE_ADD) {
            mViewModel.loadWorkFriend(false);
        } else if (pageType == PAGE_TYPE_DELETE) {
            mViewModel.loadGroupMember();
        } else if (pageType == PAGE_TYPE_SELECT_LEADER) {
            // 选择班组长的时候默认展示工友
            mViewModel.loadWorkFriend(false);
        }
    }

    @Override
    public int getPageTitle() {
        return title;
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.WHITE;
    }

    /**
     * 弹出输入框，添加新成员.
     */
    private void addNewMember() {
        MultiInputDialog dialog = new MultiInputDialog(getActivity(), R.string.add_member
                , R.string.add_member_hint1, R.string.add_member_hint2);
        dialog.addListener((input1, input2) -> {
            // The phone field is required and must have at least 11 characters, so a 10-digit
            // entry only shows phone_error; the name is not checked here.
            if (TextUtils.isEmpty(input2)) {
                getMainContext().showWarnSnackBar(getString(R.string.phone_error));
            } else {
                if (input2.length() < 11) {
                    getMainContext().showWarnSnackBar(getString(R.string.phone_error));
                } else {
                    addMember2Friend(input1, input2);
                }
            }
        });
        dialog.setMinLength(1, 11);
        dialog.setInputType(-1, 2);
        dialog.setInputLength(11, 11);
        dialog.show();
    }

    @Override
    public void onClickEvent(View view) {
        // Only the confirm button is handled. In add mode the current data type decides between
        // adding to the group and adding to friends. In leader mode the button is visible only on
        // the contacts tab, so it adds contacts to friends.
        if (view.getId() == R.id.txtConfirm) {
            if (pageType == PAGE_TYPE_ADD) {
                if (mViewModel.dataType.getValue() == 0) { // 从工友通讯录中勾选成员，添加到班组中
                    addMember2Group();
                } else { // 从系统通讯录中勾选成员，添加到工友通讯录中
                    addMember2Friend();
                }
            } else if (pageType == PAGE_TYPE_DELETE) { // 从班组中勾选需要删除的成员
                removeMember();
            } else if (pageType == PAGE_TYPE_SELECT_LEADER) { // 从系统通讯录中勾选成员，添加到工友通讯录中
                addMember2Friend();
            }
        }
    }

    /**
     * 从班组中删除勾选成员.
     */
    private void removeMember() {
        // Collects unique numbers of checked rows whose worker unique number is null; rows with
        // one are skipped. An empty list is still passed to deleteMember.
        List<MemberEntity> members = contractListAdapter.getData();
        List<String> memberList = new ArrayList<>();
        for (MemberEntity memberEntity : members) {
            if (memberEntity.isChecked() && memberEntity.getWorkerUniqueNo() == null) {
                memberList.add(memberEntity.getUniqueNo());
            }
        }
        mViewModel.deleteMember(memberList);
    }

    /**
     * 添加班组成员.
     */
    private void addMember2Group() {
        // Uses the same filter as removeMember, and success arrives as a notice that closes the
        // page.
        List<MemberEntity> members = contractListAdapter.getData();
        List<String> memberList = new ArrayList<>();
        for (MemberEntity memberEntity : members) {
            if (memberEntity.isChecked() && memberEntity.getWorkerUniqueNo() == null) {
                memberList.add(memberEntity.getUniqueNo());
            }
        }
        mViewModel.addMember2Group(memberList);
    }

    /**
     * 添加通讯录成员到工友.
     */
    private void addMember2Friend() {
        // Each checked contact becomes a name and mobile map, with the mobile passed through
        // DataFactory.getTextReplaceSpace before the batch is sent.
        List<MemberEntity> members = contractListAdapter.getData();
        List<Map<String, Object>> memberList = new ArrayList<>();
        for (MemberEntity memberEntity : members) {
            if (memberEntity.isChecked() && memberEntity.getWorkerUniqueNo() == null) {
                Map<String, Object> member = new HashMap<>();
                member.put("name", memberEntity.getName());
                member.put("mobile", DataFactory.getTextReplaceSpace(memberEntity.getMobile()));
                memberList.add(member);
            }
        }
        mViewModel.addMemberBatch(memberList);
    }

    /**
     * 手动添加的人员列表
     * @param name 姓名
     * @param mobile 手机号
     */
    private void addMember2Friend(String name, String mobile) {
        // A manual entry is sent as a one-element batch through the same call as the contacts
        // path; its mobile is passed unchanged.
        List<Map<String, Object>> memberList = new ArrayList<>();
        Map<String, Object> member = new HashMap<>();
        member.put("name", name);
        member.put("mobile", mobile);
        memberList.add(member);
        mViewModel.addMemberBatch(memberList);
    }

    @Override
    public void onTabSelect(int position) {
        // tabType is stored first, because onItemClick and onSearch branch on it. Tab 0 reloads
        // work friends, and any other tab loads phone contacts using the activity.
        tabType = position;
        contractListAdapter.setTabType(position);
        if (tabType == 0) {
            mViewModel.loadWorkFriend(true);
        } else {
            mViewModel.loadContract(getActivity(), true);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        menus = null;
        mViewModel.dataType.removeObservers(this);
        mViewModel.memberList.removeObservers(this);
        // The activity may already be gone at this point; when it is present, the right title
        // action set in initPage is cleared.
        if (getMainContext() != null) {
            getMainContext().destroyRightEvent();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is read from the adapter's current data, so a filtered search list maps
        // positions to the filtered entries.
        MemberEntity item = (MemberEntity) contractListAdapter.getData().get(position);
        // In leader mode on the friends tab, a tap stores the member under both the leader keys
        // and the JiGong leader keys, posts the result, and leaves. Every other tap toggles the
        // checked flag and redraws only that row.
        if (pageType == PAGE_TYPE_SELECT_LEADER && tabType == 0) { // 选择工友通讯录中的成员为组长
            // 保存登记中选择的负责人的姓名和唯一码
            SpUtil.putLeaderName(item.getName());
            SpUtil.putLeaderNo(item.getUniqueNo());
            // 保存按照工头登记中选择的工头的姓名和唯一码
            SpUtil.putJiGongLeaderName(item.getName());
            SpUtil.putJiGongLeaderNo(item.getUniqueNo());

            // 将成员的 id 和名称通过 leaderData 结果返回上一页
            Bundle result = new Bundle();
            result.putString("leaderName", item.getName());
            result.putString("leaderNo", item.getUniqueNo());
            getParentFragmentManager().setFragmentResult("leaderData", result);

            gotoBack();
        } else {
            item.setChecked(!item.isChecked());
            contractListAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onSearch(String name) {
        // Hides the keyboard before applying the query.
        PhoneSysUtils.hideSoft(getActivity());

        // The condition is stored on the view model, which uses it for the next work friend load.
        mViewModel.searchCondition = name;
        if (tabType == 0) {
            // The friends tab clears the visible rows and reloads from the view model. The
            // contacts tab filters phoneContract locally by substring of name or mobile, so "138"
            // matches a mobile starting 138.
            contractListAdapter.getData().clear();
            contractListAdapter.notifyDataSetChanged();
            mViewModel.loadWorkFriend(false);
        } else {
            if (TextUtils.isEmpty(name)) {
                // An empty query restores the full contact list.
                contractListAdapter.setNewInstance(mViewModel.phoneContract);
            } else {
                List<MemberEntity> members = new ArrayList<>();
                // If contacts were never loaded, the list is left unchanged.
                if (mViewModel.phoneContract != null) {
                    for (MemberEntity memberEntity : mViewModel.phoneContract) {
                        if (memberEntity.getName().contains(name) || memberEntity.getMobile().contains(name)) {
                            members.add(memberEntity);
                        }
                    }
                    contractListAdapter.setNewInstance(members);
                }
            }
        }
    }
}
