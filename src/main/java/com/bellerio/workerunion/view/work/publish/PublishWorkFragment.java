/*
 * Builds a work card from the work places and work types chosen in one shared SelectView. loadData
 * fetches the top-level lists, and observers push top-level and detail lists into the SelectView.
 * Tapping the place or type row reconfigures the picker for that mode and forces it open.
 * SelectView calls back onLoadSubData for deeper levels and onFinishPicker to show the chosen
 * text. Confirm turns both selections into maps for addWorkCard, and the view model answers
 * through onPublishSuccess or onError.
 */
package com.bellerio.workerunion.view.work.publish;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentPublishWorkBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.work.publish.PublishWorkContract;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.work.publish.PublishWorkViewModel;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进行发布，可以选择多个工种与工作地区
 */
public class PublishWorkFragment extends BaseFragment<PublishWorkViewModel> implements OnClickEvent, SelectViewCallBack, PublishWorkContract.View {

    private FragmentPublishWorkBinding binding;

    @Override
    public void initPage() {
        super.initPage();

        // attachView registers this fragment as the PublishWorkContract.View that receives publish
        // success and error calls.
        mViewModel = new ViewModelProvider(this).get(PublishWorkViewModel.class);
        binding = (FragmentPublishWorkBinding) baseBinding;
        binding.setViewmodel(mViewModel);
        binding.setLifecycleOwner(this);
        binding.setEvent(this);

        //绑定视图
        mViewModel.attachView(this);

        //工作地区变化
        mViewModel.detailCityList.observe(getViewLifecycleOwner(), detailList -> binding.selectView.setDetailData(detailList));
        // Top-level lists are tagged with their mode when passed in. Detail lists for both modes
        // go through the same setDetailData call, without a mode.
        mViewModel.categoryCityList.observe(getViewLifecycleOwner(), detailList -> binding.selectView.setCategoryData(detailList, SelectView.Mode.AREA));

        //工种变化
        mViewModel.detailList.observe(getViewLifecycleOwner(), detailList -> binding.selectView.setDetailData(detailList));
        mViewModel.categoryList.observe(getViewLifecycleOwner(), detailList -> binding.selectView.setCategoryData(detailList, SelectView.Mode.WORK_TYPE));
    }

    @Override
    public void loadData() {
        //工种
        mViewModel.loadCategoryList();
        //地区
        mViewModel.loadCategoryCityList();
    }

    /**
     * 设置工作地区维度
     */
    public void setPickerAreaConfigure() {
        //事件响应
        binding.selectView.addCallBack(this);
        //全局配置
        int maxLevel = 1;
        // The area picker passes 1 where the type picker passes 5. categoryCityList.getValue() is
        // null until the city load delivers, and the observer re-sends the data once it arrives.
        // The picker is preset to the current city before being forced open.
        binding.selectView.setMaxWorkTypePicker(maxLevel);

        //设置一级维度数据
        binding.selectView.setCategoryData(mViewModel.categoryCityList.getValue(), SelectView.Mode.AREA);
        //设置选择
        binding.selectView.setCity(getMainContext().getCity());
        //强制显示
        binding.selectView.showViewForce(true);
    }

    /**
     * 设置工种维度
     */
    public void setPickerTypeConfigure() {
        //事件响应
        binding.selectView.addCallBack(this);
        //全局配置
        int maxLevel = 5;
        // getValue() is null until loadCategoryList delivers; the categoryList observer re-sends
        // the data when it arrives.
        binding.selectView.setMaxWorkTypePicker(maxLevel);

        //设置一级维度数据
        binding.selectView.setCategoryData(mViewModel.categoryList.getValue(), SelectView.Mode.WORK_TYPE);
        //强制显示
        binding.selectView.showViewForce(true);
    }

    @Override
    public void onClickEvent(View view) {
        // The two row clicks only reconfigure and open the picker. Only btnConfirm sends anything.
        switch (view.getId()) {
            case R.id.layoutWorkPlace:
                setPickerAreaConfigure();
                break;
            case R.id.layoutWorkType:
                setPickerTypeConfigure();
                break;
            case R.id.btnConfirm:
                //数据转换
                List<PickerDataEntity> workPlaceList = binding.selectView.getPickerData(SelectView.Mode.AREA);
                // The current selections are read back from the SelectView per mode, so both
                // pickers' results survive switching between them.
                List<PickerDataEntity> workTypeList = binding.selectView.getPickerData(SelectView.Mode.WORK_TYPE);

                // If either selection is empty, an error is shown and nothing is sent.
                if (DataFactory.isEmpty(workPlaceList) || DataFactory.isEmpty(workTypeList)) {
                    getMainContext().showErrorSnackBar(getString(R.string.empty_tip));
                    return;
                }

                // Holds two arrays: workType entries of {code, name, categoryCode} and
                // expectedWorkPlace entries of {key, value}.
                Map<String, Object> paramsMap = new HashMap<>();

                //工种
                HashMap[] workTypes = new HashMap[workTypeList.size()];
                // data1 is the first-level category and data2 the chosen sub-item. A pick with
                // data1 key C1 and data2 key S3, value V gives {code: S3, name: V, categoryCode:
                // C1}.
                for (int i = 0; i < workTypeList.size(); i++) {
                    PickerDataEntity workData = workTypeList.get(i);
                    CategoryEntity data1 = workData.getData1();
                    CategoryEntity data2 = workData.getData2();

                    HashMap hashMap = new HashMap();
                    hashMap.put("code", data2.getKey());
                    hashMap.put("name", data2.getValue());
                    hashMap.put("categoryCode", data1.getKey());

                    //添加
                    workTypes[i] = hashMap;
                }

                //地区
                HashMap[] workPlaces = new HashMap[workPlaceList.size()];
                for (int i = 0; i < workPlaceList.size(); i++) {
                    PickerDataEntity workData = workPlaceList.get(i);
                    CategoryEntity data1 = workData.getData1();
                    CategoryEntity data2 = workData.getData2();

                    HashMap hashMap = new HashMap();
                    // A second-level "all" choice is sent as its first-level area, so the whole
                    // parent region is requested.
                    if (getString(R.string.all).equals(data2.getValue())) {
                        hashMap.put("key", data1.getKey());
                        hashMap.put("value", data1.getValue());
                    } else {
                        hashMap.put("key", data2.getKey());
                        hashMap.put("value", data2.getValue());
                    }
                    //添加
                    workPlaces[i] = hashMap;
                }

                if (workPlaces.length == 0 || workTypes.length == 0) {
                    onError(0, getString(R.string.empty_tip));
                    return;
                }

                paramsMap.put("expectedWorkPlace", workPlaces);
                paramsMap.put("workType", workTypes);

                //显示dialog
                showProgress(true);
                //去发布
                mViewModel.addWorkCard(paramsMap);
                // The progress dialog stays up until the view model calls onPublishSuccess or
                // onError.
                break;
        }
    }

    @Override
    public void onLoadSubData(SelectView.Mode mode, String key, int parPosition, String otherParams) {
        // Modes are compared by id. Area requests also pass the parent position, while every other
        // mode loads work-type details by key.
        if (mode.id == SelectView.Mode.AREA.id) {
            mViewModel.loadDetailCityList(key, parPosition);
        } else {
            mViewModel.loadDetailList(key);
        }
    }

    @Override
    public void onFinishPicker(SelectView.Mode mode, List<PickerDataEntity> pickerData) {
        // Each pick adds "/" plus its name, and an "all" pick uses the parent's name. The loop
        // runs at least once, so picker always has a leading slash to strip. Picks A (with all)
        // and B give "/A/B", then "A/B".
        if (pickerData != null && pickerData.size() > 0) {
            PickerDataEntity temp;
            String picker = "";
            for (int i = 0; i < pickerData.size(); i++) {
                //显示
                temp = pickerData.get(i);
                if (getString(R.string.all).equals(temp.getData2().getValue())) {
                    picker += "/" + temp.getData1().getValue();
                } else {
                    picker += "/" + temp.getData2().getValue();
                }
            }

            //大于0才截取
            if (mode.id == SelectView.Mode.AREA.id) {
                String addrStr;
                if (DataFactory.isEmpty(picker)) {
                    addrStr = picker;
                } else {
                    addrStr = picker.substring(1);
                }
                // Area text goes to txtDesc2; work-type text goes to txtDesc1 below.
                binding.txtDesc2.setText(addrStr);
            } else {
                if (picker.length() > 0) {
                    picker = picker.substring(1);
                }
                binding.txtDesc1.setText(picker);
            }
        }
    }

    @Override
    public void onChangeStatus(String warnTip) {
    }

    @Override
    public void onPublishSuccess(ResultEntity result) {
        // App.setHasCard(true) records the new card for the rest of the app. gotoFragmentAndPop
        // then opens the card page in place of this one.
        showProgress(false);

        //已经创建
        App.setHasCard(true);
        LogUtil.error("创建找活名片：true");

        // 界面切换
        getMainContext().showSuccessSnackBar(getString(R.string.work_card_create_success));
        gotoFragmentAndPop(R.id.navigation_work_card);
    }

    @Override
    public void onError(int errorCode, String errorTip) {
        // Also called locally from the confirm branch, so hiding the progress dialog here is
        // harmless when it was never shown.
        showProgress(false);
        getMainContext().showErrorSnackBar(errorTip);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_work;
    }

    @Override
    public int getPageTitle() {
        return R.string.publish_work_title;
    }
}
