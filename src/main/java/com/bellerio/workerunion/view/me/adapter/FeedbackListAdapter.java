/*
 * Binds one feedback entry to a row: the opinion text, plus a square thumbnail built in code for
 * each attachment that has a non-empty URL. The thumbnails are added to the row's GridLayout in
 * list order. The grid is emptied first on every bind, so a recycled row only ever shows the
 * current entry's images.
 */
package com.bellerio.workerunion.view.me.adapter;

import android.text.TextUtils;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.feedback.MyFeedbackResponseEntity;
import com.bellerio.workerunion.utils.image.GlideUtils;


import java.util.List;

/**
 * description: 意见反馈列表 adapter ========================<br>
 */
public class FeedbackListAdapter extends BaseQuickAdapter<MyFeedbackResponseEntity.MyFeedback, BaseViewHolder> implements LoadMoreModule, UpFetchModule {

    public FeedbackListAdapter(int layoutResId, List<MyFeedbackResponseEntity.MyFeedback> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFeedbackResponseEntity.MyFeedback item) {

        //设置意见
        helper.setText(R.id.item_feedback_desc, item.getOpinionDescription());
        //设置图片
        GridLayout flowLayout = helper.getView(R.id.item_feedback_flow);
        // One dimension value gives both the width and the height, so every thumbnail is square.
        int itemHeightSize = getContext().getResources().getDimensionPixelSize(R.dimen.album_dp_50);
        flowLayout.removeAllViews();
        // A null file list leaves the grid empty, and entries whose URL is null or empty are
        // skipped.
        if (item.getFileInfos() != null) {
            item.getFileInfos().stream()
                    .filter(img -> !TextUtils.isEmpty(img.getFileUrl()))
                    .forEach(img -> {
                        ImageView imageView = new ImageView(getContext());
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(itemHeightSize, itemHeightSize);
                        // Raw pixel margins of 20 on the right and bottom space thumbnails apart;
                        // they are not converted from dp.
                        layoutParams.rightMargin = 20;
                        layoutParams.bottomMargin = 20;
                        imageView.setLayoutParams(layoutParams);
                        Glide.with(getContext()).load(img.getFileUrl()).apply(GlideUtils.getNormalOptions()).into(imageView);
                        flowLayout.addView(imageView);
                    });
        }
    }
}
