/*
 * Binds each explanation entry to a list row and shows only its title in txtTitle; the answer
 * stays in the entity until ExplainFragment passes it on when the row is tapped.
 */
package com.bellerio.workerunion.view.record.manage.explain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.manage.explain.ExplainEntity;

import java.util.List;

public class ExplainAdapter extends BaseQuickAdapter<ExplainEntity, BaseViewHolder> {
    public ExplainAdapter(int layoutResId, @Nullable List<ExplainEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExplainEntity explain) {
        holder.setText(R.id.txtTitle,explain.getTitle());
    }
}
