/*
 * Drives the team-leader contract-work record form. It keeps one RequestRecordAccountEntity,
 * preset to the leader identity and the contract_day work type, and wires the form's items to it
 * through the handle methods of RecordAHandle. The host calls setParameter once the binding
 * exists. That call adopts the entity already held in RecordWorkpointsViewModel's banzubaogong, or
 * seeds it with this one, and then builds the form in initView. Choosing between daily and
 * piecework swaps which items are shown. Both bottom buttons submit through commit: one then
 * resets to a blank entity and rebuilds the form, the other navigates to the record screen.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.codingending.popuplayout.PopupLayout;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentRecordTabBanzuBaogongBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupQuantitiesUnitBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectHourLengthBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectSubentryBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectWorkHourBinding;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.viewmodel.record.RecordWorkpointsViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;

import java.util.Arrays;

/**
 * Not an Android Fragment itself: it borrows the host BaseFragment for context, view lifecycle
 * owner and view model scope, and drives the binding it is handed.
 */
public class RecordTabBanzuBaogongFragment implements RecordAHandle {

    private final MainActivity mainContext;
    private LayoutInflater inflater;
    private ViewGroup container;
    private final BaseFragment fragment;
    private Bundle savedInstanceState;
    private RecordViewModel recordViewModel;
    private RecordWorkpointsViewModel recordWorkpointsViewModel;
    private FragmentRecordTabBanzuBaogongBinding frtbbBinding;
    private ViewRecordPopupSelectWorkHourBinding vrpswhBinding;
    private ViewRecordPopupSelectHourLengthBinding vrpshlBinding;
    /**
     * The entity being edited. clearReset replaces it, so lambdas that read the field at run time
     * follow the new instance, while handlers given the object directly are rebound only when
     * initView runs again.
     */
    private RequestRecordAccountEntity rraEntity;
    /**
     * The view lifecycle owner that onNotice was last observed with. It lets initView, which
     * clearReset runs again, skip adding a second observer for the same view.
     */
    private LifecycleOwner noticeOwner;

    public RecordTabBanzuBaogongFragment(MainActivity mainContext, BaseFragment fragment) {
        this.mainContext = mainContext;
        this.fragment = fragment;
        // These defaults apply only when the shared view model holds no entity yet; setParameter
        // may replace this instance with the stored one.
        rraEntity = new RequestRecordAccountEntity();
        rraEntity.setIdentityFlag("leader");
        rraEntity.setWorkType("contract_day");
    }

    public void setParameter(LayoutInflater inflater, ViewGroup container,
                             RecordWorkpointsViewModel recordWorkpointsViewModel,
                             FragmentRecordTabBanzuBaogongBinding frtbbBinding) {
        this.inflater = inflater;
        this.container = container;
        this.recordWorkpointsViewModel = recordWorkpointsViewModel;
        this.frtbbBinding = frtbbBinding;
        // A non-null value means an earlier instance stored its entity. Adopting it keeps what was
        // entered for as long as the view model lives; otherwise this new entity becomes the
        // shared value.
        if (recordWorkpointsViewModel.banzubaogong.getValue() == null) {
            recordWorkpointsViewModel.banzubaogong.setValue(rraEntity);
        } else {
            rraEntity = recordWorkpointsViewModel.banzubaogong.getValue();
        }
        // Must follow the entity choice above, because initView hands rraEntity to every handler.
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
        // Re-observes only when the owner changed, as after the host's view is recreated. A repeat
        // initView on the same view skips this step, so notices aren't handled twice.
        if (noticeOwner != fragment.getViewLifecycleOwner()) {
            noticeOwner = fragment.getViewLifecycleOwner();
            recordViewModel.onNotice.observe(noticeOwner, response -> fragment.handleNotice(response));
        }

        // 初始化项目名
        handleProjectNameItem(frtbbBinding.recordTabProjectItem, recordViewModel, rraEntity, null);

        // 工作时间 加班时间填写
        RequestRecordAccountEntity.WorkTime workTime;
        // An adopted entity keeps its WorkTime, so work-time and overtime edits land in the same
        // object. A new entity gets a blank one.
        if (rraEntity.getWorkTime() == null) {
            workTime = new RequestRecordAccountEntity.WorkTime();
            rraEntity.setWorkTime(workTime);
        } else {
            workTime = rraEntity.getWorkTime();
        }
        // Shows the AM/PM section of the hour-length popup for this form only; the hour-work form
        // doesn't set it.
        vrpshlBinding.recordTabHourLengthAmpmLayout.setVisibility(View.VISIBLE);
        handleWorkTime(frtbbBinding.recordTabWorkTimeItem, workTime, vrpswhBinding, vpswhPopup, vrpshlBinding, vpshlPopup);
        handleOverTime(frtbbBinding.recordTabOverTimeItem, workTime, recordViewModel, vrpswhBinding, vpswhPopup, vrpshlBinding, vpshlPopup);

        //合同名称  日工 计件
        View contract_type_item = frtbbBinding.recordTabContractTypeItem;
        RadioGroup rgContractType = contract_type_item.findViewById(R.id.record_tab_contract_type_radiogroup);
        RadioButton rbContractType1 = contract_type_item.findViewById(R.id.record_tab_contract_type_radio0);
        RadioButton rbContractType2 = contract_type_item.findViewById(R.id.record_tab_contract_type_radio1);
        // Syncs the radios and item visibility to the saved type. A type other than the two below
        // leaves the layout's own state. For example, an adopted entity with contract_quantity
        // shows only the quantities item and hides both time items.
        if (!TextUtils.isEmpty(rraEntity.getWorkType())) {
            if ("contract_day".equals(rraEntity.getWorkType())) {
                rbContractType1.setChecked(true);
                rbContractType2.setChecked(false);

                frtbbBinding.recordTabWorkTimeItem.setVisibility(View.VISIBLE);
                frtbbBinding.recordTabOverTimeItem.setVisibility(View.VISIBLE);
                frtbbBinding.recordTabContractQuantitiesItem.setVisibility(View.GONE);
            } else if ("contract_quantity".equals(rraEntity.getWorkType())) {
                rbContractType1.setChecked(false);
                rbContractType2.setChecked(true);

                frtbbBinding.recordTabWorkTimeItem.setVisibility(View.GONE);
                frtbbBinding.recordTabOverTimeItem.setVisibility(View.GONE);
                frtbbBinding.recordTabContractQuantitiesItem.setVisibility(View.VISIBLE);
            }
        }
        // Any checked id other than radio0 counts as piecework. The lambda writes through the
        // field, so after clearReset it updates the new entity.
        rgContractType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.record_tab_contract_type_radio0) {
                //日工
                rraEntity.setWorkType("contract_day");
                frtbbBinding.recordTabWorkTimeItem.setVisibility(View.VISIBLE);
                frtbbBinding.recordTabOverTimeItem.setVisibility(View.VISIBLE);
                frtbbBinding.recordTabContractQuantitiesItem.setVisibility(View.GONE);
            } else {
                //计件
                rraEntity.setWorkType("contract_quantity");
                frtbbBinding.recordTabWorkTimeItem.setVisibility(View.GONE);
                frtbbBinding.recordTabOverTimeItem.setVisibility(View.GONE);
                frtbbBinding.recordTabContractQuantitiesItem.setVisibility(View.VISIBLE);
            }
        });

        //计件单位
        View vpquView = View.inflate(fragment.getContext(), R.layout.view_record_popup_quantities_unit, null);
        ViewRecordPopupQuantitiesUnitBinding vpquBinding = DataBindingUtil.bind(vpquView);
        PopupLayout vpquPopup = PopupLayout.init(fragment.getContext(), vpquView);
        vpquPopup.setUseRadius(false);
        handleQuantitlesUnit(frtbbBinding.recordTabContractQuantitiesItem, rraEntity, vpquBinding, vpquPopup);

        // 添加拍照
        handleAddPhoto(fragment.requireActivity(), frtbbBinding.recordTabRemarkItem, recordViewModel, rraEntity,
                recordWorkpointsViewModel.banzubaogong);

        // 选择日期
        handleDate(fragment.getContext(), frtbbBinding.recordTabDateItem, rraEntity);

        // 选择用户
        handleSelectWorker(fragment,
                frtbbBinding.recordTabSelectWorkerItem,
                recordViewModel,
                fragment.getViewLifecycleOwner(),
                mainContext,
                rraEntity,
                result -> {
                    // 班组包工
                    recordWorkpointsViewModel.banzubaogong.setValue(rraEntity);
                });

        // Both buttons live in one included bottom item: btn1 saves and stays on the form, btn2
        // saves and leaves.
        Button btn1 = ((Button) frtbbBinding.recordTabBottomBtnItem.findViewById(R.id.record_tab_bottom_btn1));
        Button btn2 = ((Button) frtbbBinding.recordTabBottomBtnItem.findViewById(R.id.record_tab_bottom_btn2));
        //保存
        btn1.setOnClickListener(v -> commit(recordViewModel, rraEntity,
                response -> {
                    // Starts a blank record on the same screen once commit hands back its
                    // response.
                    clearReset();
                }));
        //保存并退出
        btn2.setOnClickListener(v -> commit(recordViewModel, rraEntity,
                response -> {
                    // Navigates to the record destination first, then shows the saved message
                    // through the activity.
                    mainContext.gotoFragmentWithoutBottomBarAndPop(R.id.navigation_record, null);
                    mainContext.showSnackBar("保存成功");
                }));

        // Requests group members for whatever project number the adopted or new entity holds at
        // this point.
        recordViewModel.loadGroupMember(rraEntity.getProjectUniqueNo());
    }

    /**
     * Replaces the entity rather than clearing fields, then writes it and a blank WorkTime back to
     * both view models. It also resets the photo list and overwrites the stored leader name and
     * number with empty strings. Last, it reruns initView so every handler is rebound to the new
     * objects; without that rerun they would keep editing the saved entity.
     */
    private void clearReset() {
        rraEntity = new RequestRecordAccountEntity();
        rraEntity.setIdentityFlag("leader");
        rraEntity.setWorkType("contract_day");
        RequestRecordAccountEntity.WorkTime workTime = new RequestRecordAccountEntity.WorkTime();
        rraEntity.setWorkTime(workTime);
        recordWorkpointsViewModel.banzubaogong.setValue(rraEntity);
        // Publishes the same WorkTime object the new entity holds, so observers of
        // workTimeMutableLiveData and the form share it.
        recordViewModel.workTimeMutableLiveData.setValue(workTime);
        recordViewModel.resetPhotoList();
        SpUtil.putJiGongLeaderName("");
        SpUtil.putJiGongLeaderNo("");
        initView();
    }

    /**
     * Builds a subentry popup with its own adapter and opens it from the subentry-name item. Each
     * call makes a new popup and replaces that item's click listener.
     */
    private void handleSubentry(ViewGroup vg) {
        View vpssView = View.inflate(fragment.getContext(), R.layout.view_record_popup_select_subentry, null);
        ViewRecordPopupSelectSubentryBinding vpssBinding = DataBindingUtil.bind(vpssView);
        PopupLayout vpssPopup = PopupLayout.init(fragment.getContext(), vpssView);
        vpssPopup.setUseRadius(false);

        RecordBSubentryAdapter recordBSubentryAdapter = new RecordBSubentryAdapter(R.layout.item_record_sunentry, Arrays.asList("Test1", "Test2"));
        // Without a binding the popup still opens from the item below, but it has no list and no
        // button handling.
        if (vpssBinding != null) {
            vpssBinding.recordTabSelectGroupingList.setAdapter(recordBSubentryAdapter);
            TextView recordTabSelectGroupingTitleEdit = vpssBinding.recordTabSelectGroupingTitleEdit;
            vpssBinding.setEvent(view -> {
                int id = view.getId();
                if (id == R.id.record_tab_select_grouping_title_cancel) {
                    vpssPopup.dismiss();
                } else if (id == R.id.record_tab_select_grouping_title_edit) {
                    // The title's text is the edit-mode state: while it shows the edit string, a
                    // tap enters edit mode and flips the label. Any other text means editing, so
                    // the tap leaves edit mode and restores the label.
                    if (fragment.getString(R.string.edit).equals(recordTabSelectGroupingTitleEdit.getText().toString())) {
                        recordTabSelectGroupingTitleEdit.setText(fragment.getString(R.string.cancel_edit));
                        recordBSubentryAdapter.setEdit(true);
                        recordBSubentryAdapter.notifyDataSetChanged();
                    } else {
                        recordTabSelectGroupingTitleEdit.setText(fragment.getString(R.string.edit));
                        recordBSubentryAdapter.setEdit(false);
                        recordBSubentryAdapter.notifyDataSetChanged();
                    }
                } else if (id == R.id.record_tab_select_grouping_bottom_add) {
                    WidgetDialog ad = new WidgetDialog(fragment.requireActivity());
                    ad.setTitleText("添加分项名称");
                    View addView = View.inflate(fragment.requireActivity(), R.layout.view_record_dialog_add_sunentry, null);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the added content fills the
                    // dialog's width and wraps its height.
                    addView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    ad.setContentDiyLayout(addView);
                    ad.setTwoButtonText(v -> ad.dismiss(), v -> ad.dismiss());
                    ad.show();
                }
            });
        }

        frtbbBinding.recordTabSubentryNameItem.setOnClickListener(v -> vpssPopup.show());
    }
}
