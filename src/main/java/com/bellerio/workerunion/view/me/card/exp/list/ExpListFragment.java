/*
 * Lists the project experiences of the user whose id comes in the fragment arguments, and opens
 * the create-experience page prefilled for editing. initPage builds the adapter and subscribes it
 * to the ViewModel's expList. loadData reads the id, allows editing only when it matches the
 * stored user number, and asks the ViewModel to load. Clicks on a row's edit button pack that
 * experience into a Bundle and navigate with it.
 */
package com.bellerio.workerunion.view.me.card.exp.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentExpListBinding;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.card.exp.ExpViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExpListFragment extends BaseFragment<ExpViewModel> implements OnItemChildClickListener {

    private FragmentExpListBinding binding;
    private ExpListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exp_list;
    }

    @Override
    public void initPage() {
        super.initPage();
        // loadData and addNoticeListener both dereference mViewModel, so they rely on this
        // assignment having run.
        mViewModel = new ViewModelProvider(this).get(ExpViewModel.class);

        adapter = new ExpListAdapter(
                R.layout.item_exp,
                new ArrayList<>());
        binding = (FragmentExpListBinding) baseBinding;
        binding.expList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.expList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        mViewModel.expList.observe(getViewLifecycleOwner(), new Observer<List<WorkCardEntity.Experience>>() {
            @Override
            public void onChanged(List<WorkCardEntity.Experience> list) {
                // Each emission replaces all rows rather than appending to them.
                adapter.setNewInstance(list);
            }
        });

    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        return mViewModel.onNotice;
    }


    @Override
    public void loadData() {
        // Without arguments nothing is requested and editing stays at its default of off.
        if (getArguments() != null) {
            mViewModel.id = getArguments().getString("id");
            // The flag is set before the load so rows bound from its result already show or hide
            // the edit button; the adapter does not rebind when the flag changes.
            adapter.setEditAble(SpUtil.getUserNo().equals(mViewModel.id));
            mViewModel.loadExpList();
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btnEdit) {
            // The parameter shares the field's name, so this.adapter is written out to read the
            // fragment's own list.
            WorkCardEntity.Experience item = this.adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("name", item.getProjectName());
            bundle.putString("date", item.getCompletionTime());
            // areaName joins province and city with no separator, the same way the list row
            // displays them.
            bundle.putString("areaName", item.getProvinceName() + item.getCityName());
            bundle.putString("describe", item.getDescription());
            bundle.putString("describe", item.getDescription());
            bundle.putString("id", item.getUniqueNo());
            bundle.putString("provinceCode",item.getProvinceCode());//省
            bundle.putString("provinceName",item.getProvinceName());
            bundle.putString("cityName",item.getCityName());//市
            bundle.putString("cityCode",item.getCityCode());
            // putStringArrayList needs an ArrayList, so the image list is cast; a null list is
            // passed on as null.
            bundle.putStringArrayList("images", (ArrayList) item.getImageUrl());
            gotoFragment(R.id.navigation_create_exp, bundle);
        }
    }

    @Override
    public int getPageTitle() {
        return R.string.title_project_exp;
    }
}
