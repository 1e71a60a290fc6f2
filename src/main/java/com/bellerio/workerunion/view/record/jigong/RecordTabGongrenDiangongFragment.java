/*
 * Drives the hourly-work tab of the worker record-keeping page, binding a
 * RequestRecordAccountEntity and WorkStandard to the tab's items and computing the day's pay from
 * the entered work time and wage standard. setParameter restores or seeds both objects in
 * RecordWorkpointsViewModel and runs initView. initView wires the items through the RecordAHandle
 * helpers and observes RecordViewModel for both standard and work-time changes. Each change reruns
 * handleMoney, which writes the salary into the entity and shows it. After commit, clearReset
 * pushes fresh objects to both view models and calls initView again.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.codingending.popuplayout.PopupLayout;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentRecordTabGongrenDiangongBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectHourLengthBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectWorkHourBinding;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.viewmodel.record.RecordWorkpointsViewModel;

/**
 * 记工页面 -- 劳务人员 -- 点工 Fragment
 */
public class RecordTabGongrenDiangongFragment implements RecordAHandle {

    /**
     * Host activity, used for navigation, the snackbar and the title text that gates
     * recalculation.
     */
    private final MainActivity mainContext;
    private final BaseFragment fragment;

    private LayoutInflater inflater;
    private ViewGroup container;

    private RecordWorkpointsViewModel recordWorkpointsViewModel;
    /**
     * The record being edited; every handleMoney run overwrites its salary.
     */
    private RequestRecordAccountEntity rraEntity;
    /**
     * Latest wage standard; the work-time observer pairs it with each new WorkTime.
     */
    private RequestRecordAccountEntity.WorkStandard workStandard;

    private FragmentRecordTabGongrenDiangongBinding frtgdBinding;

    // 记工弹出层布局Binding
    private ViewRecordPopupSelectHourLengthBinding vrpshlBinding;
    private ViewRecordPopupSelectWorkHourBinding vrpswhBinding;

    // 记工功能的ViewModel
    private RecordViewModel recordViewModel;
    /**
     * View lifecycle owner the notice observer was last registered with, compared in initView so
     * one view gets only one notice observer.
     */
    private LifecycleOwner noticeOwner;

    /**
     * Defaults are identity "worker" and work type "hour", the same values clearReset restores.
     */
    public RecordTabGongrenDiangongFragment(MainActivity mainContext, BaseFragment fragment) {
        this.mainContext = mainContext;
        this.fragment = fragment;
        rraEntity = new RequestRecordAccountEntity();
        workStandard = new RequestRecordAccountEntity.WorkStandard();
        rraEntity.setIdentityFlag("worker");
        rraEntity.setWorkType("hour");
    }

    /**
     * 接收页面资源
     *
     * @param inflater                布局填充器
     * @param container               容器
     * @param recordWorkpointsViewModel 同步数据的viewModel
     * @param frtgdBinding            绑定界面资源文件
     */
    public void setParameter(LayoutInflater inflater, ViewGroup container,
                             RecordWorkpointsViewModel recordWorkpointsViewModel,
                             FragmentRecordTabGongrenDiangongBinding frtgdBinding) {
        this.inflater = inflater;
        this.container = container;
        this.recordWorkpointsViewModel = recordWorkpointsViewModel;
        this.frtgdBinding = frtgdBinding;

        // An entity or standard already held by the workpoints view model wins over the
        // constructor's fresh ones, so the tab resumes where it was, for example after returning
        // from the leader list. Otherwise the fresh ones are stored there.
        if (recordWorkpointsViewModel.gongrendiangong.getValue()==null) {
            recordWorkpointsViewModel.gongrendiangong.setValue(rraEntity);
        } else {
            rraEntity = recordWorkpointsViewModel.gongrendiangong.getValue();
        }
        if (recordWorkpointsViewModel.gongrendiangongWorkStandard.getValue()==null) {
            recordWorkpointsViewModel.gongrendiangongWorkStandard.setValue(workStandard);
        } else {
            workStandard = recordWorkpointsViewModel.gongrendiangongWorkStandard.getValue();
        }

        initView();
    }


    private void initView() {

        // 初始化弹出层控件
        View viewPopupSelectWorkHour = View.inflate(fragment.getContext(), R.layout.view_record_popup_select_work_hour, null);
        View viewPopupSelectHourLength = View.inflate(fragment.getContext(), R.layout.view_record_popup_select_hour_length, null);
        vrpswhBinding = DataBindingUtil.bind(viewPopupSelectWorkHour);
        vrpshlBinding = DataBindingUtil.bind(viewPopupSelectHourLength);
        // Popups and their bindings are rebuilt on every initView call, including the one from
        // clearReset.
        PopupLayout popupSelectWorkHour = PopupLayout.init(fragment.getContext(), viewPopupSelectWorkHour);
        PopupLayout popupSelectHourLength = PopupLayout.init(fragment.getContext(), viewPopupSelectHourLength);
        // 取消圆角
        popupSelectWorkHour.setUseRadius(false);
        popupSelectHourLength.setUseRadius(false);

        // 获取记工页面的viewModel,用于保持数据源同步
        recordViewModel = new ViewModelProvider(fragment).get(RecordViewModel.class);
        // 页面提示信息
        if (noticeOwner != fragment.getViewLifecycleOwner()) {
            // Registers the notice observer only for a view lifecycle owner not seen before, so
            // rerunning initView on the same view adds no duplicate.
            noticeOwner = fragment.getViewLifecycleOwner();
            recordViewModel.onNotice.observe(noticeOwner, fragment::handleNotice);
        }

        // 上班时间Item的处理
        RequestRecordAccountEntity.WorkTime workTime;
        // Guarantees a WorkTime, since the work time, overtime and pay calculation all share this
        // one object.
        if (rraEntity.getWorkTime() == null) {
            workTime = new RequestRecordAccountEntity.WorkTime();
            rraEntity.setWorkTime(workTime);
        } else {
            workTime = rraEntity.getWorkTime();
        }
        handleWorkTime(frtgdBinding.recordTabWorkTimeItem, workTime, recordViewModel, vrpswhBinding,
                popupSelectWorkHour, vrpshlBinding, popupSelectHourLength);

        // 加班时间Item的处理
        handleOverTime(frtgdBinding.recordTabOverTimeItem, workTime, recordViewModel, vrpswhBinding,
                popupSelectWorkHour, vrpshlBinding, popupSelectHourLength);

        // 备注Item的处理
        handleAddPhoto(fragment.requireActivity(), frtgdBinding.recordTabRemarkItem, recordViewModel, rraEntity);

        // 所属项目
        handleProjectNameItem(frtgdBinding.recordTabProjectItem, recordViewModel, rraEntity, result -> {});

        // 初始化工时标准项
        handleMoney(workStandard,workTime);

        // 工资标准Item的处理
        handleStandardItem(fragment, mainContext, recordViewModel, rraEntity, frtgdBinding.recordTabWageLevelItem);
        // 监听工时标准发生改变后的回调
        RequestRecordAccountEntity.WorkTime finalWorkTime = workTime;
        // workTime is assigned in two branches, so it isn't effectively final; the finalWorkTime
        // copy lets this lambda capture it. A new standard is priced against that WorkTime, the
        // object the time items edit.
        recordViewModel.workStandardMutableLiveData.observe(fragment.getViewLifecycleOwner(), workStandard -> {
            // RecordViewModel comes from the host fragment's scope, so the title check limits
            // recalculation to when the title bar ends with 点工.
            if (mainContext!=null && mainContext.getTitleBar()!=null && mainContext.getTitleBar().getTitle()!=null
                    && mainContext.getTitleBar().getTitle().endsWith("点工")) {
                handleMoney(workStandard,finalWorkTime);
            }
        });
        // A changed WorkTime is paired with the workStandard field, which handleMoney keeps at the
        // latest standard, so either kind of change yields pay from both current values.
        recordViewModel.workTimeMutableLiveData.observe(fragment.getViewLifecycleOwner(), changedWorkTime -> {
            if (mainContext!=null && mainContext.getTitleBar()!=null && mainContext.getTitleBar().getTitle()!=null
                    && mainContext.getTitleBar().getTitle().endsWith("点工")) {
                handleMoney(workStandard,changedWorkTime);
            }
        });

        // 日期选择
        handleDate(fragment.getContext(), frtgdBinding.recordTabDateItem, rraEntity);

        // 选择工长
        frtgdBinding.recordTabSelectIdGrouperItem.setOnClickListener(v -> {
            // Stores the current entity and standard in the workpoints view model before leaving
            // for the list page, so setParameter can restore them when the tab is set up again.
            SpUtil.put("selectBanzuzhang", true);
            recordWorkpointsViewModel.gongrendiangong.setValue(rraEntity);
            recordWorkpointsViewModel.gongrendiangongWorkStandard.setValue(workStandard);
            handleData2ListPage(R.string.select_id_grouper, mainContext, recordViewModel, 3);
        });

        // 继续记工/保存
        Button btn1 = frtgdBinding.recordTabBottomBtnItem.findViewById(R.id.record_tab_bottom_btn1);
        Button btn2 = frtgdBinding.recordTabBottomBtnItem.findViewById(R.id.record_tab_bottom_btn2);
        // Continue: when commit invokes its callback, clearReset starts a blank record on this
        // tab.
        btn1.setOnClickListener(v -> commit(recordViewModel, rraEntity, result -> clearReset()));
        // Save: when commit invokes its callback, the page returns to the record destination,
        // popping this page, and shows a snackbar.
        btn2.setOnClickListener(v -> commit(recordViewModel, rraEntity, result -> {
            // 关闭记工页面
            mainContext.gotoFragmentWithoutBottomBarAndPop(R.id.navigation_record, null);
            mainContext.showSnackBar("保存成功");
        }));

        // 根据项目编号加载工长信息
        recordViewModel.loadGroupMember(rraEntity.getProjectUniqueNo());
        // 接收工长信息
        String jiGongLeaderName = SpUtil.getJiGongLeaderName();
        String jiGongLeaderNo = SpUtil.getJiGongLeaderNo();
        // Only when both stored strings are non-blank after trimming is the leader shown and
        // copied into the entity; otherwise just the label is cleared.
        if (jiGongLeaderName.trim().length() > 0 && jiGongLeaderNo.trim().length() > 0) {
            frtgdBinding.recordTabSelectIdGrouperItem.setRightText(jiGongLeaderName);
            rraEntity.setLeaderUniqueNo(jiGongLeaderNo);
            rraEntity.setLeaderName(jiGongLeaderName);
        } else {
            frtgdBinding.recordTabSelectIdGrouperItem.setRightText("");
        }

    }

    /**
     * 保存完成后清空数据并重置
     */
    private void clearReset() {
        //清除原有数据并重置
        rraEntity = new RequestRecordAccountEntity();
        // These defaults match the constructor, so the new record is again hourly work.
        rraEntity.setIdentityFlag("worker");
        rraEntity.setWorkType("hour");

        RequestRecordAccountEntity.WorkTime workTime = new RequestRecordAccountEntity.WorkTime();
        rraEntity.setWorkTime(workTime);
        workStandard = new RequestRecordAccountEntity.WorkStandard();
        // Pushing the fresh objects lets the observers redraw, with a zeroed pay if the title ends
        // with 点工, and lets a later setParameter restore the reset state.
        recordViewModel.workStandardMutableLiveData.setValue(workStandard);
        recordViewModel.workTimeMutableLiveData.setValue(workTime);
        recordWorkpointsViewModel.gongrendiangong.setValue(rraEntity);
        recordWorkpointsViewModel.gongrendiangongWorkStandard.setValue(workStandard);
        // Clearing stored photos and the stored leader keeps the next initView from attaching them
        // to the new record.
        recordViewModel.resetPhotoList();
        SpUtil.putJiGongLeaderName("");
        SpUtil.putJiGongLeaderNo("");

        // Rebinds every item to the new entity and WorkTime.
        initView();
    }

    /**
     * 计算当日工资
     *
     * @param workStandard 工资标准
     * @param workTime     工时
     */
    private void handleMoney(RequestRecordAccountEntity.WorkStandard workStandard,
                             RequestRecordAccountEntity.WorkTime workTime) {

        // Keeping the field current lets the work-time observer and the leader click handler use
        // the latest standard.
        this.workStandard = workStandard;

        // ↓ 当日工资标准
        double unitHour = workStandard.getUnitHour();
        double wage = workStandard.getUnitMoney();
        double overWorkingHour = workStandard.getOverWorkingHour();
        double overMoney = workStandard.getOverMoneyHour();

        TextView moneyText1 = frtgdBinding.recordTabWageLevelItem.findViewById(R.id.record_tab_wage_level_item_right_text1);
        TextView moneyText2 = frtgdBinding.recordTabWageLevelItem.findViewById(R.id.record_tab_wage_level_item_right_text2);
        String wageLevel1 = fragment.getString(R.string.record_wage_level1);
        String wageLevel2 = fragment.getString(R.string.record_wage_level2);
        // The two-argument fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            moneyText1.setText(Html.fromHtml(String.format(wageLevel1, wage), Html.FROM_HTML_MODE_COMPACT));
            moneyText2.setText(Html.fromHtml(String.format(wageLevel2, overMoney), Html.FROM_HTML_MODE_COMPACT));
        } else {
            moneyText1.setText(Html.fromHtml(String.format(wageLevel1, wage)));
            moneyText2.setText(Html.fromHtml(String.format(wageLevel2, overMoney)));
        }

        // ↓ 当日工资
        TextView todayMoney = frtgdBinding.recordTabTodayWageItem.findViewById(R.id.record_tab_today_wage_item_right_text1);
        // 全天
        if ("all".equals(workTime.getTimingType())) {
            // 数字
            double money1;
            // Full day: a "number" work time counts days, so 1.5 at a wage of 300 gives 450. Any
            // other type counts hours against unitHour, so 4 hours with unitHour 8 gives 4 / 8 ×
            // 300 = 150. A unitHour of zero or below is treated as 1 so the division stays finite.
            if ("number".equals(workTime.getWorkTimeType())) {
                money1 = workTime.getWorkTimeValue() * wage;
            } else {// 时长
                money1 = (1.0 * workTime.getWorkTimeValue() / (unitHour <= 0 ? 1 : unitHour)) * wage;
            }
            double money2;
            // Overtime is turned into hours and then priced at overMoney. A "number" value counts
            // blocks of overWorkingHour when the overtime type is "day", otherwise blocks of
            // unitHour; any other type is already hours. Example: 1 block with overWorkingHour 3
            // and overMoney 40 gives 120, and 2 hours gives 80.
            if ("number".equals(workTime.getOverWorkTimeType())) {// 数字
                if ("day".equals(workStandard.getOverWorkingType())) {
                    money2 = workTime.getOverWorkTimeValue() * overWorkingHour;
                } else {
                    money2 = unitHour * workTime.getOverWorkTimeValue();
                }
            } else {// 时长
                money2 = workTime.getOverWorkTimeValue();
            }
            money2 *= overMoney;
            // The sum is stored as a float on the entity and shown with two decimals, so 150 + 80
            // displays 230.00.
            rraEntity.setSalary((float) (money1 + money2));
            String strMoney = String.format("%.2f", rraEntity.getSalary());
            todayMoney.setText(strMoney);
        } else if ("half".equals(workTime.getTimingType())) {// 上/下午
            double money1 = 0;
            // Half day: only the "time" type is priced, as morning plus afternoon hours over
            // unitHour; any other type leaves the base pay at 0. Example: 4 and 3 hours with
            // unitHour 8 and wage 300 give 150 + 112.5 = 262.5.
            if ("time".equals(workTime.getWorkTimeType())) {// 时长
                money1 = (1.0 * workTime.getMorningTimeValue() / (unitHour <= 0 ? 1 : unitHour)) * wage +
                        (1.0 * workTime.getAfternoonTimeValue() / (unitHour <= 0 ? 1 : unitHour)) * wage;
            }
            double money2;
            // Overtime follows the same rules as the full-day branch.
            if ("number".equals(workTime.getOverWorkTimeType())) {// 数字
                if ("day".equals(workStandard.getOverWorkingType())) {
                    money2 = workTime.getOverWorkTimeValue() * overWorkingHour;
                } else {
                    money2 = unitHour * workTime.getOverWorkTimeValue();
                }
            } else {// 时长
                money2 = workTime.getOverWorkTimeValue();
            }
            money2 *= overMoney;
            rraEntity.setSalary((float) (money1 + money2));
            String strMoney = String.format("%.2f", rraEntity.getSalary());
            todayMoney.setText(strMoney);
        } else {
            // Any other timing type, including none, records a salary of zero.
            rraEntity.setSalary(0F);
            todayMoney.setText("0.00");
        }


    }
}
