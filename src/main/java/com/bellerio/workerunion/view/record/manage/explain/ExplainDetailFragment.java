/*
 * Displays one explanation's title and answer, read from the fragment arguments under the keys
 * title and answer that ExplainFragment puts in its bundle; it loads nothing itself, so loadData
 * is empty.
 */
package com.bellerio.workerunion.view.record.manage.explain;

import android.os.Bundle;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentExplainDetailBinding;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.record.member.explain.ExplainViewModel;

public class ExplainDetailFragment extends BaseFragment<ExplainViewModel> {

    private FragmentExplainDetailBinding binding;

    @Override
    public void initPage() {
        super.initPage();
        binding = (FragmentExplainDetailBinding) baseBinding;
        // Without arguments both text views are left unset rather than failing.
        if(getArguments() != null) {
            Bundle bundle = getArguments();
            binding.txtTitle.setText(bundle.getString("title"));
            binding.txtAnswer.setText(bundle.getString("answer"));
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explain_detail;
    }

    @Override
    public int getPageTitle() {
        return R.string.explain_detail_title;
    }


}
