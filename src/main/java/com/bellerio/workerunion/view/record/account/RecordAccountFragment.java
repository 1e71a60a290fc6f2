/*
 * Records a borrowing or settlement account entry: the form's fields are bound to the request
 * entity held in RecordViewModel.requestRecordAccountEntity. Date, leader, project, tab and borrow
 * type are written into that entity as soon as the user picks them. Remark, photos, checked
 * members and amount are copied in only when a save button calls pushData2Server. The view model's
 * notice code then decides the next step: navigate back to the record page, or clear the form for
 * the next entry. The identity saved in SpUtil decides whether the worker picker or the leader
 * item is shown.
 */
package com.bellerio.workerunion.view.record.account;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentRecordAccountBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.record.account.BorrowTypeEntity;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.account.adapter.BorrowTypeListAdapter;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.widget.datepicker.CustomDatePicker;
import com.bellerio.workerunion.widget.pickermember.PickerMember;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;
import com.bellerio.workerunion.widget.projectmanage.ProjectManageDialog;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class RecordAccountFragment extends BaseFragment<RecordViewModel> implements PickerMember.OnPickerMemberListener, OnClickEvent, ProjectManageDialog.OnSelectProject, PhotoPickerCallBack, OnTabSelectListener, OnItemClickListener {

    /**
     * Tab labels; index 0 is borrowing and index 1 is settlement, the same order onTabSelect maps
     * to account types.
     */
    private String[] itemNames;
    /**
     * Read once when the fragment is created and used only for the page title; initViewsByIdentity
     * reads the identity again itself.
     */
    private String identity = SpUtil.getIdentity();
    private FragmentRecordAccountBinding binding;
    /**
     * State of the select-all toggle: true means the next click checks every member, false means
     * it unchecks them.
     */
    private boolean isCheckAll = true;
    private BorrowTypeListAdapter borrowTypeListAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_account;
    }

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        binding = (FragmentRecordAccountBinding) baseBinding;
        binding.setEvent(this);
        binding.setViewModel(mViewModel);
        // The order here must match onTabSelect, where position 0 becomes "borrowing" and any
        // other position becomes "settlement".
        itemNames = new String[]{getString(R.string.account_borrow), getString(R.string.account_settlement)};
        binding.segmentTab.setTabData(itemNames);
        binding.segmentTab.setOnTabSelectListener(this);
        binding.pickerNumberView.addListener(this);

        // A plain success leaves for the record page, success-and-next keeps the page and resets
        // it through clearPageData, and every other code goes to the shared handleNotice.
        mViewModel.onNotice.observe(getViewLifecycleOwner(), notice -> {
            if (ResponseCode.RecordAccountSuccess == notice.getCode()) {
                gotoFragmentWithNavBar(R.id.navigation_record);
            } else if (ResponseCode.RecordAccountSuccessAndNext == notice.getCode()) {
                clearPageData();
            } else {
                handleNotice(notice);
            }
        });
        mViewModel.groupMember.observe(getViewLifecycleOwner(), new Observer<List<MemberEntity>>() {
            @Override
            public void onChanged(List<MemberEntity> memberEntities) {
                // Carries each member's checked flag over from the picker's current checked items,
                // matched by uniqueNo, so reloading members after a project change keeps earlier
                // selections.
                memberEntities.stream().forEach(e -> {
                    binding.pickerNumberView.getCheckedDataObj().stream().filter(ce -> ce.getUniqueNo().equals(e.getUniqueNo())).forEach(it -> e.setChecked(it.isChecked()));
                });
                binding.pickerNumberView.setData(memberEntities);
                List<MemberEntity> checkedList = memberEntities.stream().filter(MemberEntity::isChecked).collect(Collectors.toList());
                // The count shown here is the number of checked entries, not the
                // picker's own count.
                setSelectedNum(checkedList.size());
            }
        });

        // Later photo values are appended with addData; the picker is first filled with the
        // current value just below.
        mViewModel.photos.observe(getViewLifecycleOwner(), list -> binding.photoPickerView.addData(list));
        binding.photoPickerView.setModifyAble(true);
        binding.photoPickerView.setData(mViewModel.photos.getValue());
        binding.photoPickerView.show(new SoftReference<>(getActivity()));
        binding.photoPickerView.addPickCallBack(this);
        borrowTypeListAdapter = new BorrowTypeListAdapter(R.layout.item_borrow_type, mViewModel.getBorrowTypes());
        borrowTypeListAdapter.setOnItemClickListener(this);
        // The borrow types are laid out in a grid of four columns.
        binding.borrowTypeList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.borrowTypeList.setAdapter(borrowTypeListAdapter);

        // initDateItem runs after this and also sets txtProjectName from the request entity's
        // project name, so that text ends up from initDateItem.
        initViewsByIdentity();
        requestPermission();

        initDateItem();
    }

    /**
     * Shows the record date and project name from the request entity, defaulting a missing date to
     * today as yyyy-MM-dd. It does nothing when the LiveData has no value. clearPageData sets the
     * date to null and then calls this, so a cleared form shows today again.
     */
    private void initDateItem() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        final String currentDate = simpleDateFormat.format(new Date());
        RequestRecordAccountEntity recordAccountEntity = mViewModel.requestRecordAccountEntity.getValue();
        if (null != recordAccountEntity) {
            if (recordAccountEntity.getRecordDate() == null) {
                recordAccountEntity.setRecordDate(currentDate);
            }
            binding.itemDate.setValue(recordAccountEntity.getRecordDate());
            binding.txtProjectName.setText(recordAccountEntity.getProjectName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The "leaderData" result carries leaderName and leaderNo. The name is shown on the leader
        // item and both are stored on the request. A new registration in each onStart replaces the
        // earlier listener for the same key.
        getParentFragmentManager().setFragmentResultListener("leaderData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                binding.itemLeader.setValue(result.getString("leaderName"));
                String leaderName = result.getString("leaderName");
                String leaderNo = result.getString("leaderNo");
                mViewModel.requestRecordAccountEntity.getValue().setLeaderUniqueNo(leaderNo);
                mViewModel.requestRecordAccountEntity.getValue().setLeaderName(leaderName);
            }
        });
    }

    /**
     * 根据不同的身份过滤不需要显示的View
     */
    private void initViewsByIdentity() {
        // This local copy shadows the field.
        String identity = SpUtil.getIdentity();
        // Leaders pick workers, and their project is prefilled from the group saved in SpUtil.
        // Workers pick a leader instead. Any other identity leaves both views as the layout
        // defines them.
        if ("leader".equals(identity)) {
            binding.layoutWorkerPicker.setVisibility(View.VISIBLE);
            binding.itemLeader.setVisibility(View.GONE);
            String selectedGroupName = SpUtil.getSelectedGroupName();
            String selectedGroupNo = SpUtil.getSelectedGroupNo();
            RequestRecordAccountEntity requestRecordAccountEntity = mViewModel.getRequestData();
            requestRecordAccountEntity.setProjectName(selectedGroupName);
            requestRecordAccountEntity.setProjectUniqueNo(selectedGroupNo);
            binding.txtProjectName.setText(TextUtils.isEmpty(selectedGroupName) ? getString(R.string.account_select_project) : selectedGroupName);
        } else if ("worker".equals(identity)) {
            binding.layoutWorkerPicker.setVisibility(View.GONE);
            binding.itemLeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        // Only leaders use the member picker, so only they load group members.
        if (SpUtil.isLeader()) {
            mViewModel.loadGroupMember();
        }
    }

    @Override
    public int getPageTitle() {
        // "worker" gets the first title and any other identity, including null, gets the second.
        return "worker".equals(identity) ? R.string.account_title_1 : R.string.account_title_2;
    }

    /**
     * 请求通讯录的读取权限
     */
    private void requestPermission() {
        String[] permission = {Manifest.permission.READ_CONTACTS};
        // Asks only when the permission is missing. A grant needs no action; a denial only shows a
        // warning.
        if (!EsayPermissions.isHasPermission(getMainContext(), permission)) {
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
    }

    private boolean isHasContactsPermission() {
        String[] permission = {Manifest.permission.READ_CONTACTS};
        return EsayPermissions.isHasPermission(getMainContext(), permission);
    }

    /**
     * 添加成员
     */
    @Override
    public void addMember() {
        // Page type 1 adds members, 2 removes them and 3 selects a leader.
        handleData2ListPage(R.string.add_title, 1);
    }

    /**
     * 移除成员
     */
    @Override
    public void removeMember() {
        handleData2ListPage(R.string.sub_title, 2);
    }

    /***
     * 打开成员列表界面（添加/移除成员、选择班组长）
     *
     * @param title    标题
     * @param pageType 打开页面类型
     */
    private void handleData2ListPage(int title, int pageType) {
        // Without contacts permission it asks again and does not navigate. With permission it also
        // requires a group number saved in SpUtil, even for leader selection.
        if (isHasContactsPermission()) {
            if (TextUtils.isEmpty(SpUtil.getSelectedGroupNo())) {
                getMainContext().showErrorSnackBar(getString(R.string.account_select_project));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("title", title);
            bundle.putInt("pageType", pageType);
            if (pageType == 1 || pageType == 2) {
                // The group number sent comes from the request entity, not from SpUtil.
                bundle.putString("groupNo", mViewModel.getRequestData().getProjectUniqueNo());
                List<MemberEntity> memberEntities = mViewModel.groupMember.getValue();
                ArrayList<String> chooseList = new ArrayList<>();
                // For adding, the uniqueNos of members whose type is 0 are sent as "checkedList";
                // removal sends no list.
                if (pageType == 1 && !DataFactory.isEmpty(memberEntities)) {
                    for (MemberEntity me : memberEntities) {
                        if (me.getType() == 0) {
                            chooseList.add(me.getUniqueNo());
                        }
                    }
                    bundle.putStringArrayList("checkedList", chooseList);
                }
            }
            gotoFragment(R.id.navigation_manage_member, bundle);
        } else {
            requestPermission();
        }
    }


    @Override
    public void onClickMemberItem(MemberEntity entity) {
        // -1 tells setSelectedNum to read the count from the picker itself.
        setSelectedNum(-1);
    }

    /**
     * A count of -1 is replaced by the picker's checked size; any other value is shown as given.
     * For example, onClickMemberItem passes -1, so three checked members show as 3.
     */
    private void setSelectedNum(int p) {
        int sum = p;
        if (sum == -1) {
            sum = binding.pickerNumberView.getCheckedDataSize();
        }
        String selected = getString(R.string.account_picker_tag);
        binding.txtPickerNumber.setText(String.format(selected, sum));
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                pushData2Server(false);
                break;
            case R.id.btnSaveAndNext:
                pushData2Server(true);
                break;
            case R.id.itemDate:
                // The chosen date is written both to the item and to the request entity, so a save
                // uses it without reading the view.
                final CustomDatePicker customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        binding.itemDate.setValue(time);
                        mViewModel.requestRecordAccountEntity.getValue().setRecordDate(time);
                    }
                });
                customDatePicker.showSpecificTime(false); // 不显示时和分
                customDatePicker.setIsLoop(false); // 不允许循环滚动
                // The picker opens at today when no date is set yet, otherwise at the stored date.
                if (mViewModel.requestRecordAccountEntity.getValue().getRecordDate() == null) {
                    customDatePicker.showNow();
                } else {
                    customDatePicker.show(mViewModel.requestRecordAccountEntity.getValue().getRecordDate());
                }
                break;
            case R.id.itemLeader:
                // Leader selection sends only the title and page type 3, with no member list.
                handleData2ListPage(R.string.select_id_grouper, 3);
                break;
            case R.id.txtSwitchOrCreate:
            // These three views open the same project dialog; the choice comes back through
            // OnProjectSelected.
            case R.id.layoutProject:
            case R.id.txtProjectName:
                ProjectManageDialog dialog = new ProjectManageDialog(getActivity());
                dialog.addOnSelectProjectListener(this);
                dialog.show();
                break;
            case R.id.txtPickerAll:
                // The label shows the opposite action: after checking all it offers "un-select
                // all", and the flag flips for the next click.
                if (isCheckAll) {
                    binding.txtPickerAll.setText(R.string.account_picker_all_un);
                    binding.pickerNumberView.setCheckAll(true);
                } else {
                    binding.txtPickerAll.setText(R.string.account_picker_all);
                    binding.pickerNumberView.setCheckAll(false);
                }
                isCheckAll = !isCheckAll;
                break;
        }
    }

    /**
     * continuityAccount is true for save-and-next; the notice code the view model returns then
     * picks clearing over navigation.
     */
    private void pushData2Server(boolean continuityAccount) {
        RequestRecordAccountEntity requestRecordAccountEntity = mViewModel.requestRecordAccountEntity.getValue();
        requestRecordAccountEntity.setDescription(binding.etRemark.getText().toString());
        requestRecordAccountEntity.setFileList(binding.photoPickerView.getValidData());
        requestRecordAccountEntity.setCheckedList(binding.pickerNumberView.getCheckedData());
        // If the amount cannot be parsed, for example when it is empty or "abc", the previous
        // salary stays on the request (0f after clearPageData). "12.5" becomes 12.5f.
        try {
            float salary = Float.parseFloat(binding.itemSalary.getInputValue());
            requestRecordAccountEntity.setSalary(salary);
        } catch (Exception ignored) {
        }

        mViewModel.recordAccount(continuityAccount);
    }


    /**
     * Resets the entry fields for the next record while keeping project, leader and tab type.
     * Photos are cleared in both the picker and the view model. The date is set to null so that
     * initDateItem refills it with today.
     */
    private void clearPageData() {
        binding.pickerNumberView.setCheckAll(false);
        binding.itemDate.setValue("");
        binding.itemSalary.setValue("");
        binding.etRemark.setText("");
        binding.photoPickerView.getData().clear();
        mViewModel.resetPhotoList();
        RequestRecordAccountEntity requestRecordAccountEntity = mViewModel.requestRecordAccountEntity.getValue();
        requestRecordAccountEntity.setWorkerList(new ArrayList<>());
        requestRecordAccountEntity.setBorrowType(null);
        requestRecordAccountEntity.setSalary(0f);
        requestRecordAccountEntity.setRecordDate(null);
        initDateItem();
        setBorrowTypeUncheckAll(null);
        // setBorrowTypeUncheckAll only changes the flags, so the grid must be refreshed here.
        borrowTypeListAdapter.notifyDataSetChanged();
    }

    /**
     * 点击项目选择的回调
     *
     * @param entity 当前选中的项目
     */
    @Override
    public void OnProjectSelected(WorkGroupEntity entity) {
        // After the project fields change, group members are reloaded; the groupMember observer
        // keeps checks for members still present by uniqueNo.
        binding.txtProjectName.setText(entity.getProjectName());
        RequestRecordAccountEntity requestRecordAccountEntity = mViewModel.getRequestData();
        requestRecordAccountEntity.setProjectName(entity.getProjectName());
        requestRecordAccountEntity.setProjectUniqueNo(entity.getUniqueNo());
        mViewModel.loadGroupMember();
    }

    @Override
    public void onScanPhoto(AlbumFile albumFile) {
    }

    @Override
    public void onPickerPhotos(ArrayList<AlbumFile> pickFiles) {
        // The view model is told how many photos were picked before any upload starts.
        mViewModel.handlePhotoList(pickFiles.size());
        class PathComparator implements Comparator<AlbumFile> {
            @Override
            public int compare(AlbumFile file1, AlbumFile file2) {
                return file1.getPath().compareTo(file2.getPath());
            }
        }
        PathComparator comparator = new PathComparator();
        if (pickFiles != null) {
            // The TreeSet compares by path, so picks with equal paths upload once and in path
            // order. For example, paths b, a, b upload a and then b.
            Set<AlbumFile> set = new TreeSet<>(comparator);
            for (AlbumFile file : pickFiles) {
                set.add(file);
            }
            for (AlbumFile file : set) {
                mViewModel.uploadImage(new File(file.getPath()));
            }
        }
        LogUtil.error("选中的个数：" + pickFiles.size());
    }

    @Override
    public void onTabSelect(int position) {
        mViewModel.requestRecordAccountEntity.getValue().setAccountType(position == 0 ? "borrowing" : "settlement");
        // Settlement hides the borrow type grid and relabels the amount field; borrowing shows the
        // grid again.
        if (position == 1) {
            binding.layoutBorrowView.setVisibility(View.GONE);
            binding.itemSalary.setTitle(getString(R.string.account_title_settle));
            binding.itemSalary.setHintText(getString(R.string.account_title_settle_desc));
        } else {
            binding.layoutBorrowView.setVisibility(View.VISIBLE);
            binding.itemSalary.setTitle(getString(R.string.account_title_borrow));
            binding.itemSalary.setHintText(getString(R.string.account_title_borrow_desc));
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single choice: every type is unchecked first, so the toggle always leaves the clicked
        // type checked. Clicking the selected type again keeps it selected, and its value becomes
        // the request's borrow type.
        List<BorrowTypeEntity> borrowTypeEntities = borrowTypeListAdapter.getData();
        setBorrowTypeUncheckAll(borrowTypeEntities);
        BorrowTypeEntity curBorrowEntity = borrowTypeEntities.get(position);
        curBorrowEntity.setCheck(!curBorrowEntity.isCheck());
        if (curBorrowEntity.isCheck()) {
            mViewModel.requestRecordAccountEntity.getValue().setBorrowType(curBorrowEntity.getValue());
        }
        borrowTypeListAdapter.notifyDataSetChanged();
    }

    /**
     * A null list means the adapter's own data. Only flags change here, so the caller must notify
     * the adapter.
     */
    private void setBorrowTypeUncheckAll(List<BorrowTypeEntity> borrowTypeEntities) {
        if (borrowTypeEntities == null) {
            borrowTypeEntities = borrowTypeListAdapter.getData();
        }
        for (int i = 0; i < borrowTypeEntities.size(); i++) {
            borrowTypeEntities.get(i).setCheck(false);
        }
    }
}
