/*
 * Form for recording one settlement payment: it prefills worker, project, amount and today's date
 * from navigation arguments, lets the user edit the amount and date and attach photos, then
 * submits through the view model. Argument values are copied into public fields on the view model,
 * and the save handler and date picker overwrite salary and recordDate before recordAccount is
 * called. Picked photos are deduplicated by path and uploaded one by one, and emissions of the
 * photos LiveData are appended to the picker. A RecordAccountSuccess notice shows a success
 * message and returns to the record screen; other notices go to the shared handler.
 */
package com.bellerio.workerunion.view.record.unsettled;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentSettlementDataBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.record.unsettled.UnsettledSalaryViewModel;
import com.bellerio.workerunion.widget.datepicker.CustomDatePicker;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class SettlementFragment extends BaseFragment<UnsettledSalaryViewModel> implements OnClickEvent, PhotoPickerCallBack {

    private FragmentSettlementDataBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlement_data;
    }

    @Override
    public int getPageTitle() {
        return R.string.settlement_salary;
    }

    @Override
    public void initPage() {
        super.initPage();
        // The view model is scoped to this fragment, so the fields set below live only as long as
        // this screen does.
        mViewModel = new ViewModelProvider(this).get(UnsettledSalaryViewModel.class);
        binding = (FragmentSettlementDataBinding) baseBinding;
        binding.setEvent(this);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);

        // Without arguments nothing is prefilled and the photo picker is not set up for editing;
        // only the observers below are registered.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            String id = arguments.getString("id");// 工人或者组长编号
            String name = arguments.getString("name");// 工人或者组长名字
            String projectName = arguments.getString("projectName");// 工程名
            String projectUniqueNo = arguments.getString("projectUniqueNo");// 工程ID
            String leaderNo = arguments.getString("leaderNo");// 组长编号
            String leaderName = arguments.getString("leaderName");// 组长名字
            double unsettledMoney = arguments.getDouble("salary");// 待结算金额

            mViewModel.workerNo = id;
            mViewModel.workerName = name;
            mViewModel.projectName = projectName;
            mViewModel.projectNo = projectUniqueNo;
            mViewModel.salary = unsettledMoney;
            mViewModel.leaderName = leaderName;
            mViewModel.leaderNo = leaderNo;

            binding.itemProject.setValue(projectName);
            // The amount shown here is only the starting value; the save handler reparses whatever
            // the user leaves in this field.
            binding.itemSettle.setValue(DataFactory.getFloatWith2Point(unsettledMoney));
            binding.itemWorker.setValue(name);// 如果自己是组长，这个就是工人名字
            if (!SpUtil.isLeader()) {// 如果自己是工人，这个就是组长名字
                binding.itemWorker.setTitle(getString(R.string.record_identity_2));
            }

            // Defaults the record date to today, formatted yyyy-MM-dd, and stores the same string
            // in the view model so it holds a date even if the user never opens the date picker.
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String recordDate = sdf.format(date);
            mViewModel.recordDate = recordDate;
            binding.itemDate.setValue(recordDate);

            binding.photoPickerView.setModifyAble(true);
            binding.photoPickerView.setData(mViewModel.getPhotos());
            // Editing is enabled and the activity is passed through a SoftReference, so the picker
            // does not hold a strong reference to it.
            binding.photoPickerView.show(new SoftReference<>(getActivity()));
            binding.photoPickerView.addPickCallBack(this);
        }


        // Each emission is appended to the picker rather than replacing its current data.
        mViewModel.photos.observe(getViewLifecycleOwner(), photos -> {
            binding.photoPickerView.addData(photos);
        });

        mViewModel.onNotice.observe(this, notice -> {
            if (((Notice) notice).getCode() == ResponseCode.RecordAccountSuccess) {
                getMainContext().showSuccessSnackBar(getString(R.string.settle_tag2));
                gotoFragmentAndPopAll(R.id.navigation_record);
            } else {
                handleNotice(notice);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // The input text takes precedence over the argument amount: empty text, or text
                // that Double.parseDouble rejects such as 12,5, shows an error and stops before
                // anything is submitted, while 12.50 becomes 12.5.
                String salary = binding.itemSettle.getInputValue();
                if (TextUtils.isEmpty(salary)) {
                    getMainContext().showErrorSnackBar(getString(R.string.input_settle_salary));
                    return;
                }
                try {
                    mViewModel.salary = Double.parseDouble(salary);
                } catch (NumberFormatException e) {
                    getMainContext().showErrorSnackBar(getString(R.string.input_settle_salary));
                    return;
                }
                mViewModel.recordAccount(binding.photoPickerView.getValidData());
                break;

            case R.id.itemDate:// 时间选择
                // The chosen string goes both to the displayed item and to recordDate, keeping the
                // two in step; the picker is set to dates only, with looping turned off.
                CustomDatePicker customDatePicker = new CustomDatePicker(getActivity(),
                        new CustomDatePicker.ResultHandler() {
                            @Override
                            public void handle(String time) {
                                binding.itemDate.setValue(time);
                                mViewModel.recordDate = time;
                            }
                        });
                customDatePicker.showSpecificTime(false);
                customDatePicker.setIsLoop(false);
                customDatePicker.showNow();
                break;

        }
    }

    @Override
    public void onPickerPhotos(ArrayList<AlbumFile> result) {
        // The view model is told the picked count before any upload starts.
        mViewModel.handlePhotoList(result.size());
        class AlbumFileComparator implements Comparator<AlbumFile> {
            @Override
            public int compare(AlbumFile o1, AlbumFile o2) {
                return o1.getPath().compareTo(o2.getPath());
            }
        }
        AlbumFileComparator comparator = new AlbumFileComparator();
        if (result != null) {
            // A TreeSet keyed on file path drops entries that share a path and orders the rest by
            // path, so picking the same file twice uploads it once; for paths b.jpg, a.jpg, b.jpg
            // the uploads are a.jpg then b.jpg.
            Set set = new TreeSet<AlbumFile>(comparator);
            for (AlbumFile file : result) {
                set.add(file);
            }
            Iterator iterator = set.iterator();
            while(iterator.hasNext()){
                AlbumFile albumFile = (AlbumFile)iterator.next();
                mViewModel.uploadImage(new File(albumFile.getPath()));
            }
        }
        LogUtil.error("选中的个数：" + result.size());
        // The picker receives the full result as its checked list, not the deduplicated set, so
        // its selection matches what the album returned.
        binding.photoPickerView.setCheckedList(result);
    }

    @Override
    public void onScanPhoto(AlbumFile albumFile) {

    }

}
