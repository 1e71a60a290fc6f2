/*
 * Fills the score-detail page's RecyclerView with WorkerEntity rows, rendered by the same
 * MineRecordTabAdapter and item layout that the record tabs use. Setup happens in
 * onActivityCreated after the base class has run, working on the binding held in baseBinding, and
 * loadData adds nothing further.
 */
package com.bellerio.workerunion.view.me.score;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMineScoreDetailBinding;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.me.adapter.MineRecordTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class MineScoreDetailFragment extends BaseFragment {
    private FragmentMineScoreDetailBinding fragmentMineScoreDetailBinding;
    private MineRecordTabAdapter mineRecordTabAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast holds only if baseBinding is the binding of fragment_mine_score_detail, so it
        // must stay in step with the layout that getLayoutId returns.
        fragmentMineScoreDetailBinding = (FragmentMineScoreDetailBinding) baseBinding;

        List<WorkerEntity> workerList = new ArrayList<>();
        // Rows differ only by the index, e.g. i = 1 yields name "明细Name > 1" and description
        // "明细Desc > 1".
        for (int i = 0; i < 3; i++) {
            WorkerEntity workerEntity = new WorkerEntity();
            workerEntity.setName("明细Name > " + i);
            workerEntity.setPhone("明细Phone > " + i);
            workerEntity.setDescribe("明细Desc > " + i);
            workerList.add(workerEntity);
        }
        // Built empty and then filled by addData, so the three rows go through the adapter's
        // append path.
        mineRecordTabAdapter = new MineRecordTabAdapter(R.layout.item_mine_record, new ArrayList<>());
        mineRecordTabAdapter.addData(workerList);
        fragmentMineScoreDetailBinding.mineScoreDetailRecyclerView.setAdapter(mineRecordTabAdapter);
        fragmentMineScoreDetailBinding.mineScoreDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_score_detail;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_score_detail;
    }

    @Override
    public void loadData() {

    }
}
