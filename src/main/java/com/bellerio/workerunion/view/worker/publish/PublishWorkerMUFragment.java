/*
 * Second step of publishing or editing a worker listing: the user picks one work type and one area
 * in a shared SelectView picker, then confirms. loadData fetches the top-level categories.
 * Observers push every category or detail list into the picker, onLoadSubData asks the ViewModel
 * for child lists, and onFinishPicker writes the picked summary into the two description rows. On
 * confirm in publish mode, a request map is built and sent. In edit mode, the passed work is
 * changed in place and sent as an update. The ViewModel reports publish outcomes back through
 * onPublishSuccess and onError once attachView has linked it to this view.
 */
package com.bellerio.workerunion.view.worker.publish;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentPublishWorkerMuBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.model.work.WorkerType;
import com.bellerio.workerunion.model.worker.publish.PublishWorkerContract;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.recruit.MineMyRecruitFragment;
import com.bellerio.workerunion.viewmodel.worker.publish.PublishWorkerViewModel;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishWorkerMUFragment extends BaseFragment<PublishWorkerViewModel> implements OnClickEvent, SelectViewCallBack, PublishWorkerContract.View {
    private FragmentPublishWorkerMuBinding binding;
    private String mineMyRecruit;
    private WorkEntity.Work mineMyRecruitWork;

    @Override
    public int getPageTitle() {
        if (MineMyRecruitFragment.MINE_MY_RECRUIT.equals(mineMyRecruit)) {
            return R.string.edit_worker;
        } else {
            return R.string.publish_work_title;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if ((bundle.get(MineMyRecruitFragment.MINE_MY_RECRUIT)) != null) {
                // Set only when the previous screen forwarded the edit marker.
                mineMyRecruit = (String) bundle.get(MineMyRecruitFragment.MINE_MY_RECRUIT);
            }
            if (bundle.get("obj") != null) {
                mineMyRecruitWork = (WorkEntity.Work) bundle.get("obj");
            }
        }
    }

    public void initPage() {
        super.initPage();
        binding = (FragmentPublishWorkerMuBinding) baseBinding;
        mViewModel = new ViewModelProvider(this).get(PublishWorkerViewModel.class);
        // Links the contract callbacks, so onPublishSuccess and onError can be called by the
        // ViewModel.
        mViewModel.attachView(this);
        binding.setViewmodel(mViewModel);
        binding.setEvent(this);
        mViewModel.onNotice.observe(this.getViewLifecycleOwner(), this::handleNotice);
        if (getArguments() != null) {
            // Takes the description from the previous screen, or "" when the key is missing.
            String voiceText = getArguments().getString("voiceText", "");
            mViewModel.voiceText.setValue(voiceText);
        }

        // Prefills each field both in the ViewModel and in its EditText. The work's worker type
        // must be non-null, because its name is read directly.
        if (mineMyRecruitWork != null) {
            mViewModel.titleText.setValue(mineMyRecruitWork.getTitle());
            binding.etTitle.setText(mineMyRecruitWork.getTitle());
            mViewModel.contract.setValue(mineMyRecruitWork.getContactPerson());
            binding.etContact.setText(mineMyRecruitWork.getContactPerson());
            mViewModel.contractPhone.setValue(mineMyRecruitWork.getContactNumber());
            binding.etContactPhone.setText(mineMyRecruitWork.getContactNumber());
            mViewModel.remark.setValue(mineMyRecruitWork.getRemark());
            binding.erRemark.setText(mineMyRecruitWork.getRemark());
            binding.txtDesc1.setText(mineMyRecruitWork.getWorkerType().getName());
            binding.txtDesc2.setText(mineMyRecruitWork.getAddress());
        }

        // City and work-type detail lists both go through setDetailData; the picker's current mode
        // decides where they apply.
        mViewModel.detailCityList.observe(this.getViewLifecycleOwner(), data -> {
            binding.selectView.setDetailData(data);
        });

        mViewModel.categoryCityList.observe(this.getViewLifecycleOwner(), data -> {
            binding.selectView.setCategoryData(data, SelectView.Mode.AREA);
        });

        mViewModel.detailList.observe(this.getViewLifecycleOwner(), data -> {
            binding.selectView.setDetailData(data);
        });

        mViewModel.categoryList.observe(this.getViewLifecycleOwner(), data -> {
            binding.selectView.setCategoryData(data, SelectView.Mode.WORK_TYPE);
        });
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.WHITE;
    }

    @Override
    public void loadData() {
        // Only the top-level lists load here; child lists load on demand through onLoadSubData.
        mViewModel.loadCategoryList();
        mViewModel.loadCategoryCityList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_worker_mu;
    }

    /**
     * Uses whatever city categories are already loaded, and preselects the main context's city.
     * The limit of 1 matches the confirm step, which reads only the first pick.
     */
    public void setPickerAreaConfigure() {
        binding.selectView.addCallBack(this);
        binding.selectView.setCategoryData(mViewModel.categoryCityList.getValue(), SelectView.Mode.AREA);
        binding.selectView.setCity(getMainContext().getCity());
        binding.selectView.setMaxWorkTypePicker(1);
        binding.selectView.showViewForce(true);
    }

    /**
     * Same setup as the area picker, but in work-type mode and without a city preset.
     */
    public void setPickerTypeConfigure() {
        binding.selectView.addCallBack(this);
        binding.selectView.setCategoryData(mViewModel.categoryList.getValue(), SelectView.Mode.WORK_TYPE);
        binding.selectView.setMaxWorkTypePicker(1);
        binding.selectView.showViewForce(true);
    }

    @Override
    public boolean isUnShowBack() {
        return false;
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.layout1: {
                setPickerTypeConfigure();
            }
            break;
            case R.id.layout2: {
                setPickerAreaConfigure();
            }
            break;
            case R.id.btnConfirm: {
                // Each picked entry pairs a parent category (data1) with a child (data2): province
                // and city for AREA, category and type for WORK_TYPE.
                List<PickerDataEntity> area = binding.selectView.getPickerData(SelectView.Mode.AREA);
                List<PickerDataEntity> worktype = binding.selectView.getPickerData(SelectView.Mode.WORK_TYPE);
                if (!MineMyRecruitFragment.MINE_MY_RECRUIT.equals(mineMyRecruit)) {
                    // Publishing needs both an area and a work type; a missing one shows a warning
                    // and stops here.
                    if (DataFactory.isEmpty(area) || DataFactory.isEmpty(worktype)) {
                        getMainContext().showErrorSnackBar(getString(R.string.empty_tip));
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    // Only the first pick of each mode is used.
                    CategoryEntity categoryType = worktype.get(0).getData1();
                    CategoryEntity type = worktype.get(0).getData2();
                    CategoryEntity categoryProv = area.get(0).getData1();
                    CategoryEntity detailProv = area.get(0).getData2();
                    Map<String, Object> typeMap = new HashMap<>();
                    typeMap.put("code", type.getKey());
                    typeMap.put("name", type.getValue());
                    typeMap.put("categoryCode", categoryType.getKey());
                    map.put("workerType", typeMap);
                    String detailProvStr = detailProv.getValue();
                    // With province P and city "all", the address is just "P"; with city C, it is
                    // "PC". cityCode and cityName still take the "all" entry's key and value.
                    if (getString(R.string.all).equals(detailProvStr)) {
                        detailProvStr = "";
                    }
                    map.put("address", categoryProv.getValue() + detailProvStr);
                    map.put("cityCode", detailProv.getKey());
                    map.put("cityName", detailProv.getValue());
                    map.put("provinceCode", categoryProv.getKey());
                    map.put("provinceName", categoryProv.getValue());
                    // The outcome comes back through onPublishSuccess or onError.
                    mViewModel.pushWorkerNeed(map);
                } else {
                    // In edit mode, picks are optional. The work type is replaced only when the
                    // type key, the type value and the category key are all non-null; otherwise
                    // the old type stays.
                    if (!DataFactory.isEmpty(worktype)) {
                        CategoryEntity categoryType = worktype.get(0).getData1();
                        CategoryEntity type = worktype.get(0).getData2();
                        if ((null == type.getKey() || null == type.getValue() || null == categoryType.getKey())) {
                        } else {
                            WorkerType workerType = new WorkerType(categoryType.getKey(), type.getKey(), type.getValue());
                            mineMyRecruitWork.setWorkerType(workerType);
                        }
                    }

                    if (!DataFactory.isEmpty(area)) {
                        // data1 is the province and data2 the city, despite the local names.
                        CategoryEntity detailProv = area.get(0).getData1();
                        CategoryEntity detailCity = area.get(0).getData2();
                        // The city name and address change only when both the province and city
                        // values are non-null, and the address is set to province + city, or just
                        // the province when the city is "all". With a
                        // null city value, only the province name changes.
                        Optional.ofNullable(detailProv.getValue()).ifPresent((p) -> {
                            mineMyRecruitWork.setProvinceName(p);
                            Optional.ofNullable(detailCity.getValue()).ifPresent((c) -> {
                                mineMyRecruitWork.setCityName(c);
                                mineMyRecruitWork.setAddress(p + (getString(R.string.all).equals(c) ? "" : c));
                            });
                        });

                        // The codes are set independently of the names and of each other, each
                        // only when it is non-null.
                        Optional.ofNullable(detailProv.getKey()).ifPresent((p) -> {
                            mineMyRecruitWork.setProvinceCode(p);
                        });

                        Optional.ofNullable(detailCity.getKey()).ifPresent((c) -> {
                            mineMyRecruitWork.setCityCode(c);
                        });
                    }

                    // Sends the changed work; the callback navigates back to the recruit list.
                    mViewModel.updateWorkInfo(mineMyRecruitWork, n -> {
                        gotoFragment(R.id.navigation_publish_worker_mu_to_navigation_mine_my_recruit);
                    });
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onChangeStatus(String status) {
    }

    //加载地区或工种的子项
    @Override
    public void onLoadSubData(SelectView.Mode type, String id, int layoutPosition, String pageNum) {
        // Modes are compared by their id. AREA loads cities with the row position; any other mode
        // loads work-type details.
        if (type.id == SelectView.Mode.AREA.id) {
            mViewModel.loadDetailCityList(id, layoutPosition);
        } else {
            mViewModel.loadDetailList(id);
        }
    }

    //选择完成后显示所选地区或工种
    @Override
    public void onFinishPicker(SelectView.Mode type, List<PickerDataEntity> pickerDataEntities) {
        // The labels are joined with no separator. A parent P with child "all" contributes "P",
        // and a specific child C contributes only "C". An empty or null list leaves both rows
        // unchanged.
        if (pickerDataEntities != null && pickerDataEntities.size() > 0) {
            String desc = "";
            for (PickerDataEntity entity : pickerDataEntities) {
                //如果最后选的是全部则只截取父类
                if (getString(R.string.all).equals(entity.getData2().getValue())) {
                    desc += entity.getData1().getValue();
                } else {
                    desc += (entity.getData2().getValue());
                }
            }

            // The area summary goes to the second row; work types go to the first.
            if (type.id == SelectView.Mode.AREA.id) {
                binding.txtDesc2.setText(desc);
            } else {
                binding.txtDesc1.setText(desc);
            }
        }
    }


    @Override
    public void onPublishSuccess(ResultEntity result) {
        // After publishing, shows a success message and navigates to the work destination.
        getMainContext().showSuccessSnackBar(getString(R.string.worker_publish_success));
        gotoFragment(R.id.navigation_work);
    }

    @Override
    public void onError(int code, String msg) {
        // Shows the error message as received and stays on this screen.
        getMainContext().showErrorSnackBar(msg);
    }
}
