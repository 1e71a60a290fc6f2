/*
 * List adapter for plain text rows whose modify and delete buttons are shown or hidden together,
 * based on one adapter-wide edit flag.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;

import java.util.List;

public class RecordBSubentryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isEdit = false;

    public RecordBSubentryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Doesn't refresh rows itself; rows already on screen change only when they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_record_subentry_text, item);

        Button modification = helper.getView(R.id.item_record_subentry_modification);
        Button delete = helper.getView(R.id.item_record_subentry_delete);

        if (isEdit) {
            modification.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
        } else {
            modification.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        }
    }
}
