/*
 * Collects a project, optionally a set of workers, a date range, a work type and two unit prices,
 * then submits them as one batch change of recorded wages through the view model. The date range
 * starts as the first and last day of the current month, and each picker keeps begin on or before
 * end. The project choice is written both to the shared RecordViewModel's request data and to the
 * local rraEntity, which the confirm handler reads back. Confirming validates in order, shows a
 * summary dialog and sends only when its first button is pressed, returning to the previous page
 * on success.
 */
package com.bellerio.workerunion.view.record.manage.modify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentModifySalaryBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.record.EditMoneyEntity;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.jigong.RecordAHandle;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.viewmodel.record.modify.ModifySalaryViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;
import com.bellerio.workerunion.widget.datepicker.CustomDatePicker;
import com.bellerio.workerunion.widget.projectmanage.ProjectManageDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.List;

public class ModifySalaryFragment extends BaseFragment<ModifySalaryViewModel> implements OnClickEvent, RecordAHandle {


    private FragmentModifySalaryBinding binding;
    private RecordViewModel recordViewModel;

    /**
     * These are the bounds of the date range sent with the change, formatted with dtf; the pickers
     * keep beginDate on or before endDate.
     */
    private LocalDate beginDate;
    private LocalDate endDate;
    private DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    //当前年月日
    private LocalDate localDateNow = LocalDate.now();
    private Bundle savedInstanceState;
    private LayoutInflater inflater;
    private ViewGroup container;
    /**
     * Holds the chosen project name and number and is where the confirm step reads the worker list
     * from. It is created in onCreateView, so the click handlers depend on the view having been
     * created first.
     */
    private RequestRecordAccountEntity rraEntity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
        rraEntity = new RequestRecordAccountEntity();
        return view;
    }

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(ModifySalaryViewModel.class);
        // This view model is taken from the main context rather than this fragment, so its request
        // data is shared with other users of that owner; selectProject writes the chosen project
        // into it.
        recordViewModel = new ViewModelProvider(getMainContext()).get(RecordViewModel.class);
        binding = (FragmentModifySalaryBinding) baseBinding;
        binding.setEvent(this);
        binding.setData(mViewModel);
        binding.setLifecycleOwner(this);
        // The range defaults to the whole current month: for a day in a 30-day month, begin
        // becomes the 1st and end the 30th of that month.
        beginDate = localDateNow.with(TemporalAdjusters.firstDayOfMonth());
        endDate = localDateNow.with(TemporalAdjusters.lastDayOfMonth());
        initView();
    }

    private void initView() {
        // Adds a title bar button that opens the history of earlier wage changes.
        getMainContext().getTitleBar().initRightBtn(getResources().getString(R.string.amendant_record), R.color.worker_orange,
                v -> gotoFragment(R.id.navigation_modify_salary_record));
        binding.modifySalaryStartTime.setRightText(dtf.format(beginDate));
        binding.modifySalaryEndTime.setRightText(dtf.format(endDate));
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_salary;
    }

    @Override
    public int getPageTitle() {
        return R.string.modify_salary;
    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        return mViewModel.onNotice;
    }

    @Override
    public void onClickEvent(View view) {
        int rid = view.getId();
        if (rid == R.id.modify_salary_select_project) {
            //选择项目
            selectProject();
        } else if (rid == R.id.modify_salary_start_time) {
            //开始时间
            CustomDatePicker customDatePicker = new CustomDatePicker(getMainContext(),
                    (time) -> {
                        LocalDate newTime = LocalDate.parse(time, dtf);
                        // A start after the current end is rejected with a toast and nothing
                        // changes. A start equal to the end is accepted, which gives a one-day
                        // range.
                        if(newTime.isAfter(endDate)){
                            Toast.makeText(getContext(), "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                        }else {
                            beginDate = newTime;
                            binding.modifySalaryStartTime.setRightText(time);
                        }
                    }, "1990-01-01", "2099-12-31");
            // 不显示时间
            customDatePicker.showSpecificTime(false);
            // 不允许循环滚动
            customDatePicker.setIsLoop(false);
            customDatePicker.show(dtf.format(beginDate));
        } else if (rid == R.id.modify_salary_end_time) {
            //结束时间
            CustomDatePicker customDatePicker = new CustomDatePicker(getMainContext(),
                    (time) -> {
                        LocalDate newTime = LocalDate.parse(time, dtf);
                        // This mirrors the start check: an end before the start is rejected with
                        // the same message, and the stored date and label stay as they were.
                        if(newTime.isBefore(beginDate)){
                            Toast.makeText(getContext(), "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                        }else {
                            endDate = newTime;
                            binding.modifySalaryEndTime.setRightText(time);
                        }
                            }, "1990-01-01", "2099-12-31");
            // 不显示时间
            customDatePicker.showSpecificTime(false);
            // 不允许循环滚动
            customDatePicker.setIsLoop(false);
            customDatePicker.show(dtf.format(endDate));
        } else if (rid == R.id.modify_salary_confirm) {
            int id = binding.modifySalaryRadiogroup.getCheckedRadioButtonId();
            //记账类型
            String workType = id == R.id.modify_salary_radio0 ? "hour" : "contract_day";
            String workTypeText = id == R.id.modify_salary_radio0 ? "点工" : "包工-按天记工";
            List<WorkerEntity.Worker> workerList = rraEntity.getWorkerList();
            //请求实体类
            EditMoneyEntity entity = new EditMoneyEntity();
            //检查项目
            if (TextUtils.isEmpty(rraEntity.getProjectUniqueNo())) {
                getMainContext().showSnackBar("请选择项目");
                return;
            }
            entity.setProjectUniqueNo(rraEntity.getProjectUniqueNo());
            //检查工人
            if (SpUtil.getIdentity().equals("leader")) {
                if (workerList == null || workerList.size() <= 0) {
                    getMainContext().showSnackBar("请选择工人");
                    return;
                }
                // Copies each worker's unique number, in list order, into an array for the
                // request.
                List<String> uniqueList = new ArrayList<>();
                workerList.stream().forEach((worker ->
                        uniqueList.add(worker.getUniqueNo())
                ));
                entity.setWorkerUniqueNoList(uniqueList.toArray(new String[0]));
            }
            //检查记工类型
            if (TextUtils.isEmpty(workType)) {
                getMainContext().showSnackBar("请选择工作类型");
                return;
            }
            entity.setWorkType(workType);
            //记工角色
            entity.setIdentityFlag(SpUtil.getIdentity());
            //工作时间
            entity.setBeginDate(dtf.format(beginDate));
            entity.setEndDate(dtf.format(endDate));
            String unitMoneyStr = binding.modifySalaryMoney0.getText().toString();
            String overMoneyStr = binding.modifySalaryMoney1.getText().toString();
            //检查工钱
            if (TextUtils.isEmpty(unitMoneyStr)) {
                getMainContext().showSnackBar("请输入工价");
                return;
            }
            if (TextUtils.isEmpty(overMoneyStr)) {
                getMainContext().showSnackBar("请输入加班工价");
                return;
            }
            // Empty fields were rejected above, so failures here come from non-numeric text, for
            // example a price typed as 1.2.3, which parseDouble cannot read.
            try {
                entity.setUnitMoney(Double.parseDouble(unitMoneyStr));
                entity.setOverMoneyHour(Double.parseDouble(overMoneyStr));
            } catch (Exception e) {
                getMainContext().showSnackBar("价格异常");
                return;
            }
            String projectName = rraEntity.getProjectName();
            //核对信息
            WidgetDialog widgetDialog = new WidgetDialog(getMainContext());
            widgetDialog.setTitleText("请确认输入信息");
            StringBuffer sb = new StringBuffer();
            // Each value is wrapped in a colored font tag and each line ends in br, showing the
            // project, type, dates and both prices as they stand in the request entity.
            sb.append("项目名称：").append("<font color='#FF6600'>").append(projectName).append("</font>").append("<br>")
                    .append("工作类型：").append("<font color='#FF6600'>").append(workTypeText).append("</font>").append("<br>")
                    .append("开始时间：").append("<font color='#FF6600'>").append(entity.getBeginDate()).append("</font>").append("<br>")
                    .append("截止时间：").append("<font color='#FF6600'>").append(entity.getEndDate()).append("</font>").append("<br>")
                    .append("上班工价：").append("<font color='#FF6600'>").append(entity.getUnitMoney() + "元/工").append("</font>").append("<br>")
                    .append("加班工价：").append("<font color='#FF6600'>").append(entity.getOverMoneyHour()+"元/小时").append("</font>").append("<br>");
            widgetDialog.setContentText(sb.toString());
            // The first button sends the batch change; when the view model reports back, the
            // dialog closes whatever the outcome and the page returns only if success is true. The
            // second button just closes the dialog without sending.
            widgetDialog.setTwoButtonText(v -> mViewModel.workAccountRecordBatchChange(entity, success -> {
                        widgetDialog.dismiss();
                        if (success) gotoBack();
                    }),
                    v -> widgetDialog.dismiss());
            widgetDialog.show();

        }
    }

    private void selectProject() {
        ProjectManageDialog projectManageDialog = new ProjectManageDialog(getMainContext());
        // When a project is picked, its name and number go into both the shared request data and
        // rraEntity, and the project row shows the name.
        projectManageDialog.addOnSelectProjectListener((projectEntity) -> {
            RequestRecordAccountEntity data = recordViewModel.getRequestData();
            data.setProjectName(projectEntity.getProjectName());
            data.setProjectUniqueNo(projectEntity.getUniqueNo());
            rraEntity.setProjectName(projectEntity.getProjectName());
            rraEntity.setProjectUniqueNo(projectEntity.getUniqueNo());
            binding.modifySalarySelectProject.setRightText(projectEntity.getProjectName());
            if (SpUtil.getIdentity().equals("leader")) {
                //工头还需选择工人
                if (TextUtils.isEmpty(projectEntity.getUniqueNo())) {
                    binding.modifySalarySelectWorkerItem.setVisibility(View.GONE);
                } else {
                    binding.modifySalarySelectWorkerItem.setVisibility(View.VISIBLE);
                    // Hands rraEntity to the worker selection handling, then asks the shared view
                    // model to load the project's group members, keyed by the project number.
                    handleSelectWorker(this, binding.modifySalarySelectWorkerItem, recordViewModel,
                            getViewLifecycleOwner(), getMainContext(), rraEntity, null);
                    recordViewModel.loadGroupMember(projectEntity.getUniqueNo(), null, "tag");
                }
            }
        });
        projectManageDialog.show();
    }
}
