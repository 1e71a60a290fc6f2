/*
 * Shows the arrival-record page as two segmented tabs, one for consumption records and one for
 * acquisition records. Each tab is backed by its own MineRecordTabFragment, which receives the tab
 * title as its header text.
 */
package com.bellerio.workerunion.view.me.score;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SegmentTabLayout;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.view.BaseFragment;

import java.util.ArrayList;

/**
 * 到账记录
 */
public class MineRechargeScoreRecordFragment extends BaseFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<Fragment> mFragment = new ArrayList<>();
        // The tab bar is looked up through the host activity rather than through this fragment's
        // own view.
        SegmentTabLayout segmentTabLayout = getMainContext().findViewById(R.id.mine_record_tab);
        String Consume = "消耗记录";
        mFragment.add(new MineRecordTabFragment(Consume));
        String GetShow = "获取记录";
        mFragment.add(new MineRecordTabFragment(GetShow));
        // Titles follow the same order as mFragment, so tab index 0 shows the consumption fragment
        // and index 1 shows the acquisition fragment.
        String[] mTitles = {Consume, GetShow};
        // SegmentTabLayout swaps the listed fragments inside the mine_record_tab_layout container
        // as the selected segment changes.
        segmentTabLayout.setTabData(mTitles, getMainContext(), R.id.mine_record_tab_layout, mFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_recharge_score_record;
    }

    @Override
    public int getPageTitle() {
        return R.string.mine_recharge_score_record;
    }

    @Override
    public void loadData() {

    }
}
