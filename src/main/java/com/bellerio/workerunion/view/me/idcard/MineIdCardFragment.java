/*
 * Shows the user's stored ID card front and back photos from the user bean held by the shared
 * MeViewModel, and lets the user pick a replacement photo for either side from the album. The
 * picked photo is uploaded through MineIdCardViewModel, and the URL it returns is kept. Submit
 * sends both URLs for authentication. initPage must run before any click, because it wires the
 * binding, both view models and the Album loader. The two URL fields are state shared between
 * initView, which prefills them, and onClickEvent, which overwrites them after uploads and checks
 * them on submit.
 */
package com.bellerio.workerunion.view.me.idcard;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineIdCardBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.utils.image.MediaLoader;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;
import com.bellerio.workerunion.viewmodel.me.idcard.MineIdCardViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;

public class MineIdCardFragment extends BaseFragment implements OnClickEvent {
    /**
     * Front-side photo URL, shown in idCardBefore; stays null until it is filled from the user
     * bean or from a successful upload, and submit is refused while it is null.
     */
    private String idCardFUrl;
    /**
     * Back-side photo URL, shown in idCardAfter; same null rule as the front URL.
     */
    private String idCardBUrl;
    private FragmentMineIdCardBinding fragmentMineIdCardBinding;
    private MeViewModel meViewModel;
    private MineIdCardViewModel mineIdCardViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_id_card;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_other_item_id_card;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initPage() {
        super.initPage();
        // Scoped to the host activity rather than this fragment, so it reads the user bean that
        // was loaded there; the ID card view model below is scoped to this fragment only.
        meViewModel = new ViewModelProvider(getMainContext()).get(MeViewModel.class);
        mineIdCardViewModel = new ViewModelProvider(this).get(MineIdCardViewModel.class);
        fragmentMineIdCardBinding = (FragmentMineIdCardBinding) baseBinding;
        fragmentMineIdCardBinding.setEvent(this);
        // The album picker gets its MediaLoader here, before onClickEvent can open it.
        Album.initialize(AlbumConfig.newBuilder(getActivity())
                .setAlbumLoader(new MediaLoader())
                .build());
        initView();
    }

    private void initView() {
        // With no user bean nothing below runs: the views keep their layout defaults and both URLs
        // stay null.
        UserResponseEntity userBean = meViewModel.mineUserBean.getValue();
        if (userBean != null) {


            // Only the exact string "0" makes the page editable; any other value, including null
            // (since "0".equals(null) is false), is shown as already verified with the controls
            // disabled.
            if ("0".equals(userBean.getIsAuth())) {
                fragmentMineIdCardBinding.mineIdCardSubmit.setEnabled(true);
                fragmentMineIdCardBinding.idCardAfter.setEnabled(true);
                fragmentMineIdCardBinding.idCardBefore.setEnabled(true);
                fragmentMineIdCardBinding.mineIdCardSubmit.setText(getString(R.string.submit));
                fragmentMineIdCardBinding.mineIdCardSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_btn_orange, null));
            } else {
                fragmentMineIdCardBinding.mineIdCardSubmit.setEnabled(false);
                fragmentMineIdCardBinding.idCardAfter.setEnabled(false);
                fragmentMineIdCardBinding.idCardBefore.setEnabled(false);
                fragmentMineIdCardBinding.mineIdCardSubmit.setText(getString(R.string.have_real_name));
                fragmentMineIdCardBinding.mineIdCardSubmit.setBackgroundColor(getResources().getColor(R.color.txt_3));
            }

            // An empty or null stored photo leaves the URL null, so submit stays blocked until
            // that side is uploaded.
            if (!TextUtils.isEmpty(userBean.getIdCardBackPhoto())) {
                idCardBUrl = userBean.getIdCardBackPhoto();
                Glide.with(getMainContext())
                        .load(idCardBUrl)
                        .apply(GlideUtils.getIdCardAfterOptions())
                        .into(fragmentMineIdCardBinding.idCardAfter);
            }
            if (!TextUtils.isEmpty(userBean.getIdCardFrontPhoto())) {
                idCardFUrl = userBean.getIdCardFrontPhoto();
                Glide.with(getMainContext())
                        .load(idCardFUrl)
                        .apply(GlideUtils.getIdCardBeforeOptions())
                        .into(fragmentMineIdCardBinding.idCardBefore);
            }
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.mine_id_card_submit:
                // Both sides are needed: with only the front uploaded, the back URL is still null
                // and the snackbar is shown instead.
                if (idCardFUrl != null && idCardBUrl != null) {
                    showProgress(true);
                    // The dialog is shown only from the authentication callback, with its text
                    // chosen by the boolean result; its single button closes it and navigates to
                    // the me page whether the upload succeeded or not.
                    WidgetDialog dialog = new WidgetDialog(getMainContext());
                    dialog.setTitleText("系统提示");
                    mineIdCardViewModel.authentication(idCardFUrl, idCardBUrl, aBoolean -> {
                        showProgress(false);
                        if (aBoolean){
                            dialog.setContentText("身份证信息上传成功");
                        }else {
                            dialog.setContentText("身份证信息上传失败");
                        }
                        dialog.show();
                    });
                    dialog.setSingleButtonText("确 定", v1 -> {
                        dialog.dismiss();
                        gotoFragment(R.id.navigation_me);
                    });
                } else {
                    getMainContext().showSnackBar("请先上传身份证国徽面与人像面的照片");
                }
                break;
            // Both image views open the same picker; inside onResult the id of the clicked view
            // decides which side is previewed and which URL field is set.
            case R.id.id_card_after:
            case R.id.id_card_before:
                Album.image(getMainContext())
                        .multipleChoice()
                        .selectCount(1)
                        .columnCount(3)
                        .onResult(result -> {
                            // An empty result (picker closed without a choice) does nothing, so no
                            // progress indicator is shown.
                            if (result.size() != 0) {

                                AlbumFile albumFile = result.get(0);
                                File file = new File(albumFile.getPath());
                                showProgress(true);
                                if (v.getId() == R.id.id_card_after) {
                                    // The first callback gets the uploaded file's URL and previews
                                    // the local file path rather than the remote URL; the second
                                    // callback hides the progress indicator.
                                    mineIdCardViewModel.upLoadFile(file, uri -> {
                                        Glide.with(getMainContext())
                                                .load(albumFile.getPath())
                                                .apply(GlideUtils.getIdCardAfterOptions())
                                                .into(fragmentMineIdCardBinding.idCardAfter);
                                        // Set only in the success callback, so a failed upload
                                        // keeps the earlier URL.
                                        idCardBUrl = uri;
                                    }, aBoolean -> showProgress(false));
                                } else {
                                    mineIdCardViewModel.upLoadFile(file, uri -> {
                                        Glide.with(getMainContext())
                                                .load(albumFile.getPath())
                                                .apply(GlideUtils.getIdCardBeforeOptions())
                                                .into(fragmentMineIdCardBinding.idCardBefore);
                                        idCardFUrl = uri;
                                    }, aBoolean -> showProgress(false));
                                }
                            }
                        }).start();
                break;
        }
    }

}
