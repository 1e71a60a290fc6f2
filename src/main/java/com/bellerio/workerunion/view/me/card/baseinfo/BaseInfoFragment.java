/*
 * Lets the user view and edit a card's base information: avatar, gender, nation, identity,
 * birthday, expected work places, work types and a self-introduction. On create it asks
 * CardViewModel to load the card, and when the data arrives it copies the CardInfo into the bound
 * item views. Picks made in list dialogs, the date picker and the shared SelectView go into the
 * view model's cardInfoEdit; gender, nation and identity picks also go into the local cardInfo.
 * Category and detail lists loaded by the view model reach the SelectView through LiveData
 * observers registered in initPage. Confirm checks the phone number, sends name, phone and work
 * age to updateCard and navigates back on the result, while a picked avatar is uploaded at once
 * and voice input fills the introduction text.
 */
package com.bellerio.workerunion.view.me.card.baseinfo;

import android.Manifest;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.iflytek.cloud.SpeechError;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentBaseInfoBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.interfaces.VoiceStateCallBack;
import com.bellerio.workerunion.model.me.card.baseinfo.CardInfo;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.work.KeyValueEntity;
import com.bellerio.workerunion.model.work.WorkerType;
import com.bellerio.workerunion.utils.image.MediaLoader;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.voice.VoiceUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.card.CardViewModel;
import com.bellerio.workerunion.widget.datepicker.CustomDatePicker;
import com.bellerio.workerunion.widget.miuidialog.MiuiListDialog;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 基本信息
 */
public class BaseInfoFragment extends BaseFragment<CardViewModel> implements OnClickEvent, SelectViewCallBack {

    /**
     * Assigned in initPage from the base binding; the view code in this class reaches its widgets
     * through it.
     */
    FragmentBaseInfoBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_info;
    }

    @Override
    public int getPageTitle() {
        return R.string.base_info;
    }

    /**
     * Filled only when the card load finishes; the gender, nation and identity dialogs read it for
     * their preselection and write picks back into it, so they rely on the load having completed.
     */
    private CardInfo cardInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so its LiveData and cardInfoEdit live as long
        // as the fragment does.
        mViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        // The callback's result is not used; the card is read from the cardData LiveData, which
        // the callback assumes is already set.
        mViewModel.loadCardData(result -> {
            cardInfo = mViewModel.cardData.getValue().getCardInfo();
            initValues();
        });
    }

    /**
     * Replaced with a new picker on every birthday tap.
     */
    CustomDatePicker customDatePicker;

    /**
     * Maps a stored identity code to its display label. An empty or null key is treated as "1",
     * and codes outside 1, 2, 3 and 9 also fall back to the "1" label, so "3" gives "企业" while "5"
     * gives "工人".
     */
    private String getItemIdentity(String key) {
        String identity;
        if (TextUtils.isEmpty(key)) {
            key = "1";
        }
        if ("1".equals(key)) {
            identity = "工人";
        } else if ("2".equals(key)) {
            identity = "班组长";
        } else if ("3".equals(key)) {
            identity = "企业";
        } else if ("9".equals(key)) {
            identity = "其他";
        } else {
            identity = "工人";
        }
        return identity;
    }

    @Override
    public void loadData() {
        // Fetches both first-level lists; the observers set up in initPage hand them to the
        // SelectView.
        mViewModel.loadCategoryList();
        mViewModel.loadCategoryCityList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PhoneSysUtils.hideSoft(getActivity());
    }

    @Override
    public void onChangeStatus(String action) {
    }

    @Override
    public void initPage() {
        super.initPage();
        // The cast holds because the base binding is inflated from the layout returned by
        // getLayoutId.
        binding = (FragmentBaseInfoBinding) baseBinding;
        binding.setEvent(this);
        binding.setViewmodel(mViewModel);
        // A lifecycle owner lets LiveData expressions in the layout update the views.
        binding.setLifecycleOwner(this);
        // Caps phone input at 11 characters, the same length the confirm check requires.
        binding.itemPhone.getEtValue().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Fires after uploadAvatar publishes a new photo and shows its path in the avatar item.
        mViewModel.avatarUrl.observe(getViewLifecycleOwner(), new Observer<PhotoEntity>() {
            @Override
            public void onChanged(PhotoEntity picture) {
                binding.itemAvatar.setValue(picture.getPath());
            }
        });
        // The area and work-type lists feed one SelectView, so whichever arrives last sets its
        // data; the two setPicker*Configure methods reload the right list before showing it.
        mViewModel.categoryCityList.observe(getViewLifecycleOwner(),
                categoryEntities -> binding.selectView.setCategoryData(categoryEntities, SelectView.Mode.AREA));
        mViewModel.detailCityList.observe(getViewLifecycleOwner(),
                detailList -> binding.selectView.setDetailData(detailList));
        mViewModel.detailList.observe(getViewLifecycleOwner(), workTypeDetailList
                -> binding.selectView.setDetailData(workTypeDetailList));
        mViewModel.categoryList.observe(getViewLifecycleOwner(),
                list -> binding.selectView.setCategoryData(list, SelectView.Mode.WORK_TYPE));
        mViewModel.onNotice.observe(getViewLifecycleOwner(), notice -> handleNotice(notice));
        // Holds the activity through a soft reference; used when the voice layout is tapped.
        voiceUtils = VoiceUtils.newInstance(new SoftReference<>(getActivity()));
        // Sets up the album library with MediaLoader before gotoPicker can open it.
        Album.initialize(AlbumConfig.newBuilder(getActivity())
                .setAlbumLoader(new MediaLoader())
                .build());

    }

    /**
     * Needs a non-null cardInfo and a set binding. A gender of "1" shows "男" and any other value,
     * null included, shows "女"; an empty work age shows "0".
     */
    private void initValues() {
        binding.itemAvatar.setValue(cardInfo.getHeadImg());
        binding.itemBirth.setValue(cardInfo.getBirthday());
        binding.itemGender.setValue("1".equals(cardInfo.getGender()) ? "男" : "女");
        binding.itemName.setValue(cardInfo.getName());
        binding.itemIdentity.setValue(getItemIdentity(cardInfo.getIdentity()));
        binding.itemNation.setValue(cardInfo.getNation());
        binding.itemPhone.setValue(cardInfo.getContactPhone());
        binding.itemWorkAge.setValue(TextUtils.isEmpty(cardInfo.getWorkAge()) ? "0" : cardInfo.getWorkAge());
        binding.itemWorkPlace.setValue(DataFactory.getStringFromKeyValueList(cardInfo.getExpectedWorkPlace()));
        binding.itemWorkType.setValue(DataFactory.getStringFromWorkerTypeList(cardInfo.getWorkType()));
        binding.etInfo.setText(cardInfo.getSelfIntroduction());
    }

    @Override
    public void onClickEvent(View view) {
        // datas holds the options of whichever dialog is opened, and selector is the index shown
        // as preselected.
        List<String> datas = new ArrayList<>();
        int selector = 0;
        switch (view.getId()) {
            case R.id.itemAvatar:
                String[] permission;
                // Opens the picker at once if the storage permission is held; otherwise requests
                // it and lets onPermission decide.
                permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
                if (EsayPermissions.isHasPermission(getActivity(), permission))
                    gotoPicker();
                else
                    EsayPermissions.with(getActivity()).permission(permission).request(onPermission);
                break;
            case R.id.itemGender:
                // The stored gender is used as an index into datas, where woman is 0 and man is 1;
                // an unparsable value keeps 0. The pick stores its position, so choosing man
                // stores "1", which initValues shows as "男".
                selector = 0;
                try {
                    selector = Integer.parseInt(cardInfo.getGender());
                } catch (Exception ignored) {
                }
                datas.clear();
                datas.add(App.getStringById(R.string.woman));
                datas.add(App.getStringById(R.string.man));
                new MiuiListDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setTitle(App.getStringById(R.string.select_gender))
                        .setList(datas)
                        .setSelector(selector)
                        .setListListener((pos, key) -> {
                            binding.itemGender.setValue(key);
                            cardInfo.setGender("" + pos);
                            mViewModel.cardInfoEdit.setGender("" + pos);
                        })
                        .setPositiveButton(App.getStringById(R.string.cancel), (dialog, pos) -> {
                        })
                        .show();
                break;
            case R.id.itemNation:
                // A fixed list of choices written as Unicode escapes; the chosen entry's own text
                // is what gets stored.
                datas.addAll(Arrays.asList(new String[]{"\u6c49\u65cf", "\u9ad8\u5c71\u65cf", "\u7572\u65cf",
                        "\u571f\u5bb6\u65cf", "\u7f8c\u65cf", "\u8499\u53e4\u65cf", "\u56de\u65cf", "\u85cf\u65cf",
                        "\u7ef4\u543e\u5c14\u65cf", "\u82d7\u65cf", "\u58ee\u65cf", "\u5f5d\u65cf",
                        " \u5e03\u4f9d\u65cf", "\u671d\u9c9c\u65cf", "\u6ee1\u65cf", "\u4f97\u65cf", "\u7476\u65cf",
                        "\u767d\u65cf", "\u54c8\u5c3c\u65cf", " \u54c8\u8428\u514b\u65cf", "\u50a3\u65cf",
                        "\u9ece\u65cf", "\u5088\u50f3\u65cf", "\u4f64\u65cf", "\u62c9\u795c\u65cf", "\u6c34\u65cf",
                        "\u4e1c\u4e61\u65cf", "\u7eb3\u897f\u65cf", "\u666f\u9887\u65cf",
                        "\u67ef\u5c14\u514b\u5b5c\u65cf", "\u571f\u65cf", "\u8fbe\u65a1\u5c14\u65cf",
                        "\u4eeb\u4f6c\u65cf", "\u5e03\u6717\u65cf", "\u6492\u62c9\u65cf", "\u6bdb\u5357\u65cf",
                        "\u4ee1\u4f6c\u65cf", "\u9521\u4f2f\u65cf", "\u963f\u660c\u65cf", "\u666e\u7c73\u65cf",
                        "\u5854\u5409\u514b\u65cf", "\u6012\u65cf", "\u4e4c\u5b5c\u522b\u514b\u65cf",
                        "\u4fc4\u7f57\u65af\u65cf", "\u9102\u6e29\u514b\u65cf", "\u5fb7\u6602\u65cf",
                        "\u4fdd\u5b89\u65cf", "\u88d5\u56fa\u65cf", "\u4eac\u65cf", "\u5854\u5854\u5c14\u65cf",
                        "\u72ec\u9f99\u65cf", "\u9102\u4f26\u6625\u65cf", "\u8d6b\u54f2\u65cf",
                        "\u95e8\u5df4\u65cf", "\u73de\u5df4\u65cf", "\u57fa\u8bfa\u65cf"}));
                // indexOf returns -1 when the current nation is null or not in the list, and max
                // clamps that to 0, the first entry.
                selector = Math.max(datas.indexOf(cardInfo.getNation()), 0);
                new MiuiListDialog.Builder(getActivity())
                        .setTitle(App.getStringById(R.string.select_nation))
                        .setList(datas)
                        .setSelector(selector)
                        .setListListener((pos, key) -> {
                            binding.itemNation.setValue(key);
                            cardInfo.setNation("" + key);
                            mViewModel.cardInfoEdit.setNation("" + key);
                        })
                        .setPositiveButton(App.getStringById(R.string.cancel), (dialog, pos) -> {
                        })
                        .show();
                break;
            case R.id.itemIdentity:
                // Turns a dialog position into an identity code: position 2 is stored as "3" and
                // position 3 as "9".
                final int[] values = new int[]{1, 2, 3, 9};
                datas.clear();
                datas.add(getString(R.string.id_worker));
                datas.add(getString(R.string.id_grouper));
                datas.add(getString(R.string.id_company));
                datas.add(getString(R.string.id_other));
                selector = 0;
                // An unparsable identity counts as 1, and codes the switch does not list leave
                // selector at 0, so the first entry is preselected in both cases.
                int identity = 1;
                try {
                    identity = Integer.parseInt(cardInfo.getIdentity());
                } catch (Exception e) {
                }
                switch (identity) {
                    case 1:
                        selector = 0;
                        break;
                    case 2:
                        selector = 1;
                        break;
                    case 3:
                        selector = 2;
                        break;
                    case 9:
                        selector = 3;
                        break;
                }
                new MiuiListDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setTitle(App.getStringById(R.string.select_identity))
                        .setList(datas)
                        .setSelector(selector)
                        .setListListener((pos, key) -> {
                            binding.itemIdentity.setValue(key);
                            cardInfo.setIdentity("" + values[pos]);
                            mViewModel.cardInfoEdit.setIdentity("" + values[pos]);
                        })
                        .setPositiveButton(App.getStringById(R.string.cancel), (dialog, pos) -> {
                        })
                        .show();
                break;
            case R.id.itemBirth:
                // Today in yyyy-MM-dd is both the picker's upper bound and its starting date; the
                // range begins at 1900-01-01.
                String now = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        .format(new Date());
                customDatePicker = new CustomDatePicker(getActivity(),
                        new CustomDatePicker.ResultHandler() {
                            @Override
                            public void handle(String time) {
                                // The birthday goes only into cardInfoEdit and the view, not into
                                // the local cardInfo.
                                mViewModel.cardInfoEdit.setBirthday(time);
                                binding.itemBirth.setValue(time);
                            }
                        }, "1900-01-01", now);
                // Date only, with no time columns and no wrap-around scrolling.
                customDatePicker.showSpecificTime(false);
                customDatePicker.setIsLoop(false);
                customDatePicker.show(now);
                break;
            case R.id.itemWorkPlace:
                setPickerAreaConfigure();
                break;
            case R.id.itemWorkType:
                setPickerTypeConfigure();
                break;
            case R.id.btnConfirm:
                PhoneSysUtils.hideSoft(getActivity());
                String name = binding.itemName.getInputValue();
                String phone = binding.itemPhone.getInputValue();
                String age = binding.itemWorkAge.getInputValue();
                // The phone must be exactly 11 characters; otherwise an error is shown and nothing
                // is sent.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    getMainContext().showErrorSnackBar("请输入正确的手机号码");
                    return;
                }
                // Only non-empty fields go into the request, so a blank name or work age is left
                // out.
                Map<String, Object> map = new HashMap<>();
                if (!TextUtils.isEmpty(name)) {
                    map.put("name", name);
                }
                if (!TextUtils.isEmpty(phone)) {
                    map.put("contactPhone", phone);
                }
                if (!TextUtils.isEmpty(age)) {
                    map.put("workAge", age);
                }
                // Sends the map with false as the second argument and returns to the previous
                // screen once the result callback runs.
                mViewModel.updateCard(map, false, result -> gotoBack());
                break;
            case R.id.layoutVoice:
                // Starts speech input; progress, text and errors come back through callBack.
                voiceUtils.startVoice(callBack);
                break;
        }
    }

    /**
     * Result of the storage permission request: the picker opens only when all requested
     * permissions are granted, while a partial grant and a denial each show their own warning.
     */
    OnPermission onPermission = new OnPermission() {

        @Override
        public void hasPermission(List<String> granted, boolean all) {
            if (all) {
                gotoPicker();
            } else {
                getMainContext().showWarnSnackBar(
                        App.getStringById(R.string.photo_permission_no_all));
            }
        }

        @Override
        public void noPermission(List<String> denied, boolean never) {
            getMainContext().showWarnSnackBar(
                    App.getStringById(R.string.photo_permission_no_forever));
        }
    };

    private void gotoPicker() {
        Widget widget = Widget.newLightBuilder(getActivity())
                .statusBarColor(ContextCompat.getColor(getActivity(), R.color.title_bar_color))
                .toolBarColor(ContextCompat.getColor(getActivity(), R.color.title_bar_color))
                .navigationBarColor(ContextCompat.getColor(getActivity(), R.color.title_bar_color))
                .build();
        // Limits the selection to one image; only the first result's path is uploaded, and an
        // empty result does nothing.
        Album.image(getActivity()).multipleChoice().columnCount(3).selectCount(1).widget(widget)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        if (!DataFactory.isEmpty(result)) {
                            mViewModel.uploadAvatar(new File(result.get(0).getPath()));
                        }
                    }
                }).start();
    }

    /**
     * 选择区域
     */
    public void setPickerAreaConfigure() {
        // Registers this fragment for picker events and reloads the city list, because the
        // SelectView may still hold work-type data; the current city comes from the main context.
        binding.selectView.addCallBack(this);
        binding.selectView.setCategoryData(mViewModel.categoryCityList.getValue(), SelectView.Mode.AREA);
        binding.selectView.setCity(getMainContext().getCity());
        binding.selectView.showViewForce(true);
    }

    /**
     * 选择工种
     */
    public void setPickerTypeConfigure() {
        binding.selectView.addCallBack(this);
        // Allows at most five work types, then loads the work-type list for the same reason as the
        // area picker.
        binding.selectView.setMaxWorkTypePicker(5);
        binding.selectView.setCategoryData(mViewModel.categoryList.getValue(), SelectView.Mode.WORK_TYPE);
        binding.selectView.showViewForce(true);
    }

    @Override
    public void onLoadSubData(SelectView.Mode mode, String key1, int position, String key2) {
        // Called when a first-level entry is opened. Area mode loads cities by key and position,
        // other modes load details by key; the results come back through the detailCityList or
        // detailList observers.
        if (mode.id ==
                SelectView.Mode.AREA.id) {
            mViewModel.loadDetailCityList(key1, position);
        } else {
            mViewModel.loadDetailList(key1);
        }
    }

    @Override
    public void onFinishPicker(SelectView.Mode mode, List<PickerDataEntity> data) {
        // The selection is read back from the SelectView for the given mode.
        if (mode.id ==
                SelectView.Mode.AREA.id) {
            List<PickerDataEntity> resultDatas = binding.selectView.getPickerData(SelectView.Mode.AREA);
            if (!DataFactory.isEmpty(resultDatas)) {
                String[] contents = new String[resultDatas.size()];
                List<KeyValueEntity> dataParams = new ArrayList<>();
                for (int i = 0; i < resultDatas.size(); i++) {
                    PickerDataEntity dataEntity = resultDatas.get(i);
                    CategoryEntity data1 = dataEntity.getData1();
                    CategoryEntity data2 = dataEntity.getData2();
                    // When the second level is the "all" entry, the whole first-level entry is
                    // kept: picking a province with "all" stores that province's key and label;
                    // otherwise the chosen city's key and label are stored.
                    if (getString(R.string.all).equals(data2.getValue())) {
                        contents[i] = resultDatas.get(i).getData1().getValue();
                        dataParams.add(new KeyValueEntity(data1.getKey(), data1.getValue()));
                    } else {
                        contents[i] = resultDatas.get(i).getData2().getValue();
                        dataParams.add(new KeyValueEntity(data2.getKey(), data2.getValue()));
                    }
                }
                if (!DataFactory.isEmpty(dataParams)) {
                    mViewModel.cardInfoEdit.setExpectedWorkPlace(dataParams);
                }
                // Display labels are joined into one string by DataFactory for the item view.
                String workPlace = DataFactory.getStringFromStringArray(contents);
                binding.itemWorkPlace.setValue(workPlace);
            } else {
                // An empty selection clears the saved work places to null and blanks the item.
                mViewModel.cardInfoEdit.setExpectedWorkPlace(null);
                binding.itemWorkPlace.setValue("");
            }
        } else {
            List<PickerDataEntity> resultDatas = binding.selectView.getPickerData(SelectView.Mode.WORK_TYPE);
            if (!DataFactory.isEmpty(resultDatas)) {
                String[] contents = new String[resultDatas.size()];
                List<WorkerType> dataParams = new ArrayList<WorkerType>();
                for (int i = 0; i < resultDatas.size(); i++) {
                    PickerDataEntity dataEntity = resultDatas.get(i);
                    CategoryEntity type1 = dataEntity.getData1();
                    CategoryEntity type2 = dataEntity.getData2();
                    // The label is always the second-level name, and each WorkerType holds the
                    // first-level key plus the second-level key and name.
                    contents[i] = resultDatas.get(i).getData2().getValue();
                    dataParams.add(new WorkerType(type1.getKey(), type2.getKey(), type2.getValue()));
                }
                if (!DataFactory.isEmpty(dataParams)) {
                    mViewModel.cardInfoEdit.setWorkType(dataParams);
                }
                String workType = DataFactory.getStringFromStringArray(contents);
                binding.itemWorkType.setValue(workType);
            } else {
                // An empty selection clears the saved work types to null and blanks the item.
                mViewModel.cardInfoEdit.setWorkType(null);
                binding.itemWorkType.setValue("");
            }
        }
    }

    VoiceUtils voiceUtils;
    /**
     * Speech callbacks: begin and end show and hide the voice handle layout, and permission
     * problems and errors become snackbars.
     */
    VoiceStateCallBack callBack = new VoiceStateCallBack() {

        @Override
        public void missPermission() {
            getMainContext().showWarnSnackBar(
                    App.getStringById(R.string.permission_no_all));
        }

        @Override
        public void noPermission() {
            getMainContext()
                    .showWarnSnackBar(
                            App.getStringById(R.string.permission_fail));
        }

        @Override
        public void onBegin() {
            binding.layoutVoiceHandle.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd() {
            binding.layoutVoiceHandle.setVisibility(View.GONE);
        }

        @Override
        public void onResult(String content, boolean islast) {
            // Each result replaces the whole introduction text, whatever islast says; the null
            // check skips results that arrive while no binding is set.
            if (binding != null)
                binding.etInfo.setText(content);
        }

        @Override
        public void onError(SpeechError error) {
            // Appends the engine's error description to the localized message.
            getMainContext().showErrorSnackBar(
                    App.getStringById(R.string.voice_mode_error)
                            + error.getErrorDescription());
        }
    };
}
