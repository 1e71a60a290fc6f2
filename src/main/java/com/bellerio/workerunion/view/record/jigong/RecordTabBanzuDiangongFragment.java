/*
 * Drives the team-leader hour-work record form, the hour counterpart of the contract form above.
 * One RequestRecordAccountEntity, preset to leader and the hour work type, is shared through
 * RecordWorkpointsViewModel's banzudiangong and bound to the form by RecordAHandle's handle
 * methods. setParameter adopts or seeds that entry, then initView builds the work-time, overtime,
 * photo, date and worker items. Both bottom buttons save through commit: one then resets to a
 * blank entity and rebuilds, the other navigates to the record screen.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.codingending.popuplayout.PopupLayout;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentRecordTabBanzuDiangongBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectHourLengthBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectWorkHourBinding;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.viewmodel.record.RecordWorkpointsViewModel;

/**
 * Not a Fragment subclass: it uses the host BaseFragment for context, view lifecycle owner and
 * view model scope.
 */
public class RecordTabBanzuDiangongFragment implements RecordAHandle {

    private final MainActivity mainContext;
    private LayoutInflater inflater;
    private ViewGroup container;
    private final BaseFragment fragment;
    private RecordViewModel recordViewModel;
    private RecordWorkpointsViewModel recordWorkpointsViewModel;
    private FragmentRecordTabBanzuDiangongBinding frtbdBinding;
    private ViewRecordPopupSelectWorkHourBinding vrpswhBinding;
    private ViewRecordPopupSelectHourLengthBinding vrpshlBinding;
    private RequestRecordAccountEntity rraEntity;
    /**
     * Guards against a second onNotice observer when clearReset reruns initView while the host's
     * view is unchanged.
     */
    private LifecycleOwner noticeOwner;

    public RecordTabBanzuDiangongFragment(MainActivity mainContext, BaseFragment fragment) {
        this.mainContext = mainContext;
        this.fragment = fragment;
        rraEntity = new RequestRecordAccountEntity();
        rraEntity.setIdentityFlag("leader");
        // Used only if banzudiangong is still empty when setParameter runs.
        rraEntity.setWorkType("hour");
    }

    public void setParameter(LayoutInflater inflater, ViewGroup container,
                             RecordWorkpointsViewModel recordWorkpointsViewModel,
                             FragmentRecordTabBanzuDiangongBinding frtbdBinding) {
        this.inflater = inflater;
        this.container = container;
        this.recordWorkpointsViewModel = recordWorkpointsViewModel;
        this.frtbdBinding = frtbdBinding;
        // Reuses an entity already stored in the view model so earlier input survives a rebuild.
        // Otherwise this instance is stored as the shared value.
        if (recordWorkpointsViewModel.banzudiangong.getValue() == null) {
            recordWorkpointsViewModel.banzudiangong.setValue(rraEntity);
        } else {
            rraEntity = recordWorkpointsViewModel.banzudiangong.getValue();
        }
        // Runs after the entity is settled, because initView passes rraEntity to each handler.
        initView();
    }

    private void initView() {
        // 弹出Popup页面的xml和binding
        View vpswhView = View.inflate(fragment.getContext(), R.layout.view_record_popup_select_work_hour, null);
        View vpshlView = View.inflate(fragment.getContext(), R.layout.view_record_popup_select_hour_length, null);
        vrpswhBinding = DataBindingUtil.bind(vpswhView);
        vrpshlBinding = DataBindingUtil.bind(vpshlView);
        PopupLayout vpswhPopup = PopupLayout.init(fragment.getContext(), vpswhView);
        PopupLayout vpshlPopup = PopupLayout.init(fragment.getContext(), vpshlView);
        vpswhPopup.setUseRadius(false);
        vpshlPopup.setUseRadius(false);

        // 监听
        recordViewModel = new ViewModelProvider(fragment).get(RecordViewModel.class);
        // A new view lifecycle owner, as after the host's view is recreated, gets its own
        // observer; the same owner is skipped.
        if (noticeOwner != fragment.getViewLifecycleOwner()) {
            noticeOwner = fragment.getViewLifecycleOwner();
            recordViewModel.onNotice.observe(noticeOwner, response -> fragment.handleNotice(response));
        }

        // 初始化项目名
        handleProjectNameItem(frtbdBinding.recordTabProjectItem, recordViewModel, rraEntity, null);

        // 工作时间/加班时间填写
        RequestRecordAccountEntity.WorkTime workTime;
        // An adopted entity keeps its WorkTime so both time items edit one object; a new entity
        // gets a blank one.
        if (rraEntity.getWorkTime() == null) {
            workTime = new RequestRecordAccountEntity.WorkTime();
            rraEntity.setWorkTime(workTime);
        } else {
            workTime = rraEntity.getWorkTime();
        }
        // Unlike the contract form, this form does not make the hour-length popup's AM/PM section
        // visible.
        handleWorkTime(frtbdBinding.recordTabWorkTimeItem, workTime, vrpswhBinding, vpswhPopup, vrpshlBinding, vpshlPopup);
        handleOverTime(frtbdBinding.recordTabOverTimeItem, workTime, recordViewModel, vrpswhBinding, vpswhPopup, vrpshlBinding, vpshlPopup);

        // 添加拍照
        handleAddPhoto(fragment.requireActivity(), frtbdBinding.recordTabRemarkItem,
                recordViewModel, rraEntity, recordWorkpointsViewModel.banzudiangong);

        // 选择日期
        handleDate(fragment.getContext(), frtbdBinding.recordTabDateItem, rraEntity);

        // 选择用户
        handleSelectWorker(fragment,
                frtbdBinding.recordTabSelectWorkerItem,
                recordViewModel,
                fragment.getViewLifecycleOwner(),
                mainContext, rraEntity, result -> {
                    // 班组点工
                    recordWorkpointsViewModel.banzudiangong.setValue(rraEntity);
                });

        Button btn1 = frtbdBinding.recordTabBottomBtnItem.findViewById(R.id.record_tab_bottom_btn1);
        Button btn2 = frtbdBinding.recordTabBottomBtnItem.findViewById(R.id.record_tab_bottom_btn2);
        //保存
        btn1.setOnClickListener(v -> commit(recordViewModel,
                rraEntity, response -> {
                    // The saved message is shown before clearReset rebuilds the form with a blank
                    // entity.
                    mainContext.showSnackBar("保存成功");
                    clearReset();
                }));

        //保存并退出
        btn2.setOnClickListener(v -> commit(recordViewModel,
                rraEntity,
                response -> {
                    // Leaves for the record destination, then shows the saved message.
                    mainContext.gotoFragmentWithoutBottomBarAndPop(R.id.navigation_record, null);
                    mainContext.showSnackBar("保存成功");
                }));

        // Loads group members for the project number the current entity holds.
        recordViewModel.loadGroupMember(rraEntity.getProjectUniqueNo());

    }

    /**
     * Swaps in a fresh leader/hour entity with a blank WorkTime and publishes both to the view
     * models. It also resets photos and overwrites the stored leader name and number with empty
     * strings, then rebuilds the form.
     */
    private void clearReset() {
        rraEntity = new RequestRecordAccountEntity();
        rraEntity.setIdentityFlag("leader");
        rraEntity.setWorkType("hour");
        RequestRecordAccountEntity.WorkTime workTime = new RequestRecordAccountEntity.WorkTime();
        rraEntity.setWorkTime(workTime);
        recordWorkpointsViewModel.banzudiangong.setValue(rraEntity);
        // Hands observers the same WorkTime object the new entity holds.
        recordViewModel.workTimeMutableLiveData.setValue(workTime);
        recordViewModel.resetPhotoList();
        SpUtil.putJiGongLeaderName("");
        SpUtil.putJiGongLeaderNo("");
        // Rerun so the handlers bind to the new entity and WorkTime. The notice observer is not
        // added again, because the owner is unchanged.
        initView();
    }

}
