/*
 * Fills a three-text row from a WorkerEntity: the name as primary text, the phone as secondary
 * text and the description on the right. It registers no clicks and no load-more module.
 */
package com.bellerio.workerunion.view.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.worker.WorkerEntity;

import java.util.List;

/**
 * description: 用于“我的”界面记录页面adapter ========================<br>
 */
public class MineRecordTabAdapter extends BaseQuickAdapter<WorkerEntity, BaseViewHolder> {

    public MineRecordTabAdapter(int layoutResId, List<WorkerEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerEntity item) {

        // Each text is set on every bind, so a recycled row keeps nothing from the previous
        // worker.
        helper.setText(R.id.item_mine_record_priText, item.getName());
        helper.setText(R.id.item_mine_record_secText, item.getPhone());
        helper.setText(R.id.item_mine_record_rightText, item.getDescribe());
    }
}
