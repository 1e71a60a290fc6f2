/*
 * Binds each RecordMenuItem into a list row through BaseQuickAdapter's convert callback: the image
 * resource and name are always set, and each of the two description texts appears only when it has
 * content.
 */
package com.bellerio.workerunion.view.record.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.RecordMenuItem;

import java.util.List;

public class MenuItemAdapter extends BaseQuickAdapter<RecordMenuItem, BaseViewHolder> {

    public MenuItemAdapter(int layoutResId, List<RecordMenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordMenuItem item) {
        helper.setImageResource(R.id.ivImage, item.getImgId());
        helper.setText(R.id.txtName, item.getName());
        // TextUtils.isEmpty treats null and "" alike, so a missing description hides its view;
        // both branches set visibility because a recycled holder keeps the state of the row it
        // showed before.
        if (!TextUtils.isEmpty(item.getDesc1())) {
            helper.setText(R.id.txtDesc1, item.getDesc1());
            helper.setVisible(R.id.txtDesc1, true);
        } else {
            helper.setVisible(R.id.txtDesc1, false);
        }
        if (!TextUtils.isEmpty(item.getDesc2())) {
            helper.setVisible(R.id.txtDesc2, true);
            helper.setText(R.id.txtDesc2, item.getDesc2());
        } else {
            helper.setVisible(R.id.txtDesc2, false);
        }
    }
}
