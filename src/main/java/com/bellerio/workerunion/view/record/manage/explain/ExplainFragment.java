/*
 * Lists explanation entries from the view model and opens a detail page for the tapped one.
 * initPage builds an empty adapter and subscribes to the view model's explain LiveData. loadData
 * then asks the view model to load, and each emitted list replaces the adapter's contents. A tap
 * copies the entry's title and answer into a bundle for the detail destination.
 */
package com.bellerio.workerunion.view.record.manage.explain;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentExplainBinding;
import com.bellerio.workerunion.model.record.manage.explain.ExplainEntity;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.record.member.explain.ExplainViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExplainFragment extends BaseFragment<ExplainViewModel> implements OnItemClickListener {

    private FragmentExplainBinding binding;
    private ExplainAdapter adapter;

    @Override
    public void initPage() {
        super.initPage();
        mViewModel = new ViewModelProvider(this).get(ExplainViewModel.class);
        binding = (FragmentExplainBinding) baseBinding;
        // The list starts empty, and rows only appear once the observer below receives a list.
        adapter = new ExplainAdapter(R.layout.item_explain, new ArrayList<>());
        adapter.setOnItemClickListener(this);
        binding.explainList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.explainList.setAdapter(adapter);

        mViewModel.explain.observe(getViewLifecycleOwner(),new Observer<List<ExplainEntity>>(){
            @Override
            public void onChanged(List<ExplainEntity> explainEntities) {
                // setNewInstance swaps in the emitted list as a whole instead of appending, so a
                // repeated load does not duplicate rows.
                adapter.setNewInstance(explainEntities);
            }
        });
    }

    @Override
    public void loadData() {
        mViewModel.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explain;
    }

    @Override
    public int getPageTitle() {
        return R.string.explain_title;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position ) {
        ExplainEntity explain = (ExplainEntity) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("title",explain.getTitle());
        bundle.putString("answer",explain.getAnswer());
        // These bundle keys must match the ones ExplainDetailFragment reads.
        gotoFragment(R.id.navigation_record_explain_detail,bundle);
    }
}
