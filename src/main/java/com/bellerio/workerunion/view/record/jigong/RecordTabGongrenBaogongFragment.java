/*
 * Drives the contract-work tab of the worker record-keeping page. It binds a
 * RequestRecordAccountEntity and a WorkStandard to the tab's item views, switches between
 * day-based and quantity-based contracts, and shows the wage standard. setParameter must be called
 * once the binding exists: it restores or seeds both objects in RecordWorkpointsViewModel and then
 * runs initView. initView wires every item through the inherited RecordAHandle helpers and listens
 * on RecordViewModel for wage-standard changes. After commit, clearReset builds fresh objects,
 * pushes them to both view models and runs initView again.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.os.Build;
import android.text.Html;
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
import com.bellerio.workerunion.databinding.FragmentRecordTabGongrenBaogongBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupQuantitiesUnitBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectHourLengthBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectWorkHourBinding;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.viewmodel.record.RecordWorkpointsViewModel;

/**
 * 记工页面 -- 劳务人员 -- 包工 Fragment
 */
public class RecordTabGongrenBaogongFragment implements RecordAHandle{

    /**
     * Host activity, used for navigation, the snackbar and the title bar text that decides whether
     * wage-standard changes are drawn here.
     */
    private final MainActivity mainContext;
    /**
     * Fragment hosting this tab; it supplies the context, string resources, the view lifecycle
     * owner and the scope from which RecordViewModel is obtained.
     */
    private final BaseFragment fragment;

    private LayoutInflater inflater;
    private ViewGroup container;

    /**
     * Keeps the entity and standard across setups of this tab; written by setParameter, the leader
     * click handler and clearReset.
     */
    private RecordWorkpointsViewModel recordWorkpointsViewModel;

    /**
     * The record being edited. setParameter replaces it when the view model already holds one, and
     * clearReset replaces it after a save; the click lambdas read this field when clicked, so they
     * see the replacement.
     */
    private RequestRecordAccountEntity rraEntity;

    /**
     * Current wage standard, overwritten by handleMoney each time the standard observer fires.
     */
    private RequestRecordAccountEntity.WorkStandard workStandard;
    private FragmentRecordTabGongrenBaogongBinding frtgbBinding;

    // 记工弹出层布局Binding
    private ViewRecordPopupSelectHourLengthBinding vrpshlBinding;
    private ViewRecordPopupSelectWorkHourBinding vrpswhBinding;

    private RecordViewModel recordViewModel;

    // View lifecycle owner that the notice observer is registered with
    private LifecycleOwner noticeOwner;

    /**
     * Default state is identity "worker" and work type "contract_day", so a new tab starts in
     * day-contract mode; no views are touched until setParameter.
     */
    public RecordTabGongrenBaogongFragment(MainActivity mainContext, BaseFragment fragment) {
        this.mainContext = mainContext;
        this.fragment = fragment;
        rraEntity = new RequestRecordAccountEntity();
        workStandard = new RequestRecordAccountEntity.WorkStandard();
        rraEntity.setIdentityFlag("worker");
        rraEntity.setWorkType("contract_day");
    }

    /**
     * An entity or standard already held by the workpoints view model wins over the constructor's
     * fresh ones. Otherwise the fresh ones are stored there, so later setups get the same objects
     * back. initView runs last because it reads both fields.
     */
    public void setParameter(LayoutInflater inflater, ViewGroup container,
                             RecordWorkpointsViewModel recordWorkpointsViewModel,
                             FragmentRecordTabGongrenBaogongBinding frtgbBinding) {
        this.inflater = inflater;
        this.container = container;
        this.recordWorkpointsViewModel = recordWorkpointsViewModel;
        this.frtgbBinding = frtgbBinding;

        if (recordWorkpointsViewModel.gongrenbaogong.getValue()==null) {
            recordWorkpointsViewModel.gongrenbaogong.setValue(rraEntity);
        } else {
            rraEntity = recordWorkpointsViewModel.gongrenbaogong.getValue();
        }
        if (recordWorkpointsViewModel.gongrenbaogongWorkStandard.getValue()==null) {
            recordWorkpointsViewModel.gongrenbaogongWorkStandard.setValue(workStandard);
        } else {
            workStandard = recordWorkpointsViewModel.gongrenbaogongWorkStandard.getValue();
        }

        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // 初始化弹出层控件
        View viewPopupSelectWorkHour = View.inflate(fragment.getContext(), R.layout.view_record_popup_select_work_hour, null);
        View viewPopupSelectHourLength = View.inflate(fragment.getContext(), R.layout.view_record_popup_select_hour_length, null);
        vrpswhBinding = DataBindingUtil.bind(viewPopupSelectWorkHour);
        vrpshlBinding = DataBindingUtil.bind(viewPopupSelectHourLength);
        // Each initView call builds its own popups and bindings, so the run triggered by
        // clearReset replaces those held in vrpswhBinding and vrpshlBinding.
        PopupLayout popupSelectWorkHour = PopupLayout.init(fragment.getContext(), viewPopupSelectWorkHour);
        PopupLayout popupSelectHourLength = PopupLayout.init(fragment.getContext(), viewPopupSelectHourLength);
        // 取消圆角
        popupSelectWorkHour.setUseRadius(false);
        popupSelectHourLength.setUseRadius(false);

        // 获取记工页面的viewModel,用于保持数据源同步
        recordViewModel = new ViewModelProvider(fragment).get(RecordViewModel.class);
        // 页面提示信息
        if (noticeOwner != fragment.getViewLifecycleOwner()) {
            // The notice observer is registered only when the view lifecycle owner differs from
            // the last one used. Rerunning initView on the same view therefore adds no second
            // observer, while a recreated view gets a new one.
            noticeOwner = fragment.getViewLifecycleOwner();
            recordViewModel.onNotice.observe(noticeOwner, fragment::handleNotice);
        }

        // 上班时间Item的处理
        RequestRecordAccountEntity.WorkTime workTime;
        // Guarantees the entity has a WorkTime, because the work time and overtime items both edit
        // this same object.
        if (rraEntity.getWorkTime() == null) {
            workTime = new RequestRecordAccountEntity.WorkTime();
            rraEntity.setWorkTime(workTime);
        } else {
            workTime = rraEntity.getWorkTime();
        }
        handleWorkTime(frtgbBinding.recordTabWorkTimeItem, workTime, vrpswhBinding,
                popupSelectWorkHour, vrpshlBinding, popupSelectHourLength);

        // 加班时间Item的处理
        handleOverTime(frtgbBinding.recordTabOverTimeItem, workTime, recordViewModel, vrpswhBinding,
                popupSelectWorkHour, vrpshlBinding, popupSelectHourLength);

        // 合同方式
        View itemContractType = frtgbBinding.recordTabContractTypeItem;
        RadioGroup rgContractType = itemContractType.findViewById(R.id.record_tab_contract_type_radiogroup);
        RadioButton rbContractType0 = itemContractType.findViewById(R.id.record_tab_contract_type_radio0);
        RadioButton rbContractType1 = itemContractType.findViewById(R.id.record_tab_contract_type_radio1);
        // Restores the radio state from the entity before this setup's listener is attached.
        // contract_day shows the work time and overtime items and hides the quantities item, and
        // contract_quantity does the reverse. An empty or other value leaves the layout's
        // defaults.
        if (!TextUtils.isEmpty(rraEntity.getWorkType())) {
            if ("contract_day".equals(rraEntity.getWorkType())) {
                rbContractType0.setChecked(true);
                rbContractType1.setChecked(false);
                frtgbBinding.recordTabWorkTimeItem.setVisibility(View.VISIBLE);
                frtgbBinding.recordTabOverTimeItem.setVisibility(View.VISIBLE);
                frtgbBinding.recordTabContractQuantitiesItem.setVisibility(View.GONE);
            } else if ("contract_quantity".equals(rraEntity.getWorkType())) {
                rbContractType0.setChecked(false);
                rbContractType1.setChecked(true);
                frtgbBinding.recordTabWorkTimeItem.setVisibility(View.GONE);
                frtgbBinding.recordTabOverTimeItem.setVisibility(View.GONE);
                frtgbBinding.recordTabContractQuantitiesItem.setVisibility(View.VISIBLE);
            }
        }
        // Any checked id other than radio0 is taken as contract_quantity; the visibility rules
        // match the restore above.
        rgContractType.setOnCheckedChangeListener((group, checkedId) -> {
            // 合同方式发生改变,界面UI及数据发生改变
            if (checkedId == R.id.record_tab_contract_type_radio0) {
                rraEntity.setWorkType("contract_day");
                frtgbBinding.recordTabWorkTimeItem.setVisibility(View.VISIBLE);
                frtgbBinding.recordTabOverTimeItem.setVisibility(View.VISIBLE);
                frtgbBinding.recordTabContractQuantitiesItem.setVisibility(View.GONE);
            } else {
                rraEntity.setWorkType("contract_quantity");
                frtgbBinding.recordTabWorkTimeItem.setVisibility(View.GONE);
                frtgbBinding.recordTabOverTimeItem.setVisibility(View.GONE);
                frtgbBinding.recordTabContractQuantitiesItem.setVisibility(View.VISIBLE);
            }
        });

        // 初始化弹出层控件
        View viewPopupSelectQuantitiesUnit = View.inflate(fragment.getContext(), R.layout.view_record_popup_quantities_unit, null);
        ViewRecordPopupQuantitiesUnitBinding vrpquBinding = DataBindingUtil.bind(viewPopupSelectQuantitiesUnit);
        PopupLayout popupSelectQuantitiesUnit = PopupLayout.init(fragment.getContext(), viewPopupSelectQuantitiesUnit);
        // 取消圆角
        popupSelectQuantitiesUnit.setUseRadius(false);

        // 合同量Item的处理
        handleQuantitlesUnit(frtgbBinding.recordTabContractQuantitiesItem, rraEntity, vrpquBinding,
                popupSelectQuantitiesUnit);

        // 备注Item的处理
        handleAddPhoto(fragment.requireActivity(), frtgbBinding.recordTabRemarkItem, recordViewModel, rraEntity);

        // 所属项目
        handleProjectNameItem(frtgbBinding.recordTabProjectItem, recordViewModel, rraEntity, result -> {});

        // 初始化工时标准项
        handleMoney(workStandard);

        // 工资标准Item的处理
        handleStandardItem(fragment, mainContext, recordViewModel, rraEntity,
                frtgbBinding.recordTabContractorStandardItem);
        // 监听工时标准发生改变后的回调
        recordViewModel.workStandardMutableLiveData.observe(fragment.getViewLifecycleOwner(), workStandard -> {
            // This LiveData belongs to RecordViewModel from the host fragment's scope, so it may
            // carry changes made while another tab is shown. The title check limits redraws to
            // when the title bar ends with 包工.
            if (mainContext!=null && mainContext.getTitleBar()!=null && mainContext.getTitleBar().getTitle()!=null
                    && mainContext.getTitleBar().getTitle().endsWith("包工")) {
                handleMoney(workStandard);
            }
        });

        // 日期选择
        handleDate(fragment.getContext(), frtgbBinding.recordTabDateItem, rraEntity);

        // 选择工长
        frtgbBinding.recordTabSelectIdGrouperItem.setOnClickListener(v -> {
            // The current entity and standard are written to the workpoints view model before
            // leaving for the list page, so setParameter can restore them when the tab is set up
            // again.
            SpUtil.put("selectBanzuzhang", true);
            recordWorkpointsViewModel.gongrenbaogong.setValue(rraEntity);
            recordWorkpointsViewModel.gongrenbaogongWorkStandard.setValue(workStandard);
            handleData2ListPage(R.string.select_id_grouper, mainContext, recordViewModel, 3);
        });

        // 继续记工/保存
        Button btn1 = frtgbBinding.recordTabBottomBtnItem.findViewById(R.id.record_tab_bottom_btn1);
        Button btn2 = frtgbBinding.recordTabBottomBtnItem.findViewById(R.id.record_tab_bottom_btn2);
        // Continue: when commit invokes its callback, clearReset starts a blank record on this
        // same tab.
        btn1.setOnClickListener(v -> commit(recordViewModel, rraEntity, result -> clearReset()));
        // Save: when commit invokes its callback, the page navigates back to the record
        // destination, popping this page, and shows a snackbar.
        btn2.setOnClickListener(v -> commit(recordViewModel, rraEntity, result -> {
            // 关闭记工页面
            mainContext.gotoFragmentWithoutBottomBarAndPop(R.id.navigation_record, null);
            mainContext.showSnackBar("保存成功");
        }));

        // 接收工长信息
        String jiGongLeaderName = SpUtil.getJiGongLeaderName();
        String jiGongLeaderNo = SpUtil.getJiGongLeaderNo();
        // 根据项目编号加载工长信息
        recordViewModel.loadGroupMember(rraEntity.getProjectUniqueNo());
        // The leader picked on the list page is read from shared preferences. Only when both name
        // and number are non-blank after trimming are they shown and copied into the entity;
        // otherwise the label is cleared but any leader already on the entity is kept.
        if (jiGongLeaderName.trim().length() > 0 && jiGongLeaderNo.trim().length() > 0) {
            frtgbBinding.recordTabSelectIdGrouperItem.setRightText(jiGongLeaderName);
            rraEntity.setLeaderUniqueNo(jiGongLeaderNo);
            rraEntity.setLeaderName(jiGongLeaderName);
        } else {
            frtgbBinding.recordTabSelectIdGrouperItem.setRightText("");
        }

    }

    /**
     * 保存完成后清空数据并重置
     */
    private void clearReset() {
        //清除原有数据并重置
        rraEntity = new RequestRecordAccountEntity();
        // These defaults match the constructor, so after a save the tab is back in day-contract
        // mode.
        rraEntity.setIdentityFlag("worker");
        rraEntity.setWorkType("contract_day");

        RequestRecordAccountEntity.WorkTime workTime = new RequestRecordAccountEntity.WorkTime();
        rraEntity.setWorkTime(workTime);
        workStandard = new RequestRecordAccountEntity.WorkStandard();
        // Pushing the fresh objects into both view models lets the standard observer and any later
        // setParameter see the reset state rather than the saved record.
        recordViewModel.workStandardMutableLiveData.setValue(workStandard);
        recordViewModel.workTimeMutableLiveData.setValue(workTime);
        recordWorkpointsViewModel.gongrenbaogong.setValue(rraEntity);
        recordWorkpointsViewModel.gongrenbaogongWorkStandard.setValue(workStandard);
        // Clearing stored photos and the stored leader keeps the next initView from showing them
        // on the new record; blank leader strings send it down the else branch.
        recordViewModel.resetPhotoList();
        SpUtil.putJiGongLeaderName("");
        SpUtil.putJiGongLeaderNo("");

        // Rebinds every item to the new entity and WorkTime.
        initView();
    }

    /**
     * 显示工资标准
     * @param workStandard 工资标准
     */
    private void handleMoney(RequestRecordAccountEntity.WorkStandard workStandard) {

        // Keeping the field current means the leader click handler stores the latest standard in
        // the view model.
        this.workStandard = workStandard;

        // ↓ 当日工资标准
        double unitHour = workStandard.getUnitHour();
        double wage = workStandard.getUnitMoney();
        double overWorkingHour = workStandard.getOverWorkingHour();
        double overMoney = workStandard.getOverMoneyHour();

        TextView moneyText1 = frtgbBinding.recordTabContractorStandardItem.findViewById(R.id.record_tab_contractor_standard_item_right_text1);
        TextView moneyText2 = frtgbBinding.recordTabContractorStandardItem.findViewById(R.id.record_tab_contractor_standard_item_right_text2);
        String wageLevel1 = fragment.getString(R.string.record_wage_level1);
        String wageLevel2 = fragment.getString(R.string.record_wage_level2);
        // Fills two string resources with the daily wage and the overtime rate and renders them as
        // HTML. The two-argument fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            moneyText1.setText(Html.fromHtml(String.format(wageLevel1, wage), Html.FROM_HTML_MODE_COMPACT));
            moneyText2.setText(Html.fromHtml(String.format(wageLevel2, overMoney), Html.FROM_HTML_MODE_COMPACT));
        } else {
            moneyText1.setText(Html.fromHtml(String.format(wageLevel1, wage)));
            moneyText2.setText(Html.fromHtml(String.format(wageLevel2, overMoney)));
        }

    }
}
