/*
 * Binds unsettled wage rows into an item layout that shows a name, an amount and a settle control,
 * with paging through LoadMoreModule. The owner supplies a SettlementItemCallBack, and each row's
 * settle control forwards that row and its position to it.
 */
package com.bellerio.workerunion.view.record.unsettled.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.SettlementItemCallBack;
import com.bellerio.workerunion.model.record.unsettled.UnsettledEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;

import java.util.List;

public class UnsettledSalaryAdapter extends BaseQuickAdapter<UnsettledEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * May be null; clicks are then ignored.
     */
    private SettlementItemCallBack callBack;

    public UnsettledSalaryAdapter(int layoutResId, List<UnsettledEntity> data) {
        super(layoutResId, data);
    }

    public void setSettlementItemCallBack(SettlementItemCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, UnsettledEntity item) {
        String nameValue;
        // A leader sees the worker's name and anyone else sees the leader's name; when that name
        // is empty, the project name is shown instead, so a row with no worker name displays its
        // project.
        if ("leader".equals(SpUtil.getIdentity())) {
            if (!TextUtils.isEmpty(item.getWorkerName())) {
                nameValue = item.getWorkerName();
            } else {
                nameValue = item.getProjectName();
            }
        } else {
            if (!TextUtils.isEmpty(item.getLeaderName())) {
                nameValue = item.getLeaderName();
            } else {
                nameValue = item.getProjectName();
            }
        }
        holder.setText(R.id.txtName, nameValue);
        holder.setText(R.id.txtMoney, DataFactory.getFloatWith2Point(item.getOutstandingWages()));
        // A new listener replaces the old one on each bind, so a recycled view never reports a
        // previous row; the position is taken when the row is bound.
        holder.getView(R.id.txtSettlement).setOnClickListener(new OnClick(item, getItemPosition(item), callBack));
    }

    /**
     * Static so it holds no reference to the adapter, only the bound row, its position and the
     * callback.
     */
    private static class OnClick implements View.OnClickListener {

        private UnsettledEntity item;
        private int position;
        private SettlementItemCallBack callBack;

        public OnClick(UnsettledEntity item, int position, SettlementItemCallBack callBack) {
            this.item = item;
            this.position = position;
            this.callBack = callBack;
        }

        @Override
        public void onClick(View view) {
            if (callBack != null) {
                callBack.onClickSettlement(item, position);
            }
        }
    }
}
