/*
 * Shows the user's work friends as a paged list that can be filtered by search key or by project
 * and deleted in batches. The isShowBatchDel LiveData switches between normal mode, with the
 * project filter visible, and selection mode, with checkboxes and a delete button. Every
 * memberList emission is appended. reset() therefore clears the adapter and sets pageNum back to 0
 * before calling loadWorkFriend, so fresh results fill an empty list. The filters write projectNo,
 * searchCondition and pageSize into the view model before resetting, and a Delete_Team_Member
 * notice after removeMember also resets.
 */
package com.bellerio.workerunion.view.record.manage.workfriend;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentWorkFriendManageBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.manage.workfriend.adapter.WorkFriendManageAdapter;
import com.bellerio.workerunion.viewmodel.record.manage.RecordManageViewModel;
import com.bellerio.workerunion.widget.TitleBar;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;
import com.bellerio.workerunion.widget.projectmanage.ProjectManageDialog;
import com.bellerio.workerunion.widget.searchbar.SearchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WorkFriendManageFragment
        extends BaseFragment<RecordManageViewModel>
        implements OnClickEvent, SearchListener, OnItemClickListener {
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_friend_manage;
    }
    
    @Override
    public int getPageTitle() {
        return R.string.friend_manage;
    }
    
    private FragmentWorkFriendManageBinding binding;
    private WorkFriendManageAdapter adapter;
    
    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(RecordManageViewModel.class);
        // Paging state is zeroed before the first load so the load-more end check starts from a
        // clean total.
        mViewModel.pageNum = 0;
        mViewModel.total = 0;
        binding = (FragmentWorkFriendManageBinding) baseBinding;
        adapter = new WorkFriendManageAdapter(R.layout.item_work_friend, new ArrayList<>());
        // 列表为空时，显示的视图
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> mViewModel.loadWorkFriend());
        binding.friendListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.friendListView.setAdapter(adapter);
        binding.setEvent(this);
        binding.searchBar.setHint(getString(R.string.hint_01));
        binding.searchBar.setSearchListener(this);
        binding.searchBar.setAuto(false);
        // The title's right button only flips batch mode; the mode's look is applied by the
        // isShowBatchDel observer.
        getMainContext().setRightTextAndColor(getString(R.string.del_batch), R.color.txt_tip,
                new TitleBar.OnNavBtnClickEvent() {
                    @Override
                    public void onNavEvent(int type) {
                        batchDel();
                    }
                });
        // 监听编辑/删除
        mViewModel.isShowBatchDel.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showBatchDel) {
                // A true value means normal mode: checkboxes hidden, the project filter shown and
                // the delete button hidden; false shows the opposite set.
                if (showBatchDel) {
                    getMainContext().setRightText(getString(R.string.del_batch));
                    adapter.setShowCheck(false);
                    adapter.notifyDataSetChanged();
                    binding.layoutSelectByProject.setVisibility(View.VISIBLE);
                    binding.btnDel.setVisibility(View.GONE);
                } else {
                    getMainContext().setRightText(getString(R.string.cancel));
                    adapter.setShowCheck(true);
                    adapter.notifyDataSetChanged();
                    binding.layoutSelectByProject.setVisibility(View.GONE);
                    binding.btnDel.setVisibility(View.VISIBLE);
                }
            }
        });
        // 监听朋友列表
        mViewModel.memberList.observe(getViewLifecycleOwner(), new Observer<List<MemberEntity>>() {
            @Override
            public void onChanged(List<MemberEntity> list) {
                // Pages are always appended; callers that need a fresh list clear the adapter
                // through reset() first.
                adapter.addData(list);
                // The delete button label is set back to its plain text with no count.
                String deleteText = getString(R.string.confirm_to_del);
                binding.btnDel.setText(deleteText);
                adapter.getLoadMoreModule().loadMoreComplete();
                // 加载条数等于总数时
                if (adapter.getData().size() >= mViewModel.total) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        mViewModel.onNotice.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object object) {
                Notice notice = (Notice) object;
                int code = notice.getCode();
                if (code == ResponseCode.Delete_Team_Member) {
                    reset();
                }else {
                    handleNotice(object);
                }
            }
        });
    }
    
    private void batchDel() {
        // Flips the current mode; the observer then updates the title text, checkboxes and layout.
        boolean isShowBatchDel = mViewModel.isShowBatchDel.getValue();
        mViewModel.isShowBatchDel.setValue(!isShowBatchDel);
    }
    
    private void reset() {
        mViewModel.pageNum = 0;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mViewModel.loadWorkFriend();
    }
    
    @Override
    public void loadData() {
        mViewModel.loadWorkFriend();
    }
    
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            // The arrow and the project text both open the project picker.
            case R.id.ivArrow:
            case R.id.txtPickerProject:
                ProjectManageDialog projectManageDialog = new ProjectManageDialog(getActivity());
                projectManageDialog.addOnSelectProjectListener(
                    new ProjectManageDialog.OnSelectProject() {
                        @Override
                        public void OnProjectSelected(WorkGroupEntity workGroupEntity) {
                            binding.txtPickerProject.setText(workGroupEntity.getProjectName());
                            binding.ivCancel.setVisibility(View.VISIBLE);
                            // Filtering by project raises the page size to 10000 so the project's
                            // members arrive in one page.
                            mViewModel.projectNo = workGroupEntity.getUniqueNo();
                            mViewModel.pageSize = 10000;
                            reset();
                        }
                    });
                projectManageDialog.show();
                break;
            // Clears the project filter and goes back to 20 rows per page before reloading.
            case R.id.ivCancel:
                binding.txtPickerProject.setText(getString(R.string.search_by_project));
                binding.ivCancel.setVisibility(View.GONE);
                mViewModel.projectNo = null;
                mViewModel.pageSize = 20;
                reset();
                break;
            case R.id.btnDel:
                deleteBatch();
                break;
        }
    }
    
    private void deleteBatch() {
        // Collects the unique numbers of checked members among the rows loaded so far; if none are
        // checked, an empty list is passed.
        List<String> deleteIds = adapter.getData().stream().filter(MemberEntity::isChecked)
            .map(MemberEntity::getUniqueNo)
            .collect(Collectors.toList());
        mViewModel.removeMember(deleteIds);
    }
    
    @Override
    public void onSearch(String key) {
        PhoneSysUtils.hideSoft(getActivity());
        mViewModel.searchCondition = key;
        // An empty key pages 25 rows at a time; a non-empty key uses 10000 so all matches come
        // back in one page.
        if (TextUtils.isEmpty(mViewModel.searchCondition)) {
            mViewModel.pageSize = 25;
        } else {
            mViewModel.pageSize = 10000;
        }
        reset();
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<MemberEntity> list = this.adapter.getData();
        MemberEntity entity = list.get(position);
        // Taps only toggle selection in selection mode; in normal mode they do nothing.
        if (this.adapter.isShowCheck()) {
            entity.setChecked(!entity.isChecked());
            this.adapter.notifyItemChanged(position);
            // Recounts every checked row, so the label stays right after toggles in either
            // direction: 3 checked gives the label followed by "(3)", and 0 gives the label alone.
            int size = 0;
            for (MemberEntity member : list) {
                if (member.isChecked()) {
                    size = size + 1;
                }
            }
            String deleteText = getString(R.string.confirm_to_del);
            if (size != 0) {
                deleteText = deleteText + "(" + size + ")";
            }
            binding.btnDel.setText(deleteText);
        }
    }
}
