/*
 * Two-pane browser with top-level categories on the left and the children of the selected category
 * on the right. loadData requests the categories. When categoryList arrives, the entry at index id
 * is marked selected and its children are requested, and subCategoryList then fills the right
 * pane. Tapping a category moves the selection and reloads the children. Tapping a child opens the
 * file-detail page for type "file" or the file-list page otherwise. A Load_Sub_List_Fail notice
 * clears the right pane instead of reaching the common notice handler.
 */
package com.bellerio.workerunion.view.me.standarddata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineStandardAndDataBinding;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.StandardDataEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.standarddata.adapter.StandardCategoryAdapter;
import com.bellerio.workerunion.viewmodel.me.standard.StandardDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class MineStandardAndDataFragment extends BaseFragment<StandardDataViewModel> implements OnItemClickListener {
    private FragmentMineStandardAndDataBinding binding;
    private StandardCategoryAdapter categoryAdapter;
    private StandardCategoryAdapter subCategoryAdapter;
    /**
     * Index of the selected top-level category. It defaults to 0 and is kept across categoryList
     * emissions, so a reload re-selects the last tapped category.
     */
    private int id = 0;

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(StandardDataViewModel.class);

        binding = (FragmentMineStandardAndDataBinding) baseBinding;

        categoryAdapter = new StandardCategoryAdapter(R.layout.item_select_category, new ArrayList<>());
        // Level 0 gives the grey/white selection background; icons are hidden in this pane.
        categoryAdapter.setLevel(0);
        categoryAdapter.setShowImg(false);

        subCategoryAdapter = new StandardCategoryAdapter(R.layout.item_select_category , new ArrayList<>());
        subCategoryAdapter.setLevel(1);
        subCategoryAdapter.setShowImg(true);
        // The adapter shows this view whenever the child list is empty, including after a failed
        // load clears it.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false);
        subCategoryAdapter.setEmptyView(emptyView);

        binding.categoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.subCategorySubList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.categoryList.setAdapter(categoryAdapter);
        binding.subCategorySubList.setAdapter(subCategoryAdapter);

        categoryAdapter.setOnItemClickListener(this);
        subCategoryAdapter.setOnItemClickListener(this);

        mViewModel.categoryList.observe(getViewLifecycleOwner(), new Observer<List<StandardDataEntity>>() {
            @Override
            public void onChanged(List<StandardDataEntity> standardDataEntities) {
                // For a non-empty list, entry id is flagged selected and its children are
                // requested before the list reaches the adapter, so the first bind already
                // highlights it. On a first load id is 0, so the first category is selected and
                // expanded.
                if(!DataFactory.isEmpty(standardDataEntities)){
                    StandardDataEntity standardDataEntity = standardDataEntities.get(id);
                    mViewModel.loadSubCategory(standardDataEntity.getUniqueNo());
                    standardDataEntities.get(id).setSelected(true);
                }
                categoryAdapter.setNewInstance(standardDataEntities);
            }
        });

        mViewModel.subCategoryList.observe(getViewLifecycleOwner(), new Observer<List<StandardDataEntity>>() {
            @Override
            public void onChanged(List<StandardDataEntity> standardDataEntities) {
                // Each emission replaces the whole right pane.
                subCategoryAdapter.setNewInstance(standardDataEntities);
            }
        });

        mViewModel.onNotice.observe(getViewLifecycleOwner(), o -> {
            // On a failed child load the pane is emptied, so the empty view shows instead of the
            // previous category's children.
            if(((Notice) o).getCode() == ResponseCode.Load_Sub_List_Fail){
                subCategoryAdapter.setNewInstance(new ArrayList<>());
            }else{
                handleNotice(o);
            }
        });
    }

    @Override
    public void loadData() {
        // Only categories are requested here; the first child request follows from the
        // categoryList observer.
        mViewModel.loadCategory();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 一级目录的选项
        if(adapter == categoryAdapter){
            List<StandardDataEntity> data = categoryAdapter.getData();
            if(!DataFactory.isEmpty(data)){
                // Exactly one entry stays selected: tapping position 2 of 4 leaves the flags
                // false, false, true, false. notifyDataSetChanged redraws every row, because both
                // the old and the new row change.
                for (int i=0; i<data.size(); i++){
                    data.get(i).setSelected(i == position);
                }
                categoryAdapter.notifyDataSetChanged();

                // Remembered so that a later categoryList emission re-selects this category.
                id = position;
                // 请求二级目录
                mViewModel.loadSubCategory(data.get(position).getUniqueNo());
            }
        }else if(adapter == subCategoryAdapter){
            // 读取二级目录信息
            List<StandardDataEntity> data = subCategoryAdapter.getData();
            // position comes from a row the adapter is showing, so it indexes the current list.
            StandardDataEntity standardDataEntity = data.get(position);
            Bundle bundle = new Bundle();
            // 如果是文件 , 直接跳转到文件阅览
            if("file".equals(standardDataEntity.getType())){
                bundle.putString("fileUrl" , standardDataEntity.getFileUrl());
                bundle.putString("title" , standardDataEntity.getName());
                gotoFragment(R.id.navigation_standard_file_detail , bundle);
            }else{
                // 将相应参数传递进入文件列表页面
                bundle.putString("title" , standardDataEntity.getName());
                bundle.putString("type" , standardDataEntity.getType());
                // filePackage carries the directory's name, which StandardFileAdapter prints on
                // every file row.
                bundle.putString("filePackage" , standardDataEntity.getName());
                // The uniqueNo becomes the parent key whose children FileListFragment loads.
                bundle.putString("parentUniqueNo" , standardDataEntity.getUniqueNo());
                gotoFragment(R.id.navigation_standard_file_list , bundle);
            }
        }
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_other_item_standard_and_data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_standard_and_data;
    }
}
