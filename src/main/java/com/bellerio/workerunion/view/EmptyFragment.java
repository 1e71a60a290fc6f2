/*
 * A page with a blank layout, no title and no data to load, leaving all setup to BaseFragment.
 */
package com.bellerio.workerunion.view;

import com.bellerio.workerunion.R;

public class EmptyFragment extends BaseFragment {

    @Override
    public int getPageTitle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initPage() {
        super.initPage();
    }

}
