/*
 * Lists the files inside one directory picked on the category page. loadData reads the title,
 * type, filePackage and parentUniqueNo arguments and asks the view model for the children of
 * parentUniqueNo. The fileList observer then passes filePackage and the new list to the adapter.
 * Tapping a row opens the file-detail destination with that entry's URL and name. View-model
 * notices reach the base class through addNoticeListener.
 */
package com.bellerio.workerunion.view.me.standarddata;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentStandardFileBinding;
import com.bellerio.workerunion.model.me.StandardDataEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.standarddata.adapter.StandardFileAdapter;
import com.bellerio.workerunion.viewmodel.me.standard.StandardDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class FileListFragment extends BaseFragment<StandardDataViewModel> implements OnItemClickListener {
    private FragmentStandardFileBinding binding;
    private StandardFileAdapter adapter;
    private String title;
    private String type;
    private String filePackage;

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(StandardDataViewModel.class);

        // The adapter starts with an empty list, so rows appear only after fileList emits.
        adapter = new StandardFileAdapter(R.layout.item_standard_file,new ArrayList<>());
        adapter.setOnItemClickListener(this);

        binding = (FragmentStandardFileBinding) baseBinding;
        binding.fileList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fileList.setAdapter(adapter);
        mViewModel.fileList.observe(getViewLifecycleOwner(), new Observer<List<StandardDataEntity>>() {
            @Override
            public void onChanged(List<StandardDataEntity> standardDataEntities) {
                // filePackage is set before setNewInstance so the rows bound from the new list
                // show the directory name; the value comes from loadData's arguments.
                adapter.setFilePackage(filePackage);
                adapter.setNewInstance(standardDataEntities);
            }
        });

        // title is assigned only in loadData, so this branch applies only when loadData has
        // already run on this fragment instance.
        if(!TextUtils.isEmpty(title)){
            getMainContext().setTitleBar(title);
        }
    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        // Hands the view model's notice stream to the base fragment, which handles it there.
        return mViewModel.onNotice;
    }

    @Override
    public void loadData() {
        if(getArguments()!=null){
            Bundle bundle = getArguments();
            title = bundle.getString("title");
            type = bundle.getString("type");
            filePackage = bundle.getString("filePackage");
            // parentUniqueNo is not kept in a field; it is used only for this request.
            String parentUniqueNo = bundle.getString("parentUniqueNo");
            getMainContext().setTitleBar(title);
            // 加载目录下的文件列表
            mViewModel.loadFileList(parentUniqueNo);
        }
        LogUtil.error("周期 执行loadData");
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<StandardDataEntity> data = this.adapter.getData();
        // position indexes the adapter's current list, so this is the tapped entry.
        StandardDataEntity standardDataEntity = data.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("fileUrl" , standardDataEntity.getFileUrl());
        bundle.putString("title" , standardDataEntity.getName());
        // The detail fragment reads exactly these two keys, "fileUrl" and "title", from its
        // arguments.
        gotoFragment(R.id.navigation_standard_file_detail , bundle);
    }

    @Override
    public int getPageTitle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_file;
    }
}
