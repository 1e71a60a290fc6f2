/*
 * Binds a recruitment post together with how often it was viewed: the title, the information and
 * the publish time string, and the view count rendered from HTML. Only the number is coloured
 * orange, and it has no click handling.
 */
package com.bellerio.workerunion.view.me.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.work.WorkEntity;

import java.util.List;

/**
 * description: 我的招聘查看次数 adapter ========================<br>
 */
public class MyRecruitLookAdapter extends BaseQuickAdapter<WorkEntity.Work, BaseViewHolder> implements LoadMoreModule {

    public MyRecruitLookAdapter(int layoutResId, List<WorkEntity.Work> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkEntity.Work item) {
        helper.setText(R.id.my_recruit_look_title, item.getTitle());
        helper.setText(R.id.my_recruit_look_information, item.getInformation());
        // With a count of 12 the markup reads 被查看<font color='#FF6600'>12</font>次, so only the
        // number is orange; %d needs an integer value.
        helper.setText(R.id.my_recruit_look_num, Html.fromHtml(String.format("被查看<font color='#FF6600'>%d</font>次", item.getViewed())));
        helper.setText(R.id.my_recruit_date, item.getPublishTime());
    }

}
