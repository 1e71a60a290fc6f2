/*
 * A screen for creating or editing one project-experience entry, holding a name, a date, an area,
 * photos and a text field that voice input can fill. initPage binds the layout to ExpViewModel and
 * registers observers, so LiveData values set later by the pickers or by loadingData flow back
 * into the form. isEditMode is decided once from the fragment arguments and chooses between
 * editExp and saveExp. The type field, set on each create-mode save, tells the onNotice observer
 * whether to leave the screen or clear the form for another entry.
 */
package com.bellerio.workerunion.view.me.card.exp.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.iflytek.cloud.SpeechError;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentCreateExpBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.interfaces.VoiceStateCallBack;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.image.MediaLoader;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.voice.VoiceUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.card.exp.ExpViewModel;
import com.bellerio.workerunion.widget.datepicker.CustomDatePicker;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;
import com.bellerio.workerunion.widget.voice.VoiceControlView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public class CreateExpFragment extends BaseFragment<ExpViewModel> implements OnClickEvent, VoiceControlView.VoiceControlListener, PhotoPickerCallBack, SelectViewCallBack {

    FragmentCreateExpBinding binding;
    CustomDatePicker customDatePicker;
    VoiceUtils voiceUtils;
    /**
     * True only when the fragment was opened with arguments; it routes btnSave to editExp and
     * keeps photos modifiable.
     */
    boolean isEditMode;
    /**
     * 0 after btnSave in create mode and 1 after btnSaveAndNext; the onNotice observer reads it on
     * success to choose between navigating away and clearing the form.
     */
    int type;
    /**
     * Entry id taken from the arguments in edit mode and passed to editExp.
     */
    String id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_exp;
    }

    @Override
    public int getPageTitle() {
        return R.string.new_project_exp;
    }

    @Override
    public void initPage() {
        super.initPage();
        // A non-null binding means this instance already ran setup, so returning avoids a second
        // view model lookup, duplicate observers and a repeated loadingData.
        if (binding != null) {
            return;
        }
        mViewModel = new ViewModelProvider(this).get(ExpViewModel.class);
        binding = (FragmentCreateExpBinding) baseBinding;
        binding.setEvent(this);
        binding.setViewmodel(mViewModel);
        binding.setLifecycleOwner(this);
        binding.layoutVoiceHandle.setOnEventOfCallBack(this);
        // The picker starts with an empty list, is capped at nine photos, and is then shown
        // against the activity.
        binding.photoPickerView.addData(new ArrayList<>());
        // 设置最多的
        binding.photoPickerView.setMaxPickerNum(9);
        binding.photoPickerView.show(new SoftReference<>(getActivity()));
        binding.photoPickerView.addPickCallBack(this);

        // 上传返回的网络路径
        mViewModel.photos.observe(getViewLifecycleOwner(), new Observer<List<PhotoEntity>>() {
            @Override
            public void onChanged(List<PhotoEntity> objectList) {
                binding.photoPickerView.addData(objectList);
            }
        });

        mViewModel.detailCityList.observe(getViewLifecycleOwner(), detailCityList -> {
            binding.selectView.setDetailData(detailCityList);
        });

        mViewModel.time.observe(getViewLifecycleOwner(), s -> {
            binding.itemTime.setValue(s);
        });

        mViewModel.workArea.observe(getViewLifecycleOwner(), strings -> {
            binding.itemPlace.setValue(DataFactory.getStringFromStringArray(strings));
        });

        mViewModel.onNotice.observe(getViewLifecycleOwner(), new Observer<Notice>() {
            @Override
            public void onChanged(Notice notice) {
                handleNotice(notice);
                // Edit success is handled first and returns, so the type-based branch below only
                // runs for create-mode saves.
                if (notice.getCode() == ResponseCode.Edit_Exp_Success) {
                    getMainContext().showSuccessSnackBar(getString(R.string.project_edit_project_suc));
                    getMainContext().gotoBack();
                    return;
                }
                // Comparing ordinals of the same enum matches only when the mode is SUCCESS.
                if (notice.getMode().ordinal() == Notice.NoticeMode.SUCCESS.ordinal()) {
                    if (type == 0) {
                        gotoFragment(R.id.navigation_work_card);
                    } else {
                        // 清掉数据
                        mViewModel.photos.setValue(new ArrayList<>());
                        // Both the view-model state and the bound views are reset, and the photo
                        // picker gets setData with an empty list rather than addData.
                        mViewModel.workAreaPickerData.setValue(null);
                        mViewModel.time.setValue(null);
                        mViewModel.description.setValue(null);
                        mViewModel.projectName = null;
                        binding.itemName.setValue("");
                        binding.itemTime.setValue("");
                        binding.itemPlace.setValue("");
                        binding.photoPickerView.setData(new ArrayList<>());
                    }
                }
            }
        });
        // The voice helper is created once here and used by the voiceView click and the voice
        // close and finish callbacks.
        voiceUtils = VoiceUtils.newInstance(new SoftReference<>(getActivity()));
        // 配置必要的数据
        Album.initialize(AlbumConfig.newBuilder(getActivity())
                .setAlbumLoader(new MediaLoader())
                .build());
        // Runs last so the binding and all observers exist before edit-mode values are pushed into
        // LiveData.
        loadingData();
    }

    /**
     * Lets the user pick a day from 1990-01-01 up to today, with today preselected; the chosen
     * string goes into mViewModel.time, whose observer writes it into itemTime.
     */
    private void showDatePicker() {
        long time = System.currentTimeMillis();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sf.format(new Date(time));

        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mViewModel.time.setValue(time);
            }
        }, "1990-01-01", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(now);
    }

    /**
     * Always starts loading the province list used by the area picker; missing arguments mean
     * create mode, otherwise the arguments fill the form for editing.
     */
    public void loadingData() {
        mViewModel.loadCategoryCityList();
        if (getArguments() == null) {
            isEditMode = false;
        } else {
            // 可以编辑
            isEditMode = true;
            Bundle arguments = getArguments();
            // 获取其他数据
            id = arguments.getString("id");
            String name = arguments.getString("name");
            String date = arguments.getString("date");
            String areaName = arguments.getString("areaName");
            String describe = arguments.getString("describe");
            String provinceCode = arguments.getString("provinceCode");
            String provinceName = arguments.getString("provinceName");
            String cityName = arguments.getString("cityName");
            String cityCode = arguments.getString("cityCode");
            ArrayList<String> images = arguments.getStringArrayList("images");
            List<PhotoEntity> photoEntitys = new ArrayList<>();
            if (!DataFactory.isEmpty(images)) {
                for (String path : images) {
                    photoEntitys.add(new PhotoEntity(1, path));
                }
            }
            // Keeps only the first 10 characters, the length of a yyyy-MM-dd value, so a
            // 19-character date-time string is cut down to its date part.
            if (!TextUtils.isEmpty(date) && date.length() > 10) {
                date = date.substring(0, 10);
            }

            // 设置数据
            binding.itemName.setValue(name);
            binding.itemTime.setValue(date);
            binding.itemPlace.setValue(areaName);
            binding.photoPickerView.setModifyAble(isEditMode);
            mViewModel.photos.setValue(photoEntitys);
            mViewModel.description.setValue(describe);

            // Rebuilds the area picker result from the stored codes and names, province in data1
            // and city in data2, so a save without reopening the picker still has the existing
            // area.
            PickerDataEntity pickerDataEntity = new PickerDataEntity();
            CategoryEntity categoryEntity1 = new CategoryEntity();
            categoryEntity1.setKey(provinceCode);
            categoryEntity1.setValue(provinceName);
            CategoryEntity categoryEntity2 = new CategoryEntity();
            categoryEntity2.setKey(cityCode);
            categoryEntity2.setValue(cityName);
            pickerDataEntity.setData1(categoryEntity1);
            pickerDataEntity.setData2(categoryEntity2);
            mViewModel.workAreaPickerData.setValue(pickerDataEntity);
            mViewModel.time.setValue(date);
            mViewModel.projectName = name;

            // 标题变更了
            binding.btnSaveAndNext.setVisibility(View.GONE);
            getMainContext().setTitleBarOnly(getString(R.string.project_edit_project));
        }
    }

    /**
     * Dispatches clicks by view id; ids not listed are ignored.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // 保存提交
                if (isEditMode) {
                    // The name is read from the input and copied into the view model because
                    // projectName is a plain field, not bound LiveData.
                    String name = binding.itemName.getInputValue();
                    mViewModel.projectName = name;
                    mViewModel.editExp(id, binding.photoPickerView.getData());
                } else {
                    // Create mode saves and marks type 0 so a success notice navigates to the work
                    // card screen.
                    doSave();
                    type = 0;
                }
                break;
            case R.id.voiceView:
                // The voice overlay is shown immediately and recognition starts, with results and
                // state changes reported through callBack.
                binding.layoutVoiceHandle.setVisibility(View.VISIBLE);
                voiceUtils.startVoice(callBack);
                break;
            case R.id.btnSaveAndNext:
                // 保存提交按下一步继续加
                doSave();
                type = 1;
                break;
            case R.id.itemTime:
                showDatePicker();
                break;
            case R.id.itemPlace:
                setPickerAreaConfigure();
                break;
        }
    }

    /**
     * Copies the typed name into the view model and saves with the picker's current photo list.
     */
    public void doSave() {
        String name = binding.itemName.getInputValue();
        mViewModel.projectName = name;
        mViewModel.saveExp(binding.photoPickerView.getData());
    }

    public void setPickerAreaConfigure() {
        // The area picker needs the province list requested in loadingData; until it has arrived
        // the user only gets a warning.
        if (mViewModel.categoryCityList.getValue() == null) {
            getMainContext().showWarnSnackBar(getString(R.string.data_unload_finish));
            return;
        }
        binding.selectView.addCallBack(this);
        binding.selectView.setSelectAllAble(false);
        binding.selectView.setCategoryData(mViewModel.categoryCityList.getValue(), SelectView.Mode.AREA);
        // Sets the picker's city from the main context before forcing it into view, in single-area
        // mode with select-all turned off.
        binding.selectView.setCity(getMainContext().getCity());
        binding.selectView.showViewForce(true);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The date picker exists only if the time item was tapped at least once.
        if (customDatePicker != null) {
            customDatePicker.destroy();
        }
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return false;
    }

    @Override
    public void onVoiceClose() {
        // Closing cancels recognition, while onVoiceOver below stops it; both hide the overlay.
        voiceUtils.cancelVoice();
        binding.layoutVoiceHandle.setVisibility(View.GONE);
    }

    @Override
    public void onVoiceOver() {
        voiceUtils.stopVoice();
        binding.layoutVoiceHandle.setVisibility(View.GONE);
    }

    @Override
    public void onChangeStatus(String status) {

    }

    @Override
    public void onPickerPhotos(ArrayList<AlbumFile> list) {
        // Each distinct path is uploaded once: the TreeSet orders by path and drops duplicates, so
        // two entries with the same path start a single upload, and uploaded results return
        // through the photos observer.
        mViewModel.handlePhotoList(list.size());
        // 循环 开启上传
        if (list != null) {
            Set<AlbumFile> albumFileSet = new TreeSet<>(new Comparator<AlbumFile>() {
                @Override
                public int compare(AlbumFile o1, AlbumFile o2) {
                    return o1.getPath().compareTo(o2.getPath());
                }
            });
            for (AlbumFile album : list) {
                albumFileSet.add(album);
            }
            Iterator<AlbumFile> iterator = albumFileSet.iterator();
            while (iterator.hasNext()) {
                AlbumFile albumFile = iterator.next();
                File file = new File(albumFile.getPath());
                mViewModel.uploadImage(file);
            }
        }
        // In create mode the picker is also told which album files are checked, using the original
        // list.
        if (!isEditMode) {
            binding.photoPickerView.setCheckedList(list);
        }
    }

    @Override
    public void onScanPhoto(AlbumFile albumFile) {

    }

    /**
     * The binding checks let callbacks arriving without a binding do nothing.
     */
    VoiceStateCallBack callBack = new VoiceStateCallBack() {
        @Override
        public void missPermission() {
            getMainContext().showWarnSnackBar(App.getStringById(R.string.permission_no_all));
        }

        @Override
        public void noPermission() {
            getMainContext().showWarnSnackBar(App.getStringById(R.string.permission_fail));
        }

        @Override
        public void onBegin() {
            if (binding != null)
                binding.layoutVoiceHandle.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd() {
            if (binding != null)
                binding.layoutVoiceHandle.setVisibility(View.GONE);
        }

        @Override
        public void onResult(String result, boolean isLast) {
            // Each result replaces the whole content text rather than appending to it.
            if (binding != null)
                binding.etContent.setText(result);
        }

        @Override
        public void onError(SpeechError error) {
            // The speech error's description is appended to the localized error prefix.
            getMainContext().showErrorSnackBar(App.getStringById(R.string.voice_mode_error) + error.getErrorDescription());
        }
    };

    /**
     * 第二层
     */
    @Override
    public void onLoadSubData(SelectView.Mode mode, String currentID, int currentPosition, String currentName) {
        // For the area picker, picking a province requests its cities; they come back through the
        // detailCityList observer into selectView.
        if (mode.id == SelectView.Mode.AREA.id) {
            mViewModel.loadDetailCityList(currentID, currentPosition);
        }
    }


    @Override
    public void onFinishPicker(SelectView.Mode mode, List<PickerDataEntity> dataEntityList) {
        if (mode.id == SelectView.Mode.AREA.id) {
            // Reads the selection from selectView itself rather than the callback's list.
            List<PickerDataEntity> pickerDataEntityList = binding.selectView.getPickerData(SelectView.Mode.AREA);
            if (!DataFactory.isEmpty(pickerDataEntityList)) {
                String[] workArea = new String[pickerDataEntityList.size()];
                for (int i = 0; i < pickerDataEntityList.size(); i++) {
                    String data2 = pickerDataEntityList.get(i).getData2().getValue();
                    // A city equal to the localized "all" label is dropped, so a province P with
                    // city "all" becomes just "P", while P with city C becomes "PC".
                    if (getString(R.string.all).equals(data2)) {
                        data2 = "";
                    }
                    workArea[i] = pickerDataEntityList.get(i).getData1().getValue() + data2;
                }
                // Only the first selection is kept as workAreaPickerData, while every entry goes
                // to workArea, whose observer joins them into itemPlace.
                mViewModel.workAreaPickerData.setValue(pickerDataEntityList.get(0));
                mViewModel.workArea.setValue(workArea);
            } else {
                // An empty selection clears both the area strings and the stored picker data.
                mViewModel.workArea.setValue(null);
                mViewModel.workAreaPickerData.setValue(null);
            }
        }
    }
}
