/*
 * Shows the details of one second-hand trade post. initPage takes the post passed in the arguments
 * and asks this fragment's own ErShouViewModel to fetch it by its unique number. The observer set
 * up in onCreateView binds the result, turns the category and type codes into labels through
 * ErShouFragment's tables, and shows any attachments as photos.
 */
package com.bellerio.workerunion.view.ershou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentErshouInfoBinding;
import com.bellerio.workerunion.model.ershou.ErShouEntity;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.ershou.ErShouViewModel;
import com.bellerio.workerunion.viewmodel.work.WorkViewModel;
import com.bellerio.workerunion.widget.pickerphoto.PickerPhotoView;

import java.util.ArrayList;
import java.util.List;

public class ErShouInfoFragment extends BaseFragment {
    private FragmentErshouInfoBinding fragmentErshouInfoBinding;
    private ErShouViewModel erShouViewModel;
    private WorkViewModel workViewModel;
    private ErShouEntity erShouEntity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentErshouInfoBinding = (FragmentErshouInfoBinding) baseBinding;
        workViewModel = new ViewModelProvider(this).get(WorkViewModel.class);
        erShouViewModel = new ViewModelProvider(this).get(ErShouViewModel.class);

        PickerPhotoView pickerPhoto = fragmentErshouInfoBinding.pickerPhoto;
        // Photos are display-only here, and the view starts empty until the post's attachments
        // arrive.
        pickerPhoto.setModifyAble(false);

        pickerPhoto.show(null);


        erShouViewModel.erShouEntityLiveData.observe(getViewLifecycleOwner(), erShouEntity -> {
            fragmentErshouInfoBinding.setErShouEntity(erShouEntity);
            // A code missing from a table leaves that row's right text unchanged.
            if (ErShouFragment.categoryMap.containsKey(erShouEntity.getCategory())) {
                fragmentErshouInfoBinding.ershouInfoClassify.setRightText(ErShouFragment.categoryMap.get(erShouEntity.getCategory()));
            }
            if (ErShouFragment.typeMap.containsKey(erShouEntity.getType())) {
                fragmentErshouInfoBinding.ershouInfoContact1.setRightText(ErShouFragment.typeMap.get(erShouEntity.getType()));
            }
            // With null attachments the photo view's visibility is left as it was. Each attachment
            // string otherwise becomes one PhotoEntity.
            if (erShouEntity.getAttachments() != null) {
                pickerPhoto.setVisibility(View.VISIBLE);
                List<PhotoEntity> photoEntityList = new ArrayList<>();
                for (String photo : erShouEntity.getAttachments()) {
                    photoEntityList.add(new PhotoEntity(1, photo));
                }
                pickerPhoto.addData(photoEntityList);
            }
        });

        return view;
    }

    @Override
    public int getPageTitle() {
        return R.string.two_hand_info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ershou_info;
    }

    @Override
    public void initPage() {
        super.initPage();

        Bundle bundle = getArguments();
        // Without arguments no request is made and the page stays empty.
        if (bundle != null) {
            erShouEntity = (ErShouEntity) bundle.get("erShouEntity");
            erShouViewModel.secondHandTradePageOne(erShouEntity.getUniqueNo());
        }
    }

    /**
     * Nothing is loaded here, because the request is started from initPage.
     */
    @Override
    public void loadData() {

    }

}
