/*
 * Shows the work groups (projects) from RecordManageViewModel as a paged, searchable list, with an
 * add dialog, per-row delete confirmation and a title-bar toggle for row actions. Initial load,
 * load-more and search all call loadWorkGroup, and each page comes back through the workGroupList
 * observer. That observer either replaces or appends the page, depending on the view model's
 * reload flag and whether the adapter is empty, and ends load-more once the loaded count reaches
 * total. Create and delete success notices call reloadData, which sets reload and pageNum back to
 * 0 so the next page replaces the list.
 */
package com.bellerio.workerunion.view.record.manage.project;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentRecordManageProjectBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.record.manage.RecordManageViewModel;
import com.bellerio.workerunion.widget.MultiInputDialog;
import com.bellerio.workerunion.widget.WidgetDialog;
import com.bellerio.workerunion.widget.projectmanage.adapter.ProjectListAdapter;
import com.bellerio.workerunion.widget.searchbar.SearchListener;

import java.util.ArrayList;

public class ProjectManageFragment extends BaseFragment<RecordManageViewModel>
        implements OnClickEvent, OnItemClickListener, ProjectListAdapter.OnClickCallBack, SearchListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_manage_project;
    }

    @Override
    public int getPageTitle() {
        return R.string.record_manage_project;
    }

    private FragmentRecordManageProjectBinding binding;
    private ProjectListAdapter projectListAdapter;

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(RecordManageViewModel.class);
        // Starts with no search filter so the first loadWorkGroup fetches the unfiltered list.
        mViewModel.searchCondition = null;
        binding = (FragmentRecordManageProjectBinding) baseBinding;
        binding.setEvent(this);
        binding.searchBar.setHint(getString(R.string.hint_02));
        binding.searchBar.setSearchListener(this);
        binding.searchBar.setAuto(false);
        projectListAdapter = new ProjectListAdapter(R.layout.item_project_simple, new ArrayList<>());
        projectListAdapter.setOnItemClickListener(this);
        projectListAdapter.addClickCallBack(this);
        projectListAdapter.setMode(true);
        // 列表为空时，显示的视图
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false);
        projectListAdapter.setEmptyView(emptyView);
        binding.projectListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.projectListView.setAdapter(projectListAdapter);
        // Each toggle redraws every row with or without its action buttons; the title shows
        // mod_del while actions are shown and cancel otherwise.
        mViewModel.actionStatus.observe(getViewLifecycleOwner(), isShowAction -> {
            projectListAdapter.showAction(isShowAction);
            projectListAdapter.notifyDataSetChanged();
            getMainContext().setRightTextAndColor(getString(isShowAction ? R.string.mod_del : R.string.cancel),
                    isShowAction ? R.color.txt_tip : R.color.txt_2);
        });
        // The title button starts as mod_del, and tapping it flips actionStatus, which drives the
        // observer above.
        settingTitleBar(getString(R.string.mod_del), v -> mViewModel.switchActionStatus());
        mViewModel.workGroupList.observe(getViewLifecycleOwner(), list -> {
            // reload is set only by reloadData; it is cleared here so that later load-more pages
            // append instead of replacing.
            if (mViewModel.reload) {
                mViewModel.reload = false;
                projectListAdapter.setNewInstance(list);
            } else {
                // An empty adapter (the first page, or after onSearch cleared it) takes the page
                // as the whole list; otherwise the page is appended.
                if (projectListAdapter.getData().size() == 0) {
                    projectListAdapter.setNewInstance(list);
                } else {
                    projectListAdapter.addData(list);
                }
            }
            // The footer is reset after every page, and then closed for good when the list is
            // full: with total 45 and pages of 20, sizes 20 and 40 keep loading, and 45 ends it.
            projectListAdapter.getLoadMoreModule().loadMoreComplete();
            if (projectListAdapter.getData().size() >= mViewModel.total) {
                projectListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mViewModel.onNotice.observe(getViewLifecycleOwner(), notice -> {
            int code = ((Notice) notice).getCode();
            // Both a created and a deleted group trigger a reload from page 0; any other notice
            // goes to the shared handler.
            if (code == ResponseCode.CreateTeamSuccess) {
                reloadData();
            } else if(code == ResponseCode.Delete_Team_Success) {
                reloadData();
            } else {
                handleNotice(notice);
            }
        });
        projectListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mViewModel.loadWorkGroup());

    }

    /**
     * Order matters: reload and pageNum must be set before loadWorkGroup so the result replaces
     * the whole list.
     */
    private void reloadData() {
        mViewModel.reload = true;
        mViewModel.pageNum = 0;
        mViewModel.loadWorkGroup();
    }

    @Override
    public void loadData() {
        mViewModel.loadWorkGroup();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        settingTitleBar(null, null);
        mViewModel.workGroupList.removeObservers(this);
        mViewModel.actionStatus.removeObservers(this);
        mViewModel.onNotice.removeObservers(this);
    }

    @Override
    public void onClickEvent(View v) {
        // The two dialog inputs go straight to addWorkGroup; the list refreshes only when a
        // CreateTeamSuccess notice arrives.
        if (v.getId() == R.id.btnConfirm) {
            MultiInputDialog multiInputDialog = new MultiInputDialog(getActivity(),
                    R.string.account_input_title, R.string.account_input_hint1, R.string.account_input_hint2);
            multiInputDialog.addListener((first, second) -> mViewModel.addWorkGroup(first, second));
            multiInputDialog.show();
        }
    }

    @Override
    public void onClick(int type, WorkGroupEntity workGroupEntity) {
        switch (type) {
            case 1:
                break;
            case 2:
                // Type 2 asks for confirmation, naming the project, then deletes by its unique
                // number; the Delete_Team_Success notice reloads the list.
                WidgetDialog widgetDialog = new WidgetDialog(getMainContext());
                widgetDialog.setTitleText(getString(R.string.del_tip));
                widgetDialog.setContentText(String.format(getString(R.string.confirm_del), workGroupEntity.getProjectName()));
                widgetDialog.showContentIcon(true);
                widgetDialog.setTwoButtonText(v -> {
                    widgetDialog.dismiss();
                    mViewModel.deleteProject(workGroupEntity.getUniqueNo());
                }, v -> widgetDialog.dismiss());
                widgetDialog.show();
                break;
        }
    }

    @Override
    public void onSearch(String key) {
        PhoneSysUtils.hideSoft(getActivity());
        mViewModel.searchCondition = key;
        // With no key, paging uses 20 rows; with a key, the page size is raised to 5000 so matches
        // arrive in one large page.
        if (TextUtils.isEmpty(key)) {
            mViewModel.pageSize = 20;
        } else {
            mViewModel.pageSize = 5000;
        }
        mViewModel.pageNum = 0;
        // Clearing the adapter makes the workGroupList observer treat the next result as a fresh
        // list.
        projectListAdapter.getData().clear();
        projectListAdapter.notifyDataSetChanged();
        mViewModel.loadWorkGroup();
    }
}
