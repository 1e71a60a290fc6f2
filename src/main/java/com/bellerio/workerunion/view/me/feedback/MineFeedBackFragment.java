/*
 * Collects a feedback text and optional photos and submits them through FeedbackViewModel. All
 * wiring happens in initPage: the binding, the view model, and a photo picker whose picks are
 * uploaded and come back through the photos LiveData. On every resume, the title bar gets a right
 * button that leads to the user's feedback history. Submitting needs a non-empty description and
 * sends the picker's current photo list along with it.
 */
package com.bellerio.workerunion.view.me.feedback;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineFeedbackBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack2;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.feedback.FeedbackViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import rx.Observer;

/**
 * 申请反馈
 */
public class MineFeedBackFragment extends BaseFragment<FeedbackViewModel> implements OnClickEvent {
    private FragmentMineFeedbackBinding fragmentMineFeedbackBinding;

    @Override
    public void initPage() {
        super.initPage();
        fragmentMineFeedbackBinding = (FragmentMineFeedbackBinding) baseBinding;

        // Scoped to this fragment and created in initPage, not in onCreateView, so everything
        // below depends on initPage having run.
        mViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        fragmentMineFeedbackBinding.setEvent(this);
        fragmentMineFeedbackBinding.setFeedback(mViewModel);
        mViewModel.onNotice.observe(getViewLifecycleOwner(), this::handleNotice);
        PickerPhotoView photoPickerView = fragmentMineFeedbackBinding.pickerPhoto;
        photoPickerView.setModifyAble(true);
        photoPickerView.show(new SoftReference<>(requireActivity()));
        photoPickerView.addPickCallBack(new PhotoPickerCallBack2() {
            @Override
            public void onPickerPhotos(ArrayList<AlbumFile> resultList) {
                mViewModel.handlePhotoList(resultList.size());
                // Ordering by path removes repeated picks of the same file, so each path is
                // uploaded once.
                final Set<AlbumFile> resultSet = new TreeSet<>(Comparator.comparing(AlbumFile::getPath));
                resultSet.addAll(resultList);
                // One progress indicator covers the whole batch. Each upload's callback calls
                // showProgress(false).
                showProgress(true);
                for (AlbumFile albumFile : resultSet) {
                    mViewModel.uploadImage(new File(albumFile.getPath()), b -> showProgress(false)
                    );
                }
            }

            @Override
            public void onScanPhoto(AlbumFile curData) {
            }

            @Override
            public void onDeletePhoto(List<PhotoEntity> data) {
                // Any delete empties the photos value, and the observer then passes an empty list
                // to addData.
                mViewModel.photos.setValue(new ArrayList<>());

            }
        });
        mViewModel.photos.observe(getViewLifecycleOwner(), photoEntities -> {
            LogUtil.error("添加数据：" + photoEntities.size());
            photoPickerView.addData(photoEntities);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title bar belongs to the host activity, so its right button is set again on every
        // resume, including when coming back from the history screen.
        getMainContext()
                .getTitleBar()
                .initRightBtn(
                        getResources().getString(R.string.mine_my_feedback),
                        R.color.worker_orange,
                        view -> gotoFragment(R.id.navigation_mine_my_feedback));
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.mine_apply_feedback) {  //申请反馈
            FeedbackRequestEntity value = mViewModel.feedbackBean.getValue();
            // A null entity, a null description or zero-length text stops here with a message.
            // Text made only of spaces passes this check.
            if (value == null || value.getDescription() == null || value.getDescription().length() <= 0) {
                getMainContext().showSnackBar("反馈内容不能为空");
                return;
            }
            showProgress(true);
            // The photos are read from the picker when the button is tapped, not from the view
            // model.
            mViewModel.applyFeedback(fragmentMineFeedbackBinding.pickerPhoto.getData(), new Observer<ResultEntity<FeedbackRequestEntity>>() {
                @Override
                public void onCompleted() {
                    // onCompleted only hides the keyboard. Progress is cleared in onNext or
                    // onError.
                    PhoneSysUtils.hideSoft(getActivity());
                }

                @Override
                public void onError(Throwable e) {
                    getMainContext().showErrorSnackBar(getString(R.string.sub_fail));
                    showProgress(false);
                    PhoneSysUtils.hideSoft(getActivity());
                }

                @Override
                public void onNext(ResultEntity<FeedbackRequestEntity> entity) {
                    showProgress(false);
                    PhoneSysUtils.hideSoft(getActivity());
                    getMainContext().showSuccessSnackBar(getString(R.string.sub_success));
                    gotoBack();

                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_feedback;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_other_item_feedback;
    }

    @Override
    public void loadData() {

    }
}
