/*
 * Shows the signed-in user's profile fields and lets the user change the avatar, nickname, gender,
 * real name and contact address. The profile comes from the mineUserBean LiveData of a MeViewModel
 * shared through getMainContext(), and initView copies its current value into the row views both
 * when it changes and on every resume. Each edit path opens a dialog or picker, shows the progress
 * indicator, and calls a MeViewModel edit method whose success and error callbacks hide the
 * progress again and show a snackbar. onActivityCreated must run first, because it sets the
 * binding, view model and mineUserBean that every other method reads.
 */
package com.bellerio.workerunion.view.me.personaldata;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMinePersonalDataBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.image.MediaLoader;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;
import com.bellerio.workerunion.widget.miuidialog.MiuiListDialog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的-个人资料
 */
public class MinePersonalDataFragment extends BaseFragment implements OnClickEvent {

    /**
     * The same LiveData instance the shared MeViewModel holds, so any value posted to it there
     * reaches the observer registered in onActivityCreated.
     */
    private MutableLiveData<UserResponseEntity> mineUserBean;
    private FragmentMinePersonalDataBinding fragmentMinePersonalDataBinding;

    private MeViewModel meViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the owner returned by getMainContext() rather than to this fragment, so other
        // screens that use the same owner share this MeViewModel and its user data.
        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);

        // The cast assumes baseBinding was inflated from fragment_mine_personal_data; a different
        // layout would throw ClassCastException here.
        fragmentMinePersonalDataBinding = (FragmentMinePersonalDataBinding) baseBinding;
        fragmentMinePersonalDataBinding.setEvent(this);
        fragmentMinePersonalDataBinding.setUserInfo(meViewModel);
        // Without a lifecycle owner, LiveData used by binding expressions bound to meViewModel
        // would not refresh the views.
        fragmentMinePersonalDataBinding.setLifecycleOwner(this);

        //监听数据
        mineUserBean = meViewModel.mineUserBean;
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // initView rereads getValue() instead of using userBean; the two are the same value at
        // this point.
        mineUserBean.observe(getViewLifecycleOwner(), userBean -> {
            initView();
        });

        // Configures the image loader the album picker in onClickEvent uses. This runs again each
        // time the activity-created callback fires.
        Album.initialize(AlbumConfig.newBuilder(getActivity())
                .setAlbumLoader(new MediaLoader())
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume repaints the rows when the user returns from another screen, even
        // if the LiveData value did not change.
        initView();
    }

    private void initView() {
        UserResponseEntity userResponseEntity = mineUserBean.getValue();
        // With no user value yet, the rows keep whatever text they already show.
        if (userResponseEntity != null) {
            // A null nickname falls back to the app name; an empty string is shown as is.
            fragmentMinePersonalDataBinding.minePersonalItemNickname.
                    setRightText(
                            userResponseEntity.getNickname() == null
                                    ? getString(R.string.app_name) : userResponseEntity.getNickname()
                    );

            fragmentMinePersonalDataBinding.minePersonalItemPhoneNumber.setRightText(userResponseEntity.getMobile());
            fragmentMinePersonalDataBinding.minePersonalItemGender.setRightText(userResponseEntity.getGenderStr());

            fragmentMinePersonalDataBinding.minePersonalItemName.setRightText(
                    userResponseEntity.getRealName() == null
                            ? getString(R.string.not_set) : userResponseEntity.getRealName());

            // The address row shows only set or not set, never the address itself. Only null
            // counts as not set, so an empty address shows as set.
            fragmentMinePersonalDataBinding.minePersonalItemAddress.setRightText(
                    userResponseEntity.getAddress() == null
                            ? getString(R.string.not_set)
                            : getString(R.string.set));

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_personal_data;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_personal_data;
    }

    @Override
    public boolean isUnShowBack() {
        return false;
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return false;
    }

    /**
     * Left empty because this screen fetches nothing itself; it shows what is already in the
     * shared MeViewModel, and isRefreshDataWhenResume returns false.
     */
    @Override
    public void loadData() {

    }


    @Override
    public void onClickEvent(View view) {
        // Read once at click time. It may be null, and each edit helper checks for null before
        // using it.
        UserResponseEntity userResponseEntity = mineUserBean.getValue();
        int id = view.getId();
        if (id == R.id.mine_personal_item_head_portrait) {

            Widget widget = Widget.newLightBuilder(requireContext())
                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.title_bar_color))
                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.title_bar_color))
                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.title_bar_color))
                    .build();

            // multipleChoice combined with selectCount(1) lets the user pick at most one image; an
            // empty result skips the upload.
            Album.image(getMainContext())
                    .multipleChoice()
                    .selectCount(1)
                    .columnCount(3)
                    .widget(widget)
                    .onResult(result -> {
                        if (result.size() != 0) {
                            AlbumFile galleryFile = result.get(0);

                            File file = new File(galleryFile.getPath());

                            // Progress stays on across both steps, the file upload and then the
                            // head-image update, and each final callback turns it off.
                            showProgress(true);
                            // Two-step chain: upLoadFile produces a URL, and only that URL is then
                            // sent to editUserInfoHeadImg.
                            meViewModel.upLoadFile(file, url -> {
                                if (meViewModel != null) {
                                    meViewModel.editUserInfoHeadImg(url, flag -> {
                                        showProgress(false);
                                        if (flag) {
                                            if (getMainContext() != null) {
                                                getMainContext().showSnackBar("修改成功");

                                                // After the server accepts the change, the cached
                                                // chat record for the current user number is updated
                                                // too. This step is skipped when no user number is
                                                // stored or no local row exists.
                                                String userId = SpUtil.getUserNo();
                                                if (!TextUtils.isEmpty(userId)) {
                                                    ChatUserEntity userBeen =
                                                            SqlDataUtil.getInstance().getUserByUserId(userId);
                                                    if (userBeen != null) {
                                                        // The head image is replaced only by a non-empty URL
                                                        // that differs from the stored one;
                                                        // updateUserByUserId still runs when nothing
                                                        // changed.
                                                        if (!TextUtils.isEmpty(url) && !url.equals(userBeen.getHeadImg())) {
                                                            userBeen.setHeadImg(url);
                                                        }
                                                        SqlDataUtil.getInstance().updateUserByUserId(userBeen, userId);
                                                    }
                                                }
                                            }
                                        } else {
                                            if (getMainContext() != null) {
                                                getMainContext().showSnackBar("修改失败");
                                            }
                                        }
                                    }, error -> {
                                        showProgress(false);
                                        getMainContext().showErrorSnackBar(error);
                                    });
                                }
                            }, error -> {
                                showProgress(false);
                                getMainContext().showErrorSnackBar(error);
                            });
                        }
                    }).start();

        } else if (id == R.id.mine_personal_item_nickname) {
            editNickname(userResponseEntity);
        } else if (id == R.id.mine_personal_item_gender) {
            editSex(userResponseEntity);
        } else if (id == R.id.mine_personal_item_name) {
            //真实姓名
            editRealName(userResponseEntity);

        } else if (id == R.id.mine_personal_item_address) {

            editAddress(userResponseEntity);
        }
    }

    /**
     * address
     *
     * @param userResponseEntity data
     */
    private void editAddress(UserResponseEntity userResponseEntity) {
        // Multi-line address editor: three visible lines with text anchored top-left, added as the
        // dialog's custom content.
        WidgetDialog mDialog = new WidgetDialog(getMainContext());
        mDialog.setTitleText("修改联系地址");
        EditText mEditText = new EditText(getMainContext());
        mEditText.setTextColor(getResources().getColor(R.color.txt_1));
        mEditText.setLines(3);
        mEditText.setMaxLines(3);
        mEditText.setGravity(Gravity.TOP | Gravity.LEFT);
        mEditText.setBackgroundColor(getResources().getColor(R.color.page_bg_color));
        mEditText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentDiyLayout(mEditText);
        mDialog.show();
        // With no user value the field starts empty; otherwise it is prefilled with the current
        // address.
        if (userResponseEntity != null) {
            mEditText.setText(userResponseEntity.getAddress());
        }

        // The trimmed text is sent without an empty check or a same-as-before check, unlike the
        // name and nickname editors. The dialog closes only on success, so after a failure the
        // text stays for another try.
        mDialog.setSingleButtonText(v -> {
            // 修改联系地址
            showProgress(true);
            meViewModel.editUserInfoAddress(String.valueOf(mEditText.getText()).trim(),
                    flag -> {
                        showProgress(false);
                        if (flag) {
                            mDialog.dismiss();
                            getMainContext().showSnackBar("修改成功");
                        } else {
                            getMainContext().showSnackBar("修改失败");

                        }
                    }, error -> {
                        showProgress(false);
                        getMainContext().showErrorSnackBar(error);
                    });
        });

    }

    /**
     * real name
     *
     * @param userResponseEntity data
     */
    private void editRealName(UserResponseEntity userResponseEntity) {
        WidgetDialog mDialog = new WidgetDialog(getMainContext());
        mDialog.setTitleText("修改真实姓名");
        // The real-name editor comes from its own layout, and mine_edit_real_name_et is the field
        // read on submit.
        View view = View.inflate(getMainContext(), R.layout.view_edit_real_name, null);
        EditText mEditText = view.findViewById(R.id.mine_edit_real_name_et);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentDiyLayout(view);
        mDialog.show();
        // Kept for the unchanged check. If getRealName() returns null, equals never matches, so
        // any non-empty input is sent.
        final String lastName;
        if (userResponseEntity != null) {
            lastName = userResponseEntity.getRealName();
            mEditText.setText(lastName);
        } else {
            lastName = "";
        }
        // Emptiness is decided by the trimmed length, so whitespace-only input gets the empty
        // toast. Example: lastName "Li" and input " Li " trim to "Li", so the result is the
        // not-modified toast and no request.
        mDialog.setSingleButtonText(v -> {
            // 修改真实姓名
            if (mEditText.getText().toString().trim() != null && mEditText.getText().toString().trim().
                    length() > 0) {
                if (mEditText.getText().toString().trim().equals(lastName)) {
                    Toast.makeText(getMainContext(), "未修改", Toast.LENGTH_SHORT).show();
                } else {
                    showProgress(true);
                    // The trimmed value is sent, so leading and trailing spaces never reach the
                    // server.
                    meViewModel.editUserInfoRealName(String.valueOf(mEditText.getText()).trim(),
                            flag -> {
                                showProgress(false);
                                if (flag) {
                                    mDialog.dismiss();
                                    getMainContext().showSnackBar("修改成功");
                                } else {
                                    getMainContext().showSnackBar("修改失败");

                                }
                            }, error -> {
                                showProgress(false);
                                getMainContext().showErrorSnackBar(error);
                            });
                }
            } else {
                Toast.makeText(getMainContext(), "不能为空", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * nick name
     *
     * @param userResponseEntity data
     */
    private void editNickname(UserResponseEntity userResponseEntity) {
        WidgetDialog mDialog = new WidgetDialog(getMainContext());
        mDialog.setTitleText("修改昵称");
        EditText mEditText = new EditText(getMainContext());
        mEditText.setLines(1);
        mEditText.setTextColor(getResources().getColor(R.color.txt_1));
        // LengthFilter caps the nickname at 10 characters while typing, including pasted text.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mEditText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentDiyLayout(mEditText);
        final String lastNick;
        if (userResponseEntity != null) {
            lastNick = userResponseEntity.getNickname();
            mEditText.setText(lastNick);
        } else {
            lastNick = "";
        }
        // Unlike the real-name check, both the emptiness test and the comparison use the untrimmed
        // text. "   " passes and is sent, and with lastNick "Tom" the input "Tom " counts as
        // changed.
        mDialog.setSingleButtonText(v -> {
            // 修改昵称
            if (mEditText.getText().toString().trim() != null && mEditText.getText().toString().length() > 0) {
                if (mEditText.getText().toString().equals(lastNick)) {
                    Toast.makeText(getMainContext(), "昵称与上次一致", Toast.LENGTH_SHORT).show();
                } else {
                    showProgress(true);
                    // The untrimmed text is sent.
                    meViewModel.editUserInfoNickname(String.valueOf(mEditText.getText()), flag -> {
                        showProgress(false);
                        if (flag) {
                            mDialog.dismiss();
                            getMainContext().showSnackBar("修改成功");
                        } else {
                            getMainContext().showSnackBar("修改失败");

                        }
                    }, error -> {
                        showProgress(false);
                        getMainContext().showErrorSnackBar(error);
                    });
                }
            } else {
                Toast.makeText(getMainContext(), "不能为空", Toast.LENGTH_SHORT).show();
            }
        });
        // This dialog is shown after its button listener is set, whereas the address and real-name
        // dialogs are shown first; either order works, because the listener is only called on a
        // click.
        mDialog.show();
    }

    /**
     * edit sex
     *
     * @param userResponseEntity data
     */
    private void editSex(UserResponseEntity userResponseEntity) {
        // Preselected list index: gender "0" selects index 1; any other value, or a null user,
        // selects index 0.
        int gen = 0;
        if (userResponseEntity != null) {
            if ("0".equals(userResponseEntity.getGender())) {
                gen = 1;
            }
        }
        List<String> list = new ArrayList<>();
        // List order matters: position 0 and 1 are mapped to gender codes in the listener below.
        String[] array = new String[]{"男", "女"};
        list.addAll(Arrays.asList(array));
        new MiuiListDialog.Builder(getActivity())
                .setTitle(App.getStringById(R.string.select_gender))
                .setList(list)
                .setSelector(gen)
                .setListListener((position, text) -> {
                    // 修改性别
                    String sex = "1";
                    // Inverse of the preselection mapping: position 0 sends "1" and position 1
                    // sends "0", so a user with gender "0" sees index 1 selected and re-picking it
                    // sends "0" again.
                    if (position == 0) {
                        sex = "1";
                    } else {
                        sex = "0";
                    }

                    // sex is assigned more than once, so it is not effectively final and cannot be
                    // captured by the callback lambdas; this copy can.
                    String finalSex = sex;

                    showProgress(true);
                    // No dialog is dismissed here; the result is reported only by snackbar.
                    meViewModel.editUserInfoGender(finalSex, flag -> {
                        showProgress(false);
                        if (flag) {
                            getMainContext().showSnackBar("修改成功");
                        } else {
                            getMainContext().showSnackBar("修改失败");
                        }
                    }, error -> {
                        showProgress(false);
                        getMainContext().showErrorSnackBar(error);
                    });
                })
                .setPositiveButton(App.getStringById(R.string.cancel), (position, text) -> {


                })
                .show();
    }


}
