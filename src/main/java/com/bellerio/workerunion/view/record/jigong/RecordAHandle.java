/*
 * Binds the input rows of a work-record form to a shared request entity and a record view model,
 * as default methods that a fragment gets by implementing the interface. Each handle method finds
 * views inside a row, fills them from the entity, then installs listeners that write user choices
 * back into the entity. Where a model is passed, those listeners also push the updated value into
 * the model's LiveData. Bottom popups open through PopupLayout and are answered through binding
 * event handlers, and the select helpers turn a tapped button's label into a number or a unit.
 * Member lists, wage standards and photos arrive from model LiveData observers, commit hands the
 * finished entity to the model, and a separate method builds the side filter panel for the record
 * list.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.codingending.popuplayout.PopupLayout;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.ViewRecordConditionScreeningBinding;
import com.bellerio.workerunion.databinding.ViewRecordCsSelectPersonBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupQuantitiesUnitBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectHourLengthBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupSelectWorkHourBinding;
import com.bellerio.workerunion.databinding.ViewRecordPopupWageLevelBinding;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.interfaces.WConsumer;
import com.bellerio.workerunion.model.record.ConditionScreeningEntity;
import com.bellerio.workerunion.model.record.account.BorrowTypeEntity;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.MainActivity;
import com.bellerio.workerunion.view.record.account.adapter.BorrowTypeListAdapter;
import com.bellerio.workerunion.view.record.manage.modify.ModifySalaryFragment;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.widget.datepicker.CustomDatePicker;
import com.bellerio.workerunion.widget.pickermember.PickerMember;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.bellerio.workerunion.widget.projectmanage.ProjectManageDialog;
import com.yanzhenjie.album.AlbumFile;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Consumer;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Declares no abstract methods, so an implementing fragment gets all of this behaviour. No method
 * keeps state of its own: state between calls lives in the views, entities and model passed in, or
 * in listener closures.
 */
public interface RecordAHandle {

    /**
     * 选择人员
     */
    default void handleSelectWorker(Fragment fragment, View inflate, RecordViewModel model, LifecycleOwner owner, MainActivity activity, RequestRecordAccountEntity requestData, Consumer<Boolean> gotoPageCallBack) {
        // True means the next tap on the select-all label checks every member. The flag flips
        // after each tap, so the first tap selects all and switches the label to its undo text.
        final AtomicBoolean isAll = new AtomicBoolean(true);
        final TextView text1 = inflate.findViewById(R.id.txtPickerAll);
        final TextView text2 = inflate.findViewById(R.id.txtPickerNumber);
        final PickerMember member = inflate.findViewById(R.id.pickerNumberView);
        text1.setOnClickListener(v -> {
            if (isAll.get()) { //全选
                text1.setText(R.string.account_picker_all_un);
                member.setCheckAll(true);
            } else {
                text1.setText(R.string.account_picker_all);
                member.setCheckAll(false);
            }
            //状态取反
            isAll.set(!isAll.get());
        });
        // A fresh list is attached to the entity at once and then changed in place by the
        // listeners below. The entity therefore always sees the current checked workers without
        // being reassigned, and any worker list it held before is dropped.
        List<WorkerEntity.Worker> workerList = new ArrayList<>();
        requestData.setWorkerList(workerList);
        member.addListener(new PickerMember.OnPickerMemberListener() {

            @Override
            public void addMember() {  //新增人员
                // Adding and removing both need a project number on the entity; without one a
                // short toast appears and no page opens.
                if (!TextUtils.isEmpty(requestData.getProjectUniqueNo())) {
                    // The callback is told before navigation so the caller knows it is leaving for
                    // the member page; removal does not call it.
                    if (gotoPageCallBack != null) {
                        gotoPageCallBack.accept(true);
                    }
                    handleData2ListPage(R.string.add_title, activity, model, 1);
                } else {
                    Toast.makeText(fragment.getContext(), "请先选择项目", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void removeMember() { //删除人员
                if (!TextUtils.isEmpty(requestData.getProjectUniqueNo())) {
                    handleData2ListPage(R.string.sub_title, activity, model, 2);
                } else {
                    Toast.makeText(fragment.getContext(), "请先选择项目", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClickMemberItem(MemberEntity itemData) {
                // On every item tap the count label and the worker list are rebuilt from the
                // picker's checked items. For example, two checked members give a label formatted
                // with 2 and a list of two workers that carry only unique number and name.
                int size = member.getCheckedDataSize();
                text2.setText(String.format(inflate.getResources().getString(R.string.account_picker_tag), size));
                List<MemberEntity> memberList = member.getCheckedDataObj();
                workerList.clear();
                for (MemberEntity entity : memberList) {
                    WorkerEntity.Worker workerEntity = new WorkerEntity.Worker();
                    workerEntity.setUniqueNo(entity.getUniqueNo());
                    workerEntity.setName(entity.getName());
                    workerList.add(workerEntity);
                }
            }
        });
        // Seeds the member LiveData with two action entries built from string resources, so the
        // picker has its add and remove entries before any project members load.
        List<MemberEntity> data = new ArrayList<>();
        data.add(new MemberEntity(1, App.getStringById(R.string.account_member_add)));
        data.add(new MemberEntity(2, App.getStringById(R.string.account_member_remove)));
        model.groupMember.setValue(data);
        // Each new member list replaces the picker data, resets the shown count to zero and
        // rebuilds the worker list from items whose checked flag is already set. This way
        // preselected members reach the entity before any tap.
        model.groupMember.observe(owner, memberEntities -> {
            member.setData(memberEntities);
            text2.setText(String.format(inflate.getResources().getString(R.string.account_picker_tag), 0));
            workerList.clear();
            //将原始数据列表中checked状态为true的项添加到新的列表中
            for (MemberEntity memberEntity : memberEntities) {
                if (memberEntity.isChecked()) {
                    WorkerEntity.Worker workerEntity = new WorkerEntity.Worker();
                    workerEntity.setUniqueNo(memberEntity.getUniqueNo());
                    workerEntity.setName(memberEntity.getName());
                    workerList.add(workerEntity);
                }
            }
        });

        /* 以下属于长按人数列表子项的逻辑 */
        if (fragment instanceof ModifySalaryFragment) return;
        // Fragments of the ModifySalaryFragment type return before this point and get no
        // long-press popup. The wage popup is inflated once per call and reused for every long
        // press.
        View popupView = View.inflate(fragment.getContext(), R.layout.view_record_popup_wage_level, null);
        ViewRecordPopupWageLevelBinding vrpwlBinding = DataBindingUtil.bind(popupView);
        PopupLayout popupLayout = PopupLayout.init(fragment.getContext(), popupView);
        // A long press shows the wage popup and asks the model for that member's detail under the
        // selected group. The popup's fields are filled later by the work-standard observer in
        // handleWageLeverPopup. Returning false leaves the long press unconsumed by this handler.
        member.setOnItemLongClickEvent((adapter, view, position) -> {
            MemberEntity memberEntity = (MemberEntity) adapter.getData().get(position);
            popupLayout.setUseRadius(false);
            popupLayout.show();
            model.inquireMemberDetail(SpUtil.getSelectedGroupNo(), memberEntity.getUniqueNo());
            return false;
        });
        // Wires the popup's fields, radio group and confirm button once, so every long press
        // reuses the same listeners.
        handleWageLeverPopup(vrpwlBinding, model, activity, fragment, popupLayout);
    }

    /**
     * 点击添加人员 需要先选择项目
     *
     * @param pageType 1是添加人员 2是减少人员
     */
    default void handleData2ListPage(int title, MainActivity activity, RecordViewModel model, int pageType) {
        //先检查权限
        String[] permissionGroup = new String[]{Manifest.permission.READ_CONTACTS};
        // Navigation happens only when the contacts permission is already held. Otherwise the
        // permission is requested, and because the grant callback is empty the user has to tap
        // again after granting.
        if (EsayPermissions.isHasPermission(activity, permissionGroup)) { //有权限
            Bundle bundle = new Bundle();
            bundle.putInt("title", title);
            bundle.putInt("pageType", pageType);
            // The two callers in this document pass 1 or 2; any other value skips the group number
            // and the checked list.
            if (pageType == 1 || pageType == 2) {
                bundle.putInt("title", title);
                bundle.putInt("pageType", pageType);
                // The group number comes from the model's own request entity, which
                // handleProjectNameItem updates when a project is picked.
                bundle.putString("groupNo", model.getRequestData().getProjectUniqueNo());
                List<MemberEntity> data = model.groupMember.getValue();
                ArrayList<String> checkedList = new ArrayList<>();
                //如果是添加人员
                if (pageType == 1 && !DataFactory.isEmpty(data)) {
                    // When adding, members of type 0 in the current group list are sent as already
                    // checked so the member page can mark them. Entries of any other type are left
                    // out, and removal sends no checked list.
                    for (MemberEntity entity : data) {
                        if (entity.getType() == 0) checkedList.add(entity.getUniqueNo());
                    }
                    bundle.putStringArrayList("checkedList", checkedList);
                }
            }
            // Opens the member-management destination without the bottom bar, passing title,
            // pageType, groupNo and, when adding, checkedList in the bundle.
            activity.gotoFragmentWithoutBottomBar(R.id.navigation_manage_member, bundle);
        } else {
            //没有读取联系人权限
            if (!EsayPermissions.isHasPermission(activity, permissionGroup)) {
                // A denial, with or without never-ask-again, only shows a warning snackbar.
                EsayPermissions.with(activity)
                        .permission(permissionGroup)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {

                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                activity.showWarnSnackBar(App.getStringById(R.string.permission_fail));
                            }
                        });
            }
        }
    }

    /**
     * Binds the date row: the text shows the entity's record date, which defaults to today in
     * yyyy-MM-dd form. Tapping the row opens a date-only, non-looping picker bounded above by
     * today.
     */
    default void handleDate(Context context, View inflate, RequestRecordAccountEntity requestData) {
        TextView s0 = inflate.findViewById(R.id.record_tab_date_item_right_text1);
        String nowDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The picker callback writes the chosen string straight into the entity and the label, so
        // the entity keeps the yyyy-MM-dd form the picker emits.
        CustomDatePicker customDatePicker = new CustomDatePicker(context, date -> {
            requestData.setRecordDate(date);
            s0.setText(date);
        }, "1990-01-01", nowDateStr);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        s0.setText(inflate.getResources().getString(R.string.date));
        // A record date already on the entity, for example when the form is rebuilt, is kept
        // rather than reset to today.
        if (requestData.getRecordDate() == null) {
            requestData.setRecordDate(nowDateStr);
        }
        s0.setText(requestData.getRecordDate());
        inflate.setOnClickListener(v -> {
            // The picker opens at the entity's current date on each tap, so it follows earlier
            // choices.
            customDatePicker.show(requestData.getRecordDate());
        });
    }

    /**
     * 点击工时处理逻辑
     */
    default void handleWorkTime(View inflate, RequestRecordAccountEntity.WorkTime workTime, ViewRecordPopupSelectWorkHourBinding vrpwsBinding, PopupLayout popupLayout, ViewRecordPopupSelectHourLengthBinding recordTabHourLengthBinding, PopupLayout hourLengthPopupLayout) {
        // Overload without a model: the listeners still write into workTime but push nothing to
        // LiveData.
        handleWorkTime(inflate, workTime, null, vrpwsBinding, popupLayout, recordTabHourLengthBinding, hourLengthPopupLayout);
    }

    /**
     * Restores six work-time buttons from workTime and installs their listeners. The hour layout
     * holds one-unit, picked-unit, zero-hour and picked-hour buttons for timingType all. The day
     * layout holds morning and afternoon hour buttons for timingType half. Every change is written
     * into workTime and, when a model is present, set on model.workTimeMutableLiveData.
     */
    default void handleWorkTime(View inflate, RequestRecordAccountEntity.WorkTime workTime, RecordViewModel model, ViewRecordPopupSelectWorkHourBinding vrpwsBinding, PopupLayout popupLayout, ViewRecordPopupSelectHourLengthBinding recordTabHourLengthBinding, PopupLayout hourLengthPopupLayout) {
        TextView text1 = inflate.findViewById(R.id.record_tab_work_time_txt1);//说明文字
        TextView text2 = inflate.findViewById(R.id.record_tab_work_time_txt2);//切换按钮
        ConstraintLayout layout1 = inflate.findViewById(R.id.record_tab_work_time_hour_layout);//按小时布局
        ConstraintLayout layout2 = inflate.findViewById(R.id.record_tab_work_time_day_layout);//按天布局
        Button w0 = inflate.findViewById(R.id.record_tab_work_time_hour0);//1个工
        Button w1 = inflate.findViewById(R.id.record_tab_work_time_hour1);//半个工
        Button w2 = inflate.findViewById(R.id.record_tab_work_time_hour2);//0小时
        Button w3 = inflate.findViewById(R.id.record_tab_work_time_hour3);//1,2,3,4...小时
        Button w4 = inflate.findViewById(R.id.record_tab_work_time_day0);//上午 xx 小时
        Button w5 = inflate.findViewById(R.id.record_tab_work_time_day1);//下午 xx 小时
        // All buttons, labels and layouts are reset first, so a second bind on the same row keeps
        // no selections or texts from the previous entity.
        w0.setSelected(false);
        w1.setSelected(false);
        w2.setSelected(false);
        w3.setSelected(false);
        w4.setSelected(false);
        w5.setSelected(false);
        w1.setText(inflate.getResources().getString(R.string.record_work_time_half));
        w3.setText(inflate.getResources().getString(R.string.record_work_time_hour));
        text2.setText(inflate.getResources().getString(R.string.record_work_time_change_click0));
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        // This dereferences workTime, so it must not be null. A missing timing type defaults to
        // "all"; a stored type is kept so the restore below shows its own layout.
        if (TextUtils.isEmpty(workTime.getTimingType())) {
            workTime.setTimingType("all");
        }

        //初始化
        if (workTime != null && !TextUtils.isEmpty(workTime.getTimingType())) {
            if ("all".equals(workTime.getTimingType())) {
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                // Restore example: type number with value 1.0 selects the one-unit button. Value
                // 0.5 puts 0.5 plus the unit suffix on the picked-unit button and selects it. A
                // null value selects nothing.
                if ("number".equals(workTime.getWorkTimeType())) { //按个数
                    if (workTime.getWorkTimeValue() != null) {
                        if (workTime.getWorkTimeValue() == 1) {//1个工
                            w0.setSelected(true);
                        } else {
                            w1.setText(workTime.getWorkTimeValue() + "个工");
                            w1.setSelected(true);
                        }
                    }
                } else if ("time".equals(workTime.getWorkTimeType())) {//按工时
                    // For type time, 0.0 selects the zero-hour button. Any other value, for
                    // example 8.0, labels the picked-hour button as 8.0 with the hour suffix.
                    if (workTime.getWorkTimeValue() != null) {
                        if (workTime.getWorkTimeValue() == 0) {//0小时
                            w2.setSelected(true);
                        } else {
                            w3.setText(workTime.getWorkTimeValue() + "小时");
                            w3.setSelected(true);
                        }
                    }
                }
            } else if ("half".equals(workTime.getTimingType())) {
                // Half-day mode shows the day layout. A non-null morning or afternoon value, 0.0
                // included, marks that button selected with the value on its label.
                text2.setText(inflate.getResources().getString(R.string.record_work_time_change_click1));
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                if (workTime.getMorningTimeValue() != null) {
                    w4.setSelected(true);
                    w4.setText(workTime.getMorningTimeValue() + "小时");
                }
                if (workTime.getAfternoonTimeValue() != null) {
                    w5.setSelected(true);
                    w5.setText(workTime.getAfternoonTimeValue() + "小时");
                }
            }
        }

        //切换
        text2.setOnClickListener(view -> {
            // Switching to the day layout always sets time as the work-time type. Switching back
            // picks number or time from whichever hour-layout button is still selected, and keeps
            // the previous type when none is. Values stored for the other mode are not cleared.
            if (layout1.getVisibility() == View.VISIBLE) {
                text2.setText(inflate.getResources().getString(R.string.record_work_time_change_click1));
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                workTime.setTimingType("half");
                workTime.setWorkTimeType("time");
            } else {
                text2.setText(inflate.getResources().getString(R.string.record_work_time_change_click0));
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                workTime.setTimingType("all");
                if (w0.isSelected() || w1.isSelected()) {
                    workTime.setWorkTimeType("number");
                } else if (w2.isSelected() || w3.isSelected()) {
                    workTime.setWorkTimeType("time");
                }
            }
            if (model != null) {
                model.workTimeMutableLiveData.setValue(workTime);
            }
        });

        //1个工
        w0.setOnClickListener(v -> {//点击一下选中 再次点击取消
            // Selecting sets all, number and 1.0; deselecting sets the value to 0.0 and leaves
            // both types as they were. Either way the other three buttons are cleared and their
            // labels restored.
            w0.setSelected(!w0.isSelected());//状态取反
            w1.setSelected(false);
            w2.setSelected(false);
            w3.setSelected(false);
            // 还原按钮文字
            w1.setText(v.getResources().getString(R.string.record_work_time_half));
            w3.setText(v.getResources().getString(R.string.record_work_time_hour));
            if (w0.isSelected()) {
                workTime.setTimingType("all");
                workTime.setWorkTimeType("number");
                workTime.setWorkTimeValue(1.0);
            } else {
                workTime.setWorkTimeValue(0.0);
            }
            if (model != null) {
                model.workTimeMutableLiveData.setValue(workTime);
            }
        });

        //半个工
        w1.setOnClickListener(view -> {
            // Hides the morning/afternoon part of the hour popup and the recordTabWorkHour10 view
            // before opening the unit picker. handleOverTime makes that view visible, so an opener
            // that needs it hidden must hide it on every open.
            recordTabHourLengthBinding.recordTabHourLengthAmpmLayout.setVisibility(View.GONE);
            vrpwsBinding.recordTabWorkHour10.setVisibility(View.GONE);//隐藏小时
            // A pick selects this button alone and stores the parsed count: a button labelled 1.5
            // with the unit suffix gives 1.5, timingType all and type number. Cancel deselects and
            // zeroes the value only if this button was selected, and the entity is pushed in both
            // cases.
            selectWH(vrpwsBinding, popupLayout, (Double picked) -> {
                w1.setSelected(true);
                w0.setSelected(false);
                w2.setSelected(false);
                w3.setSelected(false);
                w1.setText(picked + "个工");
                workTime.setTimingType("all");
                workTime.setWorkTimeType("number");
                workTime.setWorkTimeValue(picked);
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            }, (Double cancel) -> {
                if (w1.isSelected()) {
                    w1.setSelected(false);
                    // 还原按钮文字
                    w1.setText(view.getResources().getString(R.string.record_work_time_half));
                    workTime.setWorkTimeValue(0.0);
                }
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            });
        });

        //0小时
        w2.setOnClickListener(view -> {//点击一下选中 再次点击取消
            // Works like the one-unit toggle, but a selection stores type time with 0.0. A
            // deselection also stores 0.0, so both states leave the value at zero and differ only
            // in the types set.
            w2.setSelected(!w2.isSelected());
            w0.setSelected(false);
            w1.setSelected(false);
            w3.setSelected(false);
            w1.setText(view.getResources().getString(R.string.record_work_time_half));
            w3.setText(view.getResources().getString(R.string.record_work_time_hour));
            if (w2.isSelected()) {
                workTime.setTimingType("all");
                workTime.setWorkTimeType("time");
                workTime.setWorkTimeValue(0.0);
            } else {
                workTime.setWorkTimeValue(0.0);
            }
            if (model != null) {
                model.workTimeMutableLiveData.setValue(workTime);
            }
        });

        //选择小时(按工时)
        w3.setOnClickListener(view -> {
            // Opens the hour popup without the morning/afternoon part. A pick such as 4.0 selects
            // this button, labels it 4.0 with the hour suffix and stores all, time and 4.0.
            recordTabHourLengthBinding.recordTabHourLengthAmpmLayout.setVisibility(View.GONE);
            selectHL(recordTabHourLengthBinding, hourLengthPopupLayout, (Double picked) -> {
                w3.setSelected(true);
                w0.setSelected(false);
                w1.setSelected(false);
                w2.setSelected(false);
                w3.setText(picked + "小时");
                workTime.setTimingType("all");
                workTime.setWorkTimeType("time");
                workTime.setWorkTimeValue(picked);
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            }, (Double cancel) -> {
                if (w3.isSelected()) {
                    w3.setSelected(false);
                    // 还原按钮文字
                    w3.setText(view.getResources().getString(R.string.record_work_time_hour));
                    workTime.setWorkTimeValue(0.0);
                }
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            });
        });

        //上午 <-- X小时 -->
        w4.setOnClickListener(view -> {
            // The morning and afternoon buttons show the morning/afternoon part of the hour popup
            // and are set independently. Picking one leaves the other's selection and value
            // untouched, and both force timingType half and type time.
            recordTabHourLengthBinding.recordTabHourLengthAmpmLayout.setVisibility(View.VISIBLE);
            selectHL(recordTabHourLengthBinding, hourLengthPopupLayout, (Double picked) -> {
                w4.setSelected(true);
                w4.setText(picked + "小时");
                workTime.setTimingType("half");
                workTime.setWorkTimeType("time");
                workTime.setMorningTimeValue(picked);
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            }, (Double cancel) -> {
                if (w4.isSelected()) {
                    w4.setSelected(false);
                    // 还原按钮文字
                    w4.setText(view.getResources().getString(R.string.record_work_time_day_am));
                    // Cancel on a selected morning button stores 0.0; the restore step above
                    // treats any non-null value, 0.0 included, as a selection.
                    workTime.setMorningTimeValue(0.0);
                }
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            });
        });

        //下午 <-- X小时 -->
        w5.setOnClickListener(view -> {
            recordTabHourLengthBinding.recordTabHourLengthAmpmLayout.setVisibility(View.VISIBLE);
            selectHL(recordTabHourLengthBinding, hourLengthPopupLayout, (Double picked) -> {
                w5.setSelected(true);
                w5.setText(picked + "小时");
                workTime.setTimingType("half");
                workTime.setWorkTimeType("time");
                workTime.setAfternoonTimeValue(picked);
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            }, (Double cancel) -> {
                if (w5.isSelected()) {
                    w5.setSelected(false);
                    // 还原按钮文字
                    w5.setText(view.getResources().getString(R.string.record_work_time_day_pm));
                    workTime.setAfternoonTimeValue(0.0);
                }
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            });
        });
    }

    /**
     * 点击加班处理逻辑
     */
    default void handleOverTime(View inflate, RequestRecordAccountEntity.WorkTime workTime, RecordViewModel model, ViewRecordPopupSelectWorkHourBinding vrpwsBinding, PopupLayout popupLayout, ViewRecordPopupSelectHourLengthBinding recordTabHourLengthBinding, PopupLayout hourLengthPopupLayout) {
        // Overtime uses three buttons over the overtime fields of the same workTime: zero hours, a
        // picked unit count and a picked hour count. Once a button is tapped the method needs a
        // non-null workTime, and it pushes to the model only when model is non-null.
        Button w0 = inflate.findViewById(R.id.record_tab_over_time_hour0);//0小时
        Button w1 = inflate.findViewById(R.id.record_tab_over_time_hour1);//半个工
        Button w2 = inflate.findViewById(R.id.record_tab_over_time_hour2);//1,2,3,4...小时
        w0.setSelected(false);
        w1.setSelected(false);
        w2.setSelected(false);
        w1.setText(inflate.getResources().getString(R.string.record_work_time_half));
        w2.setText(inflate.getResources().getString(R.string.record_work_time_hour));

        //初始化
        if (workTime != null && !TextUtils.isEmpty(workTime.getOverWorkTimeType())) {
            // Restore: type number with any non-null value selects the unit button with that value
            // on its label. Type time selects the zero-hour button for 0.0, otherwise the hour
            // button labelled with the value.
            if ("number".equals(workTime.getOverWorkTimeType())) { //按个数
                if (workTime.getOverWorkTimeValue() != null) {
                    w1.setSelected(true);
                    w1.setText(workTime.getOverWorkTimeValue() + "个工");
                }
            } else if ("time".equals(workTime.getOverWorkTimeType())) {//按工时
                if (workTime.getOverWorkTimeValue() != null) {
                    if (workTime.getOverWorkTimeValue() == 0) {//0小时
                        w0.setSelected(true);
                    } else {
                        w2.setSelected(true);
                        w2.setText(workTime.getOverWorkTimeValue() + "小时");
                    }
                }
            }
        }

        //0小时
        w0.setOnClickListener(v -> {   //点击一下选中 再次点击取消
            // Unlike the work-time toggles, both states here store type time and 0.0, so
            // deselecting still records zero overtime hours instead of leaving the type alone.
            w0.setSelected(!w0.isSelected());//状态取反
            w1.setSelected(false);
            w2.setSelected(false);
            w1.setText(v.getResources().getString(R.string.record_work_time_half));
            w2.setText(v.getResources().getString(R.string.record_work_time_hour));
            workTime.setOverWorkTimeValue(0.0);
            workTime.setOverWorkTimeType("time");
            if (model != null) {
                model.workTimeMutableLiveData.setValue(workTime);
            }
        });

        //半个工
        w1.setOnClickListener(v -> {
            // Makes visible the recordTabWorkHour10 view that the work-time unit button hides, so
            // overtime can offer that extra choice from the same popup layout.
            vrpwsBinding.recordTabWorkHour10.setVisibility(View.VISIBLE);//显示整小时选择
            selectWH(vrpwsBinding, popupLayout, (Double picked) -> {
                w1.setSelected(true);//选中状态
                w0.setSelected(false);
                w2.setSelected(false);
                w1.setText(picked + "个工");
                workTime.setOverWorkTimeType("number");
                workTime.setOverWorkTimeValue(picked);
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            }, (Double cancel) -> {
                if (w1.isSelected()) {
                    w1.setSelected(false);
                    // 还原按钮文字
                    w1.setText(v.getResources().getString(R.string.record_work_time_half));
                    workTime.setOverWorkTimeValue(0.0);
                }
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            });
        });

        //选择小时(按工时)
        w2.setOnClickListener(view -> {
            recordTabHourLengthBinding.recordTabHourLengthAmpmLayout.setVisibility(View.GONE);//隐藏上午或下午按钮
            // A pick such as 2.0 stores type time and 2.0 as overtime. Cancel on a selected button
            // restores the label and stores 0.0 while keeping the type.
            selectHL(recordTabHourLengthBinding, hourLengthPopupLayout, (Double picked) -> {
                w2.setSelected(true);//选中状态
                w0.setSelected(false);
                w1.setSelected(false);
                w2.setText(picked + "小时");
                workTime.setOverWorkTimeType("time");
                workTime.setOverWorkTimeValue(picked);
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            }, (Double cancel) -> {
                if (w2.isSelected()) {
                    w2.setSelected(false);
                    // 还原按钮文字
                    w2.setText(view.getResources().getString(R.string.record_work_time_hour));
                    workTime.setOverWorkTimeValue(0.0);
                }
                if (model != null) {
                    model.workTimeMutableLiveData.setValue(workTime);
                }
            });
        });
    }

    /**
     * Shows the unit popup and replaces the binding's event handler, so only the callbacks of the
     * most recent opener run. The cancel view calls cancel with null. Any Button has the unit
     * suffix stripped from its label and the rest parsed as a double, so 0.5 plus the suffix gives
     * 0.5. Views that are neither still dismiss the popup.
     */
    default void selectWH(ViewRecordPopupSelectWorkHourBinding vrpwsBinding, PopupLayout popupLayout, WConsumer<Double> onPicked, WConsumer<Double> cancel) {
        popupLayout.show();
        vrpwsBinding.setEvent(view -> {
            if (view.getId() == R.id.record_tab_work_hour_title_cancel) {
                if (cancel != null) {
                    cancel.accept(null);
                }
            } else if (view instanceof Button) {
                String data = ((Button) view).getText().toString();
                if (onPicked != null) {
                    onPicked.accept(Double.parseDouble(data.replace("个工", "")));
                }
            }
            // Dismissal runs after the callback, so it happens for cancel, for picks and for any
            // other view tapped in the binding.
            popupLayout.dismiss();
        });
    }

    /**
     * Follows the same pattern for the hour popup: the rest label maps to 0.0, and other buttons
     * are parsed after the hour suffix is stripped, so 8 plus the suffix gives 8.0. The rest label
     * is compared using the tapped view's resources, so it follows the current locale's text.
     */
    default void selectHL(ViewRecordPopupSelectHourLengthBinding recordTabHourLengthBinding, PopupLayout hourLengthPopupLayout, WConsumer<Double> onPicked, WConsumer<Double> cancel) {
        hourLengthPopupLayout.show();
        recordTabHourLengthBinding.setEvent(view -> {
            if (view.getId() == R.id.record_tab_hour_length_title_cancel) {
                if (cancel != null) {
                    cancel.accept(null);
                }
            } else if (view instanceof Button) {
                String data = ((Button) view).getText().toString();
                if (onPicked != null) {
                    if (view.getResources().getString(R.string.record_work_time_rest).equals(data)) {
                        onPicked.accept(0.0);
                    } else {
                        onPicked.accept(Double.parseDouble(data.replace("小时", "")));
                    }
                }
            }
            hourLengthPopupLayout.dismiss();
        });
    }

    /**
     * 点击项目处理逻辑
     */
    default void handleProjectNameItem(View inflate, RecordViewModel model, RequestRecordAccountEntity requestData, Consumer<Boolean> consumer) {
        // 项目名称
        TextView s2 = inflate.findViewById(R.id.record_tab_project_item_right_text2);
        // The label falls back to the generic project-name text and shows the entity's project
        // name when one is set.
        s2.setText(inflate.getResources().getString(R.string.project_name));
        if (!TextUtils.isEmpty(requestData.getProjectName())) {
            s2.setText(requestData.getProjectName());
        }

        // Each tap builds a new project dialog, so its select listener is registered on that
        // dialog alone.
        inflate.setOnClickListener(v -> {
            ProjectManageDialog projectManageDialog = new ProjectManageDialog(inflate.getContext());
            projectManageDialog.addOnSelectProjectListener(entity -> {
                // The pick is written into the model's request entity and into the requestData
                // passed in, keeping the two in step when they are different objects;
                // handleData2ListPage reads the group number from the model's copy.
                final RequestRecordAccountEntity requestData1 = model.getRequestData();
                requestData1.setProjectName(entity.getProjectName());
                requestData1.setProjectUniqueNo(entity.getUniqueNo());

                // After the group members load, the first entry's wage detail is requested and its
                // result goes to consumer. A null consumer, null list, null first entry or null
                // unique number stops the chain. The first entry is read with get(0), which needs
                // a non-empty list.
                model.loadGroupMember(entity.getUniqueNo(), b -> {
                    if (consumer == null) return;
                    if (model.groupMember.getValue() == null) return;
                    MemberEntity memberEntity = model.groupMember.getValue().get(0);
                    if (memberEntity == null) return;
                    if (memberEntity.getUniqueNo() == null) return;
                    String firstUniqueNo = memberEntity.getUniqueNo();
                    //获取默认人员的薪资详情
                    model.inquireMemberDetail(SpUtil.getSelectedGroupNo(), firstUniqueNo, consumer);
                });

                requestData.setProjectName(entity.getProjectName());
                requestData.setProjectUniqueNo(entity.getUniqueNo());
                s2.setText(requestData.getProjectName());
            });
            projectManageDialog.show();
        });
    }

    /**
     * 点击工作量/单位/薪资 处理逻辑
     */
    default void handleQuantitlesUnit(View inflate, RequestRecordAccountEntity requestData, ViewRecordPopupQuantitiesUnitBinding vrpqu, PopupLayout popupLayout) {
        // Binds quantity, unit price and total. The first two fields recompute the total as count
        // times price. The total field can also be edited directly, and then it overrides only the
        // salary.
        TextView text1 = inflate.findViewById(R.id.record_tab_amount_1_unit);//工作量单位
        EditText editText1 = inflate.findViewById(R.id.record_tab_amount_1_amount);//工作量数量
        EditText editText2 = inflate.findViewById(R.id.record_tab_amount_2_price);//工作量单价
        EditText editText3 = inflate.findViewById(R.id.record_tab_amount_3_price);//工作量数量*工作量单价  总金额

        // A missing unit defaults to the default unit string; a previously chosen unit is kept
        // and shown on the label.
        text1.setText(inflate.getResources().getString(R.string.quantities_unit_pfmi));
        if (TextUtils.isEmpty(requestData.getQuantityUnit())) {
            requestData.setQuantityUnit(inflate.getResources().getString(R.string.quantities_unit_pfmi));
        }
        if (!TextUtils.isEmpty(requestData.getQuantityUnit())) {
            text1.setText(requestData.getQuantityUnit());
        }
        // The stored count and price are read before the fields are written: on a later bind the
        // watchers attached by an earlier bind run on these setText calls and write into the entity.
        Double storedCount = requestData.getQuantityCount();
        Double storedPrice = requestData.getQuantityUnitPrice();
        // Fields are cleared first, so a null stored value leaves them empty instead of showing
        // text from a previous bind; a stored 3.0 shows as 3.0.
        editText1.setText(null);
        if (storedCount != null) {
            editText1.setText(storedCount + "");//工作量数量
        }
        editText2.setText(null);
        if (storedPrice != null) {
            editText2.setText(storedPrice + "");//工作量单价
        }
        // The total field is always written from the entity's salary, which also runs any total
        // watcher attached by an earlier bind.
        editText3.setText(requestData.getSalary() + "");//工作量数量*工作量单价  总金额

        // Picking a unit writes the button label into the entity and the label; cancel does
        // nothing, so the current unit stays.
        text1.setOnClickListener(v -> {
            selectQU(vrpqu, popupLayout, (String picked) -> {
                text1.setText(picked);
                requestData.setQuantityUnit(picked);
            }, (String cancel) -> {
            });
        });

        //监听工作量输入
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are parsed on every change, and blanks count as 0.0: count 3 and
                // price 12.5 give a salary of 37.5 and total text 37.5. If either field does not
                // parse, for example a lone dot, the change is ignored and the entity keeps its
                // last values.
                double quantityCount = 0.0;
                double quantityUnitPrice = 0.0;
                try {
                    if (s != null && s.length() > 0) {
                        quantityCount = Double.parseDouble(s.toString().trim());
                    }
                    Editable editable = editText2.getText();
                    if (editable != null && editable.length() > 0) {
                        quantityUnitPrice = Double.parseDouble(editable.toString().trim());
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                requestData.setQuantityCount(quantityCount);
                requestData.setQuantityUnitPrice(quantityUnitPrice);
                // The salary is stored narrowed to float, while the shown text uses the full
                // double product.
                requestData.setSalary((float) (quantityCount * quantityUnitPrice));
                // Writing the total runs the total watcher, which parses the same text and sets
                // the salary again, so the entity and the field end up matching.
                editText3.setText("" + quantityCount * quantityUnitPrice);
            }
        });

        //监听单价输入
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the count watcher with the roles swapped, so editing either field yields
                // the same count, price and salary.
                double quantityUnitPrice = 0.0;
                double quantityCount = 0.0;
                try {
                    if (s != null && s.length() > 0) {
                        quantityUnitPrice = Double.parseDouble(s.toString().trim());
                    }
                    Editable editable = editText1.getText();
                    if (editable != null && editable.length() > 0) {
                        quantityCount = Double.parseDouble(editable.toString().trim());
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                requestData.setQuantityCount(quantityCount);
                requestData.setQuantityUnitPrice(quantityUnitPrice);
                requestData.setSalary((float) (quantityCount * quantityUnitPrice));
                editText3.setText("" + quantityCount * quantityUnitPrice);
            }
        });

        //监听总金额输入
        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A direct edit sets the salary from the typed number. An empty or unparsable
                // total sets -9999: clearing the field leaves the salary at -9999 while count and
                // price stay as they were.
                if (s != null && s.length() > 0) {
                    try {
                        double value = Double.parseDouble(s.toString().trim());
                        requestData.setSalary((float) value);
                    } catch (NumberFormatException e) {
                        requestData.setSalary(-9999f);
                    }
                } else {
                    //-9999为无效
                    requestData.setSalary(-9999f);
                }
            }
        });
    }

    /**
     * Unlike the other two select helpers, the popup is dismissed before the callback runs, and
     * the picked value is the button label unchanged, with no parsing.
     */
    default void selectQU(ViewRecordPopupQuantitiesUnitBinding vrpqu, PopupLayout popupLayout, WConsumer<String> onPicked, WConsumer<String> cancel) {
        popupLayout.show();
        vrpqu.setEvent(view -> {
            popupLayout.dismiss();
            if (view.getId() == R.id.record_tab_quantities_unit_title_cancel) {
                if (cancel != null) {
                    cancel.accept(null);
                }
            } else if (view instanceof Button) {
                String data = ((Button) view).getText().toString();
                if (onPicked != null) {
                    onPicked.accept(data);
                }
            }
        });
    }

    /**
     * 处理添加照片 逻辑
     */
    default void handleAddPhoto(FragmentActivity activity, View inflate, RecordViewModel model, RequestRecordAccountEntity requestData) {
        handleAddPhoto(activity, inflate, model, requestData, null);
    }

    /**
     * 处理添加照片 逻辑
     *
     * @param liveData 需要赋值时使用
     */
    default void handleAddPhoto(FragmentActivity activity, View inflate, RecordViewModel model, RequestRecordAccountEntity requestData,MutableLiveData<RequestRecordAccountEntity> liveData) {
        // Read once when binding. If it was true, every photo update for this bind resets the
        // stored flag to false and adds nothing to the picker.
        final boolean isSelect = (Boolean) SpUtil.get("selectBanzuzhang", false); //是否是选择班组长
        EditText editText = inflate.findViewById(R.id.record_tab_remark_et);
        PickerPhotoView pickerPhotoView = inflate.findViewById(R.id.photoPickerView);
        pickerPhotoView.setModifyAble(true);
        // The activity is handed to the picker wrapped in a SoftReference.
        pickerPhotoView.show(new SoftReference<>(activity));
        String fStr = requestData.getDescription();
        // Only a non-empty description is written to the field, so an empty one leaves whatever
        // the field already shows.
        if (!TextUtils.isEmpty(fStr)) {
            editText.setText(fStr);
        }
        pickerPhotoView.addPickCallBack(new PhotoPickerCallBack() {
            @Override
            public void onPickerPhotos(ArrayList<AlbumFile> data) {
                // The model is told the raw pick count before duplicates are removed: three picked
                // files, two of them sharing a path, report 3 but upload 2.
                model.handlePhotoList(data.size());
                //以图片地址作为比较规则，过滤重复图片
                Set<AlbumFile> albumFiles = new TreeSet<>((o1, o2) -> o1.getPath().compareTo(o2.getPath()));
                albumFiles.addAll(data);
                for (AlbumFile albumFile : albumFiles) { //进行上传
                    model.uploadImage(new File(albumFile.getPath()));
                }
            }

            @Override
            public void onScanPhoto(AlbumFile albumFile) {
            }
        });
        // Observed with the activity as owner, so the observer lives as long as the activity. Each
        // update appends the new files to the picker and replaces the entity's file list with the
        // picker's valid items.
        model.photos.observe(activity, albumFiles -> {
            if (isSelect) {
                SpUtil.put("selectBanzuzhang", false);
                return;
            }
            pickerPhotoView.addData(albumFiles);
            requestData.setFileList(pickerPhotoView.getValidData());
        });

        //监听备注输入
        editText.addTextChangedListener(new WTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed remark is stored on every keystroke. When a LiveData was supplied,
                // the whole entity is set on it again so observers see the new description.
                requestData.setDescription(s.toString().trim());
                if (liveData != null){
                    liveData.setValue(requestData);
                }
            }
        });
    }

    /**
     * 处理薪资逻辑
     */
    default void handleStandardItem(Fragment fragment, MainActivity activity, RecordViewModel model, RequestRecordAccountEntity requestData, View inflate) {
        // Builds a separate wage popup for the salary row; handleWageLeverPopup below wires it to
        // the model.
        View popupView = View.inflate(fragment.getContext(), R.layout.view_record_popup_wage_level, null);
        ViewRecordPopupWageLevelBinding vrpwlBinding = DataBindingUtil.bind(popupView);
        PopupLayout popupLayout = PopupLayout.init(fragment.getContext(), popupView);
        popupLayout.setUseRadius(false);
        // Holds the unique number of the first member of the latest group list. It stays null
        // until a list with a usable first entry arrives, and an empty or incomplete list leaves
        // the previous number in place.
        final AtomicReference<String> workerUniqueNo = new AtomicReference<>(null); // 默认选中的人员
        //默认选中列表中的第一个人员
        model.groupMember.observe(fragment.getViewLifecycleOwner(), memberEntities -> {
            if (memberEntities == null) return;
            if (memberEntities.size() <= 0) return;
            MemberEntity memberEntity = memberEntities.get(0);
            if (memberEntity == null) return;
            if (memberEntity.getUniqueNo() == null) return;
            workerUniqueNo.set(memberEntity.getUniqueNo());
        });
        // A tap needs a selected group from preferences and a project on the entity, then a known
        // first member. The popup opens first, and its fields fill once the member detail reaches
        // workStandardMutableLiveData.
        inflate.setOnClickListener(view -> {
            String selectedGroupNo = SpUtil.getSelectedGroupNo();
            String uniqueNo = requestData.getProjectUniqueNo();
            if (selectedGroupNo == null || uniqueNo == null) {
                activity.showErrorSnackBar("请先选择项目");
                return;
            }
            if (workerUniqueNo.get() != null) {
                popupLayout.show();
                model.inquireMemberDetail(SpUtil.getSelectedGroupNo(), workerUniqueNo.get());
            } else {
                activity.showErrorSnackBar("人员信息错误");
            }
        });
        handleWageLeverPopup(vrpwlBinding, model, activity, fragment, popupLayout);
    }

    /**
     * 点击薪资处理的逻辑
     */
    default void handleWageLeverPopup(ViewRecordPopupWageLevelBinding vrpwlBinding, RecordViewModel model, MainActivity activity, Fragment fragment, PopupLayout popupLayout) {
        /*
        工资标准默认值
        如果是默认计算方式 普通加班点击编辑时要计算出普通加班时薪
         普通加班每小时 = 每个工的工钱 / 加班工时
         */
        final RequestRecordAccountEntity.WorkStandard workStandard = new RequestRecordAccountEntity.WorkStandard();
        // The standard being edited starts in day mode and lives as long as the popup's listeners.
        // The observer and the field watchers update it, and confirm sends it.
        workStandard.setOverWorkingType("day");
        // Each detail from the model copies the worker number and overtime type into workStandard
        // and writes the four amounts into the popup fields. With the watchers below attached,
        // those setText calls also parse the text back into workStandard's amounts.
        model.workStandardMutableLiveData.observe(fragment.getViewLifecycleOwner(), standard -> {
            workStandard.setWorkerUniqueNo(standard.getWorkerUniqueNo());
            String unitHourText = standard.getUnitHour() + "";//每小时单位
            String unitMoneyText = standard.getUnitMoney() + "";//每天单位
            String overWorkingHourText = standard.getOverWorkingHour() + "";//普通加班
            String overMoneyHourText = standard.getOverMoneyHour() + "";//超八小时
            vrpwlBinding.recordTabWageLevelBottomItem0Et.setText(unitHourText);
            vrpwlBinding.recordTabWageLevelBottomItem0Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt00), unitHourText));
            vrpwlBinding.recordTabWageLevelBottomItem1Et.setText(unitMoneyText);
            vrpwlBinding.recordTabWageLevelBottomItem1Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt11), unitMoneyText));
            vrpwlBinding.recordTabWageLevelBottomItem3Et.setText(overWorkingHourText);
            vrpwlBinding.recordTabWageLevelBottomItem3Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt33), overWorkingHourText));
            vrpwlBinding.recordTabWageLevelBottomItem4Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt44), overMoneyHourText));
            vrpwlBinding.recordTabWageLevelBottomItem5Et.setText(overMoneyHourText);
            vrpwlBinding.recordTabWageLevelBottomItem5Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt44), overMoneyHourText));

            workStandard.setOverWorkingType(standard.getOverWorkingType());
            // Day mode shows the ordinary-overtime hours row and its derived hourly text and hides
            // the direct hourly-rate row. Any other type shows only the direct rate row.
            if ("day".equals(standard.getOverWorkingType())) {
                vrpwlBinding.recordTabWageLevelRadio0.setChecked(true);
                vrpwlBinding.recordTabWageLevelBottomItem3.setVisibility(View.VISIBLE);
                vrpwlBinding.recordTabWageLevelBottomItem4.setVisibility(View.VISIBLE);
                vrpwlBinding.recordTabWageLevelBottomItem5.setVisibility(View.GONE);
                // The derived text divides workStandard's unit money by its overtime hours, so 300
                // over 10 shows 30.0.
                vrpwlBinding.recordTabWageLevelBottomItem4Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt44), (workStandard.getUnitMoney() / workStandard.getOverWorkingHour()) + ""));
            } else {
                vrpwlBinding.recordTabWageLevelRadio1.setChecked(true);
                vrpwlBinding.recordTabWageLevelBottomItem3.setVisibility(View.GONE);
                vrpwlBinding.recordTabWageLevelBottomItem4.setVisibility(View.GONE);
                vrpwlBinding.recordTabWageLevelBottomItem5.setVisibility(View.VISIBLE);
            }
        });

        //是否点击了普通加班还是超出部分
        vrpwlBinding.recordTabWageLevelRadiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Tapping a radio button changes only the overtime type and the visible rows; in hour
            // mode the direct rate field is refilled from workStandard.
            if (checkedId == R.id.record_tab_wage_level_radio0) {
                workStandard.setOverWorkingType("day");
                vrpwlBinding.recordTabWageLevelBottomItem3.setVisibility(View.VISIBLE);
                vrpwlBinding.recordTabWageLevelBottomItem4.setVisibility(View.VISIBLE);
                vrpwlBinding.recordTabWageLevelBottomItem5.setVisibility(View.GONE);
                vrpwlBinding.recordTabWageLevelBottomItem4Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt44), (workStandard.getUnitMoney() / workStandard.getOverWorkingHour()) + ""));
            } else {
                workStandard.setOverWorkingType("hour");
                vrpwlBinding.recordTabWageLevelBottomItem3.setVisibility(View.GONE);
                vrpwlBinding.recordTabWageLevelBottomItem4.setVisibility(View.GONE);
                vrpwlBinding.recordTabWageLevelBottomItem5.setVisibility(View.VISIBLE);
                vrpwlBinding.recordTabWageLevelBottomItem5Et.setText(workStandard.getOverMoneyHour() + "");
                vrpwlBinding.recordTabWageLevelBottomItem5Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt44), workStandard.getOverMoneyHour() + ""));
            }
        });

        //监听工资标准 每小时单位
        vrpwlBinding.recordTabWageLevelBottomItem0Et.addTextChangedListener(new WTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Text that does not parse, an empty field included, leaves workStandard and
                    // the caption unchanged. The same holds for the direct-rate watcher.
                    double d = Double.parseDouble(s.toString());
                    workStandard.setUnitHour(d);
                    vrpwlBinding.recordTabWageLevelBottomItem0Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt00), s.toString()));
                } catch (Exception e) {
                }
            }
        });

        //监听默认单位
        vrpwlBinding.recordTabWageLevelBottomItem1Et.addTextChangedListener(new WTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the derived hourly text from this field and the hours field, so 300
                // and 10 give 30.0. Unit money is stored only when both fields parse. If either
                // fails the text shows 1.0, and zero hours count as 1 so the division never uses
                // zero.
                String item3 = vrpwlBinding.recordTabWageLevelBottomItem3Et.getText().toString();
                double cal1 = 1.0;
                double cal3 = 1.0;
                try {
                    cal1 = Double.parseDouble(s.toString());
                    cal3 = Double.parseDouble(item3);
                    workStandard.setUnitMoney(cal1);
                    vrpwlBinding.recordTabWageLevelBottomItem1Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt11), s.toString()));
                } catch (Exception e) {
                    // 输入无效时按 1/1 显示
                    cal1 = 1.0;
                    cal3 = 1.0;
                }
                if (cal3 == 0) cal3 = 1;
                vrpwlBinding.recordTabWageLevelBottomItem4Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt44), (cal1 / cal3) + ""));
            }
        });

        //默认计算方式下需要计算出普通加班时薪
        vrpwlBinding.recordTabWageLevelBottomItem3Et.addTextChangedListener(new WTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Zero hours are not stored and count as 1 for the display, so 0 with 300 unit
                // money shows 300.0. If either parse fails the text shows 1.0, though a valid
                // nonzero hour count has still been stored.
                String item1 = vrpwlBinding.recordTabWageLevelBottomItem1Et.getText().toString();
                double cal3 = 1.0;
                double cal1 = 1.0;
                try {
                    cal3 = Double.parseDouble(s.toString());
                    if (cal3 != 0) {
                        workStandard.setOverWorkingHour(cal3);
                    } else {
                        cal3 = 1;
                    }
                    cal1 = Double.parseDouble(item1);
                    vrpwlBinding.recordTabWageLevelBottomItem3Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt33), s.toString()));
                } catch (Exception e) {
                    // 输入无效时按 1/1 显示
                    cal3 = 1.0;
                    cal1 = 1.0;
                }
                vrpwlBinding.recordTabWageLevelBottomItem4Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt44), (cal1 / cal3) + ""));
            }
        });
        // 超 8 小时计算
        vrpwlBinding.recordTabWageLevelBottomItem5Et.addTextChangedListener(new WTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Stores the directly typed hourly rate that hour mode sends.
                    double d = Double.parseDouble(s.toString());
                    workStandard.setOverMoneyHour(d);
                    vrpwlBinding.recordTabWageLevelBottomItem5Tv.setText(String.format(activity.getString(R.string.set_wage_level_txt44), s.toString()));
                } catch (Exception e) {
                }
            }
        });

        //取消确定
        vrpwlBinding.setEvent(v -> {
            int id = v.getId();
            if (id == R.id.record_tab_wage_level_title_cancel) {
                popupLayout.dismiss();
            } else if (id == R.id.record_tab_wage_level_title_confirm) {
                // In day mode, confirm overwrites the hourly rate with unit money over overtime
                // hours before sending, so 300 and 10 give 30.0; hour mode sends the typed rate.
                // Either way editMember receives the worker number copied from the last observed
                // detail.
                if ("day".equals(workStandard.getOverWorkingType())) {
                    double overMoneyHour = workStandard.getUnitMoney() / workStandard.getOverWorkingHour();
                    workStandard.setOverMoneyHour(overMoneyHour);
                }
                model.editMember(workStandard.getWorkerUniqueNo(), workStandard);
                popupLayout.dismiss();
            }
        });
    }

    /**
     * 点击提交的逻辑
     */
    default void commit(RecordViewModel model, RequestRecordAccountEntity requestData, Consumer<Boolean> consumer) {
        //将图片列表里没有下载地址的作废
        if (requestData.getFileList() != null && requestData.getFileList().size() > 0) {
            // Picked files that never received a download URL stay in the list but have their file
            // type cleared before the record is sent.
            requestData.getFileList().stream()
                    .filter(s -> TextUtils.isEmpty(s.getFileUrl()))
                    .forEach(s -> s.setFileType(null));
        }
        // Logs how many files are attached, counting a null list as 0.
        LogUtil.error("提交记工：" + (requestData.getFileList() == null ? 0 : requestData.getFileList().size()));
        // The result of the submission reaches consumer through the model.
        model.workAccount(requestData, consumer);
    }

    /**
     * 记工流水筛选
     */
    default void handleConditionScreening(Fragment fragment, LocalDate start, LocalDate end, Consumer<ConditionScreeningEntity> consumer) {
        // Builds the filter drawer for the record list. The panel slides in from the right on each
        // call, begin and end default to start and end, and consumer receives the filled condition
        // when the query button is tapped.
        View popupView = View.inflate(fragment.getContext(), R.layout.view_record_condition_screening, null);
        ViewRecordConditionScreeningBinding binding = DataBindingUtil.bind(popupView);

        PopupLayout popupLayout = PopupLayout.init(fragment.getContext(), popupView);
        popupLayout.setUseRadius(false);
        popupLayout.setWidth(355, true);
        popupLayout.show(PopupLayout.POSITION_RIGHT);

        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // The view model comes from the fragment's own provider, so it is the same RecordViewModel
        // instance that other code in that fragment gets.
        RecordViewModel model = new ViewModelProvider(fragment).get(RecordViewModel.class);
        //实例化适配器
        BorrowTypeListAdapter adapter = new BorrowTypeListAdapter(R.layout.item_borrow_type, model.getBorrowTypes());
        // If binding fails, a short toast is shown and nothing else is wired; the panel has
        // already been shown.
        if (binding != null) {
            //筛选条件
            final ConditionScreeningEntity conditionScreeningEntity = new ConditionScreeningEntity();
            conditionScreeningEntity.setBeginDate(start); //日历
            conditionScreeningEntity.setEndDate(end);//日历

            binding.viewRecordConditionScreeningStartTime.setRightText(df.format(start));//日历
            binding.viewRecordConditionScreeningEndTime.setRightText(df.format(end));//日历

            binding.borrowTypeList.setAdapter(adapter);//借款类型
            // Tapping a borrow type flips its check flag and redraws the list; checked types
            // become the purpose list on query.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                BorrowTypeEntity borrowTypeEntity = (BorrowTypeEntity) adapter.getData().get(position);
                borrowTypeEntity.setCheck(!borrowTypeEntity.isCheck());
                adapter.notifyDataSetChanged();
            });

            // Identity selects the person-filter label and, later, which unique-number list
            // receives the chosen people: leaders for a worker, workers for a leader. Any other
            // identity keeps the default label and leaves both lists empty when people are picked.
            String identity = SpUtil.getIdentity(); // 工人/班组长
            if ("worker".equals(identity)) {
                binding.viewRecordConditionScreeningGrouper.setLeftText(fragment.getString(R.string.select_id_grouper));//按人筛选
            } else if ("leader".equals(identity)) {
                binding.viewRecordConditionScreeningGrouper.setLeftText(fragment.getString(R.string.select_id_worker));//按人筛选
            }

            binding.setEvent(v -> {
                int id = v.getId();
                if (id == R.id.view_record_condition_screening_back) {
                    /* 点击了 返回 */
                    popupLayout.dismiss();
                } else if (id == R.id.view_record_condition_screening_confirm) {
                    //点击了 查询
                    List<String> arr0 = new ArrayList<>();
                    // The five toggle buttons map, in button order, to the recording type codes
                    // hour, borrowing, settlement, contract_quantity and contract_day. No
                    // selection sends an empty array, not null.
                    if (binding.viewRecordConditionScreeningCheckBtn0.isSelected()) {
                        arr0.add("hour");
                    }
                    if (binding.viewRecordConditionScreeningCheckBtn1.isSelected()) {
                        arr0.add("borrowing");
                    }
                    if (binding.viewRecordConditionScreeningCheckBtn2.isSelected()) {
                        arr0.add("settlement");
                    }
                    if (binding.viewRecordConditionScreeningCheckBtn3.isSelected()) {
                        arr0.add("contract_quantity");
                    }
                    if (binding.viewRecordConditionScreeningCheckBtn4.isSelected()) {
                        arr0.add("contract_day");
                    }
                    if (arr0.size() > 0) {
                        conditionScreeningEntity.setRecordingTypeList(arr0.toArray(new String[0]));
                    } else {
                        conditionScreeningEntity.setRecordingTypeList(new String[0]);
                    }
                    List<String> arr1 = new ArrayList<>();
                    // Checked borrow types contribute their value strings; with none checked the
                    // list is again empty rather than null.
                    adapter.getData().stream().forEach(s -> {
                        if (s.isCheck()) {
                            arr1.add(s.getValue());
                        }
                    });
                    if (arr1.size() > 0) {
                        conditionScreeningEntity.setPurposeList(arr1.toArray(new String[0]));
                    } else {
                        conditionScreeningEntity.setPurposeList(new String[0]);
                    }
                    // Without a consumer the query does nothing visible and the panel stays open.
                    if (consumer != null) {
                        popupLayout.dismiss();
                        consumer.accept(conditionScreeningEntity);
                    }
                } else if (id == R.id.view_record_condition_screening_reset) {
                    /* 点击了 重置 */
                    conditionScreeningEntity.setRecordingTypeList(null);
                    // Reset sets the filters to null rather than empty arrays, restores the given
                    // start and end, and unchecks the buttons and borrow types. Unlike a query, it
                    // does not close the panel.
                    conditionScreeningEntity.setWorkerUniqueNoList(null);
                    conditionScreeningEntity.setLeaderUniqueNoList(null);
                    conditionScreeningEntity.setPurposeList(null);
                    conditionScreeningEntity.setProjectUniqueNo(null);
                    conditionScreeningEntity.setBeginDate(start);
                    conditionScreeningEntity.setEndDate(end);

                    binding.viewRecordConditionScreeningCheckBtn0.setSelected(false);
                    binding.viewRecordConditionScreeningCheckBtn1.setSelected(false);
                    binding.viewRecordConditionScreeningCheckBtn2.setSelected(false);
                    binding.viewRecordConditionScreeningCheckBtn3.setSelected(false);
                    binding.viewRecordConditionScreeningCheckBtn4.setSelected(false);
                    binding.borrowTypeList.setVisibility(View.GONE);
                    adapter.getData().stream().forEach(s -> s.setCheck(false));
                    adapter.notifyDataSetChanged();

                    binding.viewRecordConditionScreeningStartTime.setRightText(df.format(start));//日历
                    binding.viewRecordConditionScreeningEndTime.setRightText(df.format(end));//日历
                    binding.viewRecordConditionScreeningProject.setRightText("");
                    binding.viewRecordConditionScreeningGrouper.setRightText("编辑");
                } else if (id == R.id.view_record_condition_screening_project) {
                    /* 点击了 选择 项目 */
                    ProjectManageDialog projectManageDialog = new ProjectManageDialog(fragment.getContext());
                    // A project pick only shows its name and stores its number; reset clears both.
                    projectManageDialog.addOnSelectProjectListener(projectEntity -> {
                        binding.viewRecordConditionScreeningProject.setRightText(projectEntity.getProjectName());
                        conditionScreeningEntity.setProjectUniqueNo(projectEntity.getUniqueNo());
                    });
                    projectManageDialog.show();
                } else if (id == R.id.view_record_condition_screening_grouper) {
                    /* 点击了 选择 班组长/工人  */
                    View popupView1 = View.inflate(fragment.getContext(), R.layout.view_record_cs_select_person, null);
                    // Each tap inflates a new person picker over the filter panel and loads
                    // members into a fresh adapter.
                    ViewRecordCsSelectPersonBinding binding1 = DataBindingUtil.bind(popupView1);
                    PopupLayout popupLayout1 = PopupLayout.init(fragment.getContext(), popupView1);
                    popupLayout1.setUseRadius(false);
                    popupLayout1.setWidth(355, true);
                    popupLayout1.show(PopupLayout.POSITION_RIGHT);

                    RecordCsAdapter adapter1 = new RecordCsAdapter(R.layout.item_contract, new ArrayList<>());
                    adapter1.setEmptyView(R.layout.view_empty_preview);
                    binding1.viewRecordCsRv.setAdapter(adapter1);

                    binding1.setEvent(v1 -> {
                        // The picker's back button closes it and applies the choice. Both
                        // unique-number lists are reset to empty, the checked people go to the
                        // list that matches the identity, and the row text shows the count, for
                        // example 3 for three checked people.
                        if (v1.getId() == R.id.view_record_condition_screening_back) {
                            popupLayout1.dismiss();
                            List<MemberEntity> checkedList = adapter1.getData();
                            List<String> uniqueNoList = new ArrayList<>();
                            checkedList.stream().forEach(s -> {
                                if (s.isChecked()) {
                                    uniqueNoList.add(s.getUniqueNo());
                                }
                            });
                            conditionScreeningEntity.setWorkerUniqueNoList(new String[0]);
                            conditionScreeningEntity.setLeaderUniqueNoList(new String[0]);
                            if ("worker".equals(identity)) {
                                if (uniqueNoList.size() > 0) {
                                    conditionScreeningEntity.setLeaderUniqueNoList(uniqueNoList.toArray(new String[0]));
                                }
                            } else if ("leader".equals(identity)) {
                                if (uniqueNoList.size() > 0) {
                                    conditionScreeningEntity.setWorkerUniqueNoList(uniqueNoList.toArray(new String[0]));
                                }
                            }
                            if (uniqueNoList.size() > 0) {
                                binding.viewRecordConditionScreeningGrouper.setRightText("已选" + uniqueNoList.size() + "人");
                            } else {
                                binding.viewRecordConditionScreeningGrouper.setRightText("编辑");
                            }
                        }
                    });

                    //查询班组长/工人
                    model.workerManageQueryALL();
                    // The full member list is requested and observed with the fragment's view
                    // lifecycle, and each delivery replaces the adapter's items.
                    model.memberList.observe(fragment.getViewLifecycleOwner(), memberEntities -> {
                        for (MemberEntity memberEntity : memberEntities) {
                            // Checked state is restored from the leader list for a worker and from
                            // the worker list otherwise.
                            String[] arr = "worker".equals(identity) ? conditionScreeningEntity.getLeaderUniqueNoList() : conditionScreeningEntity.getWorkerUniqueNoList();
                            // When no earlier choice exists the array is null, and each member
                            // keeps the checked flag it arrived with.
                            if (arr != null) {
                                memberEntity.setChecked(Arrays.asList(arr).contains(memberEntity.getUniqueNo()));
                            }
                        }
                        adapter1.getData().clear();
                        adapter1.addData(memberEntities);
                        adapter1.notifyDataSetChanged();
                    });
                } else if (id == R.id.view_record_condition_screening_check_btn0) {
                    /* 点击了 考勤 */
                    binding.viewRecordConditionScreeningCheckBtn0.setSelected(!binding.viewRecordConditionScreeningCheckBtn0.isSelected());
                } else if (id == R.id.view_record_condition_screening_check_btn1) {
                    /* 点击了 借支 */
                    binding.viewRecordConditionScreeningCheckBtn1.setSelected(!binding.viewRecordConditionScreeningCheckBtn1.isSelected());
                    // Deselecting the borrowing toggle hides the borrow types and unchecks them
                    // all, so no purpose filter remains once the borrowing type is off.
                    if (binding.viewRecordConditionScreeningCheckBtn1.isSelected()) { //选中则显示借款类型
                        binding.borrowTypeList.setVisibility(View.VISIBLE);
                    } else { //非选中则隐藏借款类型
                        binding.borrowTypeList.setVisibility(View.GONE);
                        adapter.getData().stream().forEach(s -> s.setCheck(false));
                        adapter.notifyDataSetChanged();
                    }
                } else if (id == R.id.view_record_condition_screening_check_btn2) {
                    /* 点击了 结算 */
                    binding.viewRecordConditionScreeningCheckBtn2.setSelected(!binding.viewRecordConditionScreeningCheckBtn2.isSelected());
                } else if (id == R.id.view_record_condition_screening_check_btn3) {
                    /* 点击了 合同量 */
                    binding.viewRecordConditionScreeningCheckBtn3.setSelected(!binding.viewRecordConditionScreeningCheckBtn3.isSelected());
                } else if (id == R.id.view_record_condition_screening_check_btn4) {
                    /* 点击了 合同天 */
                    binding.viewRecordConditionScreeningCheckBtn4.setSelected(!binding.viewRecordConditionScreeningCheckBtn4.isSelected());
                } else if (id == R.id.view_record_condition_screening_start_time) {
                    /* 点击了 开始时间 */
                    CustomDatePicker customDatePicker = new CustomDatePicker(fragment.getContext(), time -> {
                        // Picked dates are parsed with the panel's yyyy-MM-dd formatter. A start
                        // after the current end is refused with a toast and changes nothing; a
                        // start equal to the end is allowed.
                        LocalDate date = LocalDate.parse(time, df);
                        if (conditionScreeningEntity.getEndDate() != null) {
                            if (date.isAfter(conditionScreeningEntity.getEndDate())) { //开始时间不能大于结束时间
                                Toast.makeText(fragment.getContext(), "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            conditionScreeningEntity.setBeginDate(date);
                            binding.viewRecordConditionScreeningStartTime.setRightText(time);
                        } else {
                            conditionScreeningEntity.setBeginDate(date);
                            binding.viewRecordConditionScreeningStartTime.setRightText(time);
                        }
                    }, "1990-01-01", "2099-12-31");
                    customDatePicker.showSpecificTime(false);
                    customDatePicker.setIsLoop(false);
                    // The picker opens at the current begin date, or at the start passed in when
                    // there is none.
                    if (conditionScreeningEntity.getBeginDate() != null) {
                        customDatePicker.show(df.format(conditionScreeningEntity.getBeginDate()));//日历
                    } else {
                        customDatePicker.show(df.format(start));//日历
                    }
                } else if (id == R.id.view_record_condition_screening_end_time) {
                    /* 点击了 结束时间 */
                    CustomDatePicker customDatePicker = new CustomDatePicker(fragment.getContext(), time -> {
                        LocalDate date = LocalDate.parse(time, df);
                        if (conditionScreeningEntity.getBeginDate() != null) {
                            // Mirrors the start side: an end before the current begin is refused,
                            // and an equal date is accepted.
                            if (date.isBefore(conditionScreeningEntity.getBeginDate())) { //结束时间不能小于开始时间
                                Toast.makeText(fragment.getContext(), "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            conditionScreeningEntity.setEndDate(date);
                            binding.viewRecordConditionScreeningEndTime.setRightText(time);
                        } else {
                            conditionScreeningEntity.setEndDate(date);
                            binding.viewRecordConditionScreeningEndTime.setRightText(time);
                        }
                    }, "1990-01-01", "2099-12-31");
                    customDatePicker.showSpecificTime(false);
                    customDatePicker.setIsLoop(false);
                    if (conditionScreeningEntity.getEndDate() != null) {
                        customDatePicker.show(df.format(conditionScreeningEntity.getEndDate()));//日历
                    } else {
                        customDatePicker.show(df.format(end));//日历
                    }
                }
            });
        } else {
            Toast.makeText(fragment.getContext(), "页面异常", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Gives the two other TextWatcher callbacks empty bodies, so the anonymous watchers above only
     * override afterTextChanged.
     */
    abstract class WTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
