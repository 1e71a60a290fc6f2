/*
 * Shows one work-account record, looked up by its unique number, and lets the user delete it.
 * onCreate reads the number from the arguments and fills three code-to-label maps that the layout
 * uses through data binding. loadData requests the record, and the LiveData observer rebinds it
 * and rebuilds the attachment thumbnails. Delete calls the view model and returns to the previous
 * page in its callback.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentGridWorkpointsInfoBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.record.WorkAccountFsInfo;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.record.jigong.RecordGridWorkpointsViewModel;


import java.util.HashMap;

/**
 * 出勤与统计信息
 */
public class RecordZGridWorkpointsInfoFragment extends BaseFragment<RecordGridWorkpointsViewModel>
    implements OnClickEvent {

    private FragmentGridWorkpointsInfoBinding binding;

    private RecordGridWorkpointsViewModel viewModel;

    private WorkAccountFsInfo workAccountFsInfo;

    private String workAccountFSUniqueNo;
    public static final String WORK_ACCOUNT_FS_UNIQUE_NO = "workAccountFSUniqueNo";

    /**
     * Keys are the record-type codes that the list page also uses as statisticsType values.
     */
    private HashMap<String, String> recordTypeMap = new HashMap<>();

    private HashMap<String, String> overWorkingTypeMap = new HashMap<>();

    private HashMap<String, String> timingTypeMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null) {
            // If the key is absent, the field stays null; loadData then requests with null and
            // delete shows an error.
            this.workAccountFSUniqueNo = (String) arguments.get(WORK_ACCOUNT_FS_UNIQUE_NO);
        }
        // 记工类型
        recordTypeMap.put("hour","点工");
        recordTypeMap.put("contract_day","包工-按天记");
        recordTypeMap.put("contract_quantity","包工-按量记");
        recordTypeMap.put("borrowing","借支");
        recordTypeMap.put("settlement","结算");
        // 加班计算方式
        overWorkingTypeMap.put("day", "按天计算");
        overWorkingTypeMap.put("hour", "按时计算");
        // 上班时间
        timingTypeMap.put("all", "整天");
        timingTypeMap.put("half", "上午下午");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_workpoints_info;
    }

    @Override
    public int getPageTitle() {
        return R.string.record_work_list_info;
    }

    @Override
    public void initPage() {
        super.initPage();

        binding = (FragmentGridWorkpointsInfoBinding) baseBinding;

        viewModel = new ViewModelProvider(this).get(RecordGridWorkpointsViewModel.class);
        binding.setEvent(this);
        binding.setRecordTypeMap(recordTypeMap);
        binding.setOverWorkingTypeMap(overWorkingTypeMap);
        binding.setTimingTypeMap(timingTypeMap);
        // Binds the field as it stands, which is null until the observer delivers a record.
        binding.setWorkAccountFsInfo(this.workAccountFsInfo);
        viewModel.onNotice.observe(getViewLifecycleOwner(), this::handleNotice);
        viewModel.workAccountFsInfoLiveData.observe(getViewLifecycleOwner(), workAccountFsInfo -> {
            this.workAccountFsInfo = workAccountFsInfo;
            binding.setWorkAccountFsInfo(workAccountFsInfo);

            final int imgWidth = getResources().getDimensionPixelSize(R.dimen.album_dp_100);

            // Existing views are removed first, so each emission replaces the thumbnails rather
            // than adding to them.
            binding.fileList.removeAllViews();

            if(workAccountFsInfo.getFileList() != null && workAccountFsInfo.getFileList().size() > 0) {
                workAccountFsInfo.getFileList().stream()
                        // 过滤掉空值
                        .filter(it -> !TextUtils.isEmpty(it.getFileUrl()))
                        .forEach(it -> {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setScaleType(ImageView.ScaleType.CENTER);

                            // Each thumbnail is a square album_dp_100 pixels wide, with 20 px
                            // right and bottom margins.
                            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(imgWidth, imgWidth);

                            layoutParams.rightMargin = 20;

                            layoutParams.bottomMargin = 20;

                            imageView.setLayoutParams(layoutParams);
                            Glide.with(getContext())
                                    .load(it.getFileUrl())
                                    .apply(GlideUtils.getNormalOptions())
                                    .into(imageView);

                            binding.fileList.addView(imageView);
                        });
            }
        });
    }

    @Override
    public void loadData() {
        viewModel.workAccountDetail(workAccountFSUniqueNo);
    }

    @Override
    public void onClickEvent(View v) {
        if(v.getId() == R.id.workpoints_info_delete) {
            if(!TextUtils.isEmpty(workAccountFSUniqueNo)) {
                // The callback returns to the previous page once the view model invokes it.
                viewModel.workAccountDelete(workAccountFSUniqueNo, it -> {
                    gotoBack();
                });
            } else {
                // Without a unique number there is nothing to delete, so an error snackbar is
                // shown instead.
                getMainContext().showErrorSnackBar("错误");
            }
        }
    }
}
