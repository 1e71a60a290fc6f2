/*
 * Shows the worker's bookkeeping management menu as a two-column grid and opens whichever
 * destination the tapped entry names. The entries come from the view model once, in initPage, and
 * each carries the navigation id that onItemClick passes to gotoFragment; loadData does nothing
 * because nothing is fetched.
 */
package com.bellerio.workerunion.view.record.manage;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragementRecordManageBinding;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.adapter.MenuItemAdapter;
import com.bellerio.workerunion.viewmodel.record.manage.RecordManageViewModel;

/**
 * 工人-记账管理页面
 */
public class RecordManageFragment extends BaseFragment<RecordManageViewModel> implements OnItemClickListener {

    MenuItemAdapter menuItemAdapter;
    FragementRecordManageBinding binding;


    @Override
    public void initPage() {
        super.initPage();
        mViewModel =  new ViewModelProvider(this).get(RecordManageViewModel.class);
        binding = (FragementRecordManageBinding) baseBinding;
        // The adapter takes the list returned by loadMenuItem directly, so the grid shows whatever
        // that call returns at page setup.
        menuItemAdapter = new MenuItemAdapter(R.layout.view_record_menu, mViewModel.loadMenuItem());
        menuItemAdapter.setOnItemClickListener(this);
        binding.menuItemList.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.menuItemList.setAdapter(menuItemAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_record_manage;
    }

    @Override
    public int getPageTitle() {
        return R.string.record_account_manage_page_title;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position indexes the adapter's own data, the same list handed in at construction.
        gotoFragment(menuItemAdapter.getData().get(position).getFragmentId());
    }
}
