/*
 * Collects a second-hand trade listing (title, contact person, 11-digit phone, area, category,
 * type, optional detail and up to nine photos), validates it and submits it through
 * ErShouViewModel. One SelectView overlay serves the area, category and type pickers and
 * alternates with the form layout, with isShowSelectView recording which of the two is showing.
 * WorkViewModel.pickerType records which picker was opened, so onChangeStatus knows which field a
 * selection fills. Picked photos are uploaded, the view model's photos LiveData is pushed back
 * into the picker, and on publish the picker's uploaded file URLs become the attachments.
 */
package com.bellerio.workerunion.view.ershou;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentErshouPublishBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.model.ershou.ErShouEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.ershou.ErShouViewModel;
import com.bellerio.workerunion.viewmodel.work.WorkViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/**
 * 二手交易发布
 */
public class ErShouPublishFragment extends BaseFragment implements OnClickEvent, SelectViewCallBack {

    private FragmentErshouPublishBinding fragmentErshouPublishBinding;
    private WorkViewModel workViewModel;
    private ErShouViewModel erShouViewModel;

    /**
     * Set only by onFinishPicker. Null or empty means no area was chosen, and publish stops at
     * that check.
     */
    private String cityCode;
    private String cityName;
    /**
     * True while the selector overlay replaces the form. Reset in onResume, by the back listener
     * and by every completed selection.
     */
    private AtomicBoolean isShowSelectView = new AtomicBoolean(false);

    private PickerPhotoView photoPickerView;

    /**
     * Raw display strings from onChangeStatus. They are converted through DataFactory only at
     * publish time and re-applied to the selector in onResume.
     */
    private String erShouCategory;
    private String erShouType;
    /**
     * Created once per view and filled field by field in publish, so a failed validation leaves
     * the fields already set in place for the next attempt.
     */
    private ErShouEntity erShouEntity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        erShouEntity = new ErShouEntity();

        // The cast relies on the base class having inflated the layout returned by getLayoutId.
        fragmentErshouPublishBinding = (FragmentErshouPublishBinding) baseBinding;
        fragmentErshouPublishBinding.setEvent(this);
        this.loadingDialog.setCancelable(false);
        photoPickerView = this.fragmentErshouPublishBinding.pickerPhoto;

        workViewModel = new ViewModelProvider(this).get(WorkViewModel.class);
        erShouViewModel = new ViewModelProvider(this).get(ErShouViewModel.class);

        // Notices from ErShouViewModel are handed to the inherited handleNotice.
        erShouViewModel.onNotice.observe(getViewLifecycleOwner(), this::handleNotice);

        // City categories arrive asynchronously after loadData and fill the selector in AREA mode.
        workViewModel.categoryCityList
                .observe(getViewLifecycleOwner(), stringListHashMap ->
                        fragmentErshouPublishBinding.selectView
                                .setCategoryData(stringListHashMap, SelectView.Mode.AREA));
        // Second-level city lists arrive after onLoadSubData requests them for a chosen parent.
        workViewModel.detailCityList
                .observe(getViewLifecycleOwner(), stringListHashMap ->
                        fragmentErshouPublishBinding.selectView.setDetailData(stringListHashMap));

        this.fragmentErshouPublishBinding
                .ershouPublishPhone.getEtValue().setInputType(InputType.TYPE_CLASS_NUMBER);
        // The 11-character cap pairs with the exact-length check in publish, so any shorter number
        // is rejected there.
        this.fragmentErshouPublishBinding
                .ershouPublishPhone.getEtValue()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // With the three-character minimum in publish, a title must be 3 to 12 characters long.
        this.fragmentErshouPublishBinding
                .ershouPublishTitle.getEtValue()
                .setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ershou_publish;
    }

    @Override
    public void loadData() {
        // Only the area list is loaded here. Category and type options come from the selector's
        // own second-hand mode.
        workViewModel.loadCategoryCityList();
    }

    @Override
    public void initPage() {
        super.initPage();
        // The picker starts empty, accepts at most nine images and lets the user remove them.
        this.photoPickerView.addData(new ArrayList<>());
        this.photoPickerView.setMaxPickerNum(9);
        this.photoPickerView.setModifyAble(true);
        this.photoPickerView.show(new SoftReference<>(requireActivity()));
        this.photoPickerView.addPickCallBack(new PhotoPickerCallBack() {
            @Override
            public void onPickerPhotos(ArrayList<AlbumFile> result) {
                // The view model receives the raw count, while uploads are deduplicated by path
                // through a TreeSet. For example, three picks where two share a path report 3 but
                // start 2 uploads. The per-upload callback does nothing, so the picker changes
                // only through the photos observer below.
                erShouViewModel.handlePhotoList(result.size());
                // 按路径去重后逐个上传
                result.stream()
                        .collect(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(AlbumFile::getPath))))
                        .forEach(file -> erShouViewModel
                                .uploadImage(new File(file.getPath()), photoEntity -> {
                                }));

            }

            @Override
            public void onScanPhoto(AlbumFile albumFile) {

            }
        });
        // Each emission of photos is passed to the picker's addData.
        erShouViewModel.photos.observe(getViewLifecycleOwner(), photoEntities ->
                photoPickerView.addData(photoEntities));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the page always shows the form, then pushes the stored category and type
        // back into the selector so they appear selected.
        isShowSelectView.set(false);
        this.fragmentErshouPublishBinding.selectView
                .setVisibility(View.GONE);
        this.fragmentErshouPublishBinding.ershouPublishLayout
                .setVisibility(View.VISIBLE);
        this.fragmentErshouPublishBinding.selectView
                .setErShouCategorySelect(erShouCategory);
        this.fragmentErshouPublishBinding.selectView
                .setErShouTypeSelect(erShouType);
        // Back first closes an open selector and only otherwise leaves the page. The keyboard is
        // hidden in both cases.
        this.getMainContext().setCustomBackListener(() -> {
            PhoneSysUtils.hideSoft(getActivity());
            // 选择器活动
            if (isShowSelectView.get()) {
                isShowSelectView.set(false);
                this.fragmentErshouPublishBinding.selectView
                        .setVisibility(View.GONE);
                this.fragmentErshouPublishBinding.ershouPublishLayout
                        .setVisibility(View.VISIBLE);
            }
            // 返回操作
            else gotoBack();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener keeps it from acting on a destroyed view.
        this.getMainContext().removeCustomBackListener();
    }

    @Override
    public void onClickEvent(@NonNull View v) {
        PhoneSysUtils.hideSoft(getActivity());
        // Taps on time and contact only hide the keyboard.
        if (v.getId() == R.id.ershou_publish_time || v.getId() == R.id.ershou_publish_contact) {
            return;
        }
        if (v.getId() == R.id.ershou_publish_area) {
            // Toggle logic: the form shows if the overlay was showing, and the flag becomes the
            // inverse of the selector's current visibility. Starting closed (flag false, selector
            // GONE), a tap hides the form, sets the flag true and shows the selector. A second tap
            // reverses all three.
            fragmentErshouPublishBinding.ershouPublishLayout
                    .setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            isShowSelectView.set(this.fragmentErshouPublishBinding.selectView.getVisibility() != View.VISIBLE);
            this.fragmentErshouPublishBinding.selectView
                    .setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            this.fragmentErshouPublishBinding.selectView
                    .addCallBack(this);
            this.fragmentErshouPublishBinding.selectView
                    .setSelectAllAble(false);
            // The current city list is re-fed on every open and may still be null if loading has
            // not finished.
            this.fragmentErshouPublishBinding.selectView
                    .setCategoryData(workViewModel.categoryCityList.getValue(), SelectView.Mode.AREA);
            this.fragmentErshouPublishBinding.selectView
                    .setCity(getMainContext().getCity());
            this.fragmentErshouPublishBinding.selectView
                    .showViewForce(true);
            // Type 2 marks the area picker. Its result comes through onFinishPicker, and
            // onChangeStatus ignores this value.
            this.workViewModel.pickerType.setValue(2);
        } else if (v.getId() == R.id.ershou_publish_category) {
            fragmentErshouPublishBinding.ershouPublishLayout
                    .setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            isShowSelectView.set(this.fragmentErshouPublishBinding.selectView.getVisibility() != View.VISIBLE);
            this.fragmentErshouPublishBinding.selectView
                    .setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            this.fragmentErshouPublishBinding.selectView
                    .addCallBack(this);
            this.fragmentErshouPublishBinding.selectView
                    .showViewErShou(true);
            // Type 4 routes the next onChangeStatus value into the category.
            this.workViewModel.pickerType.setValue(4);
        } else if (v.getId() == R.id.ershou_publish_type) {
            fragmentErshouPublishBinding.ershouPublishLayout
                    .setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            isShowSelectView.set(this.fragmentErshouPublishBinding.selectView.getVisibility() != View.VISIBLE);
            this.fragmentErshouPublishBinding.selectView
                    .setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            this.fragmentErshouPublishBinding.selectView
                    .addCallBack(this);
            this.fragmentErshouPublishBinding.selectView
                    .showViewErShou(false);
            // Type 5 routes the next onChangeStatus value into the type.
            this.workViewModel.pickerType.setValue(5);
        } else if (v.getId() == R.id.ershou_publish_btn) {
            publish();
        }
    }

    private void publish() {
        // Fields are checked in form order. The first failure shows a snackbar and returns without
        // submitting.
        String title = fragmentErshouPublishBinding.ershouPublishTitle.getInputValue();

        if (TextUtils.isEmpty(title)) {
            getMainContext().showSnackBar("请输入标题");
            return;
        }
        if (title.length() < 3) {
            getMainContext().showSnackBar("标题长度不足");
            return;
        }
        erShouEntity.setTitle(title);

        String contact = fragmentErshouPublishBinding.ershouPublishContact.getInputValue();
        if (TextUtils.isEmpty(contact)) {
            getMainContext().showSnackBar("请输入联系人");
            return;
        }
        erShouEntity.setContactPerson(contact);

        String phone = fragmentErshouPublishBinding.ershouPublishPhone.getInputValue();
        if (TextUtils.isEmpty(phone)) {
            getMainContext().showSnackBar("请输入联系电话");
            return;
        }
        // Only exactly eleven digits pass. The input filter already prevents longer values.
        if (phone.length() != 11) {
            getMainContext().showSnackBar("请输入正确的联系电话");
            return;
        }
        erShouEntity.setContactPhone(phone);

        if (TextUtils.isEmpty(cityCode)) {
            getMainContext().showSnackBar("请选择地区");
            return;
        }
        erShouEntity.setAreaCode(cityCode);

        if (TextUtils.isEmpty(erShouCategory)) {
            getMainContext().showSnackBar("请选择分类");
            return;
        }
        // The display string is translated to its stored form only after it passes the empty
        // check.
        erShouEntity.setCategory(
                DataFactory.getTransType(erShouCategory)
        );

        if (TextUtils.isEmpty(erShouType)) {
            getMainContext().showSnackBar("请选择类型");
            return;
        }

        // Detail is optional. An empty box leaves whatever detail the entity already held.
        String detail = fragmentErshouPublishBinding.ershouPublishInfo.getText().toString();
        if (!TextUtils.isEmpty(detail)) {
            erShouEntity.setDetail(detail);
        }

        erShouEntity.setType(DataFactory.getTransMode(erShouType));
        erShouEntity.setAreaName(cityName);

        // Only photos with a non-empty file URL, meaning ones the view model has filled in, become
        // attachments.
        List<String> imgs = new ArrayList<>();
        this.photoPickerView.getData().stream().forEach(photoEntity -> {
            if (!TextUtils.isEmpty(photoEntity.getFileUrl())) {
                imgs.add(photoEntity.getFileUrl());
            }
        });

        String[] pics = imgs.toArray(new String[]{});
        erShouEntity.setAttachments(pics);

        // On success, the ErShouPublish preference is set to true so code reading that key can
        // tell a listing was added, and the page closes.
        erShouViewModel.secondHandTradeAdd(erShouEntity, o -> {
            SpUtil.put(ErShouFragment.ErShouPublish, true);
            getMainContext().showSnackBar("发布成功");
            gotoBack();
        });
    }

    @Override
    public void onChangeStatus(String v) {
        // Both checks guard against the auto-unboxing comparisons below receiving null.
        if (workViewModel.pickerType == null) {
            return;
        }
        if (workViewModel.pickerType.getValue() == null) {
            return;
        }

        // An empty value resets the label to its prompt and stores empty, which publish then
        // rejects.
        if (workViewModel.pickerType.getValue() == 4) {
            this.erShouCategory = v;
            fragmentErshouPublishBinding.ershouPublishCategory
                    .setRightText(TextUtils.isEmpty(v) ? "选择分类" : v);
            isShowSelectView.set(false);
            this.fragmentErshouPublishBinding.selectView
                    .setVisibility(View.GONE);
            this.fragmentErshouPublishBinding.ershouPublishLayout
                    .setVisibility(View.VISIBLE);
        }
        // Same handling as for category, applied to the type row.
        if (workViewModel.pickerType.getValue() == 5) {
            erShouType = v;
            fragmentErshouPublishBinding.ershouPublishType
                    .setRightText(TextUtils.isEmpty(v) ? "选择类型" : v);
            isShowSelectView.set(false);
            this.fragmentErshouPublishBinding.selectView
                    .setVisibility(View.GONE);
            this.fragmentErshouPublishBinding.ershouPublishLayout
                    .setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadSubData(SelectView.Mode mode, String data, int position, String key) {
        // Only the area picker loads second-level data. The result returns through the
        // detailCityList observer.
        if (mode.id == SelectView.Mode.AREA.id) {
            workViewModel.loadDetailCityList(data, position);
        }
    }

    @Override
    public void onFinishPicker(SelectView.Mode mode, List<PickerDataEntity> pickerDataList) {
        // The passed list is ignored, and the selector's own AREA data is read back instead.
        if (mode.id == SelectView.Mode.AREA.id) {
            // 城市选择器
            List<PickerDataEntity> tmp =
                    fragmentErshouPublishBinding
                            .selectView.getPickerData(SelectView.Mode.AREA);
            if (!DataFactory.isEmpty(tmp)) {
                // Only the first entry sets the area code and name.
                final CategoryEntity category1 = tmp.get(0).getData1();
                final CategoryEntity category2 = tmp.get(0).getData2();
                fragmentErshouPublishBinding.ershouPublishArea.setRightText(category2.getValue());

                // 全部 - 选中
                if (getString(R.string.all).equals(category2.getValue())) {
                    cityCode = category1.getKey();
                    cityName = category1.getValue();
                }
                // 选中
                else {
                    cityCode = category2.getKey();
                    cityName = category2.getValue();
                }
                // Every selected entry's second-level name is collected into workArea, not just
                // the first.
                String[] tmpStr = new String[tmp.size()];
                for (int i = 0; i < tmp.size(); i++) {
                    tmpStr[i] = tmp.get(i)
                            .getData2().getValue();
                }
                this.workViewModel.workArea = tmpStr;
            } else {
                // Clearing resets the code and the label. cityName keeps its old value, but the
                // null code still stops publish.
                this.workViewModel.workArea = null;
                cityCode = null;
                fragmentErshouPublishBinding.ershouPublishArea.setRightText("选择城市");
            }
            // Any finished area selection returns to the form.
            isShowSelectView.set(false);
            this.fragmentErshouPublishBinding.selectView
                    .setVisibility(View.GONE);
            this.fragmentErshouPublishBinding.ershouPublishLayout
                    .setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getPageTitle() {
        return R.string.publish_two_hand_deal;
    }
}
