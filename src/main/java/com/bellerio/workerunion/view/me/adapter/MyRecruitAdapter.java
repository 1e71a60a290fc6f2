/*
 * Binds the user's recruitment posts: title, information and a status button whose text depends on
 * isFilled. The modify and status buttons are registered as child click views, so their taps reach
 * the adapter's item-child click listener. The tag flag hides the divider and both buttons.
 */
package com.bellerio.workerunion.view.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.work.WorkEntity;

import java.util.List;

/**
 * description: 我的招聘 adapter ========================<br>
 */
public class MyRecruitAdapter extends BaseQuickAdapter<WorkEntity.Work, BaseViewHolder> implements LoadMoreModule {

    // 为true时隐藏分割线及操作按钮
    private boolean tag = false;

    public MyRecruitAdapter(int layoutResId, List<WorkEntity.Work> data) {
        super(layoutResId, data);
        // Registering in the constructor covers every row the adapter creates.
        addChildClickViewIds(R.id.my_recruit_modification_btn, R.id.my_recruit_status_btn);//为子view添加点击事件
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkEntity.Work item) {
        helper.setText(R.id.my_recruit_title, item.getTitle());
        helper.setText(R.id.my_recruit_information, item.getInformation());
        // isFilled "0" shows mine_my_unrecruit; any other value, null included, shows
        // mine_my_recruit.
        helper.setText(R.id.my_recruit_status_btn, "0".equals(item.getIsFilled()) ? getContext().getString(R.string.mine_my_unrecruit) : getContext().getString(R.string.mine_my_recruit));

        // The flag only hides views and never makes them visible again, so it should be set before
        // rows are bound.
        if (tag) {
            helper.setGone(R.id.my_recruit_divider, true);
            helper.setGone(R.id.my_recruit_modification_btn, true);
            helper.setGone(R.id.my_recruit_status_btn, true);
        }
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
