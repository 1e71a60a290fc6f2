/*
 * Binds work groups to list rows, showing the project and team names and the leader, with an
 * optional delete control in manage mode. Implementing LoadMoreModule and UpFetchModule turns on
 * the library's paging modules, which the dialog uses through getLoadMoreModule. Taps on the
 * delete control reach the registered OnClickCallBack with type 2.
 */
package com.bellerio.workerunion.widget.projectmanage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;

import java.util.List;

public class ProjectListAdapter extends BaseQuickAdapter<WorkGroupEntity, BaseViewHolder>
        implements LoadMoreModule, UpFetchModule {

    /**
     * Read only when a row is bound, so rows already on screen change only after they are bound
     * again.
     */
    public void showAction(boolean isShowAction) {
        this.isShowAction = isShowAction;
    }

    public void setMode(boolean isManageMode) {
        this.isManageMode = isManageMode;
    }

    private boolean isShowAction;

    private boolean isManageMode = false;

    private OnClickCallBack clickCallBack;

    public interface OnClickCallBack {
        void onClick(int type, WorkGroupEntity order);
    }

    public ProjectListAdapter(int layoutResId, List<WorkGroupEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkGroupEntity item) {
        // For project Tower and team Crew A this shows "Tower-Crew A".
        helper.setText(R.id.txtName, item.getProjectName() + "-" + item.getTeamName());
        helper.setText(R.id.txtMaster, item.getLeaderName() + App.getStringById(R.string.team));
        if (isManageMode) {
            // setGone hides the delete view when isShowAction is true; the view gets a click
            // handler only when it is visible.
            helper.setGone(R.id.txtDel, isShowAction);
            if (!isShowAction) {
                // The handler captures the callback present at bind time, so addClickCallBack must
                // be called before rows are bound.
                helper.getView(R.id.txtDel).setOnClickListener(new OnClick(2, item, clickCallBack));
            } else {
                helper.getView(R.id.txtDel).setOnClickListener(null);
            }
        }
    }

    public void addClickCallBack(OnClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public static class OnClick implements View.OnClickListener {
        private WorkGroupEntity data;
        private int type;
        private OnClickCallBack onClickCallBack;

        public OnClick(int type, WorkGroupEntity data, OnClickCallBack onClickCallBack) {
            this.data = data;
            this.type = type;
            this.onClickCallBack = onClickCallBack;
        }

        @Override
        public void onClick(View view) {
            // With a null callback the tap does nothing.
            if (onClickCallBack != null) {
                onClickCallBack.onClick(type, data);
            }
        }
    }
}
