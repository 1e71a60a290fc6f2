package com.bellerio.workerunion.view.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Supplies ViewPager2 pages from a list of fragments given by the caller: createFragment returns
 * the entry at the position and getItemCount returns the list size. fragmentList starts null, so
 * setFragmentList must be called before the pager asks for the count.
 */
public class RecordTabAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList;

    public RecordTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public RecordTabAdapter(Fragment fragment) {
        super(fragment);
    }

    public RecordTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Keeps the given list itself, so later changes to it change what the pager reads.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @androidx.annotation.NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
