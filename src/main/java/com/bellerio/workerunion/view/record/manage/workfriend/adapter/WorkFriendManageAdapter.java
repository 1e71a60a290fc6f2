/*
 * Binds each MemberEntity to a list row that shows its name and, in check mode, a checkbox whose
 * state is stored on the entity itself. The isShowCheck flag is read on every bind, and a later
 * rule then overrides it for the logged-in user's own row.
 */
package com.bellerio.workerunion.view.record.manage.workfriend.adapter;

import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.List;

/**
 * 工友列表适配器
 */
public class WorkFriendManageAdapter extends BaseQuickAdapter<MemberEntity, BaseViewHolder> implements LoadMoreModule {
    private boolean isShowCheck = false;

    /**
     * 设置是否展示单选框
     */
    public void setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
    }

    /**
     * 获取单选框展示状态
     */
    public boolean isShowCheck() {
        return isShowCheck;
    }

    public WorkFriendManageAdapter(int layoutResId, List<MemberEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberEntity item) {
        helper.setText(R.id.txtName, item.getName());
        // The checkbox is hidden whenever check mode is off; the user's own row is hidden again
        // further down even when check mode is on.
        helper.setGone(R.id.cbCheck, !isShowCheck);
        if (isShowCheck) {
            CheckBox cbCheck = helper.getView(R.id.cbCheck);
            // 复用的视图上可能还挂着上一条数据的监听，先移除再设置状态
            cbCheck.setOnCheckedChangeListener(null);
            cbCheck.setChecked(item.isChecked());
            cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setChecked(isChecked);
            });
        }

        // 自己不可以添加自己为工友，不可被删除
        if (SpUtil.getUserNo().equals(item.getRegisterUniqueNo())) {
            helper.setGone(R.id.cbCheck, true);
            helper.setTextColor(R.id.txtName, ContextCompat.getColor(getContext(), R.color.txt_tip));
        } else {
            // The normal colour is set again because holders are reused; otherwise a recycled row
            // that once showed the user would stay in the tip colour.
            helper.setTextColor(R.id.txtName, ContextCompat.getColor(getContext(), R.color.txt_1));
        }
    }
}
