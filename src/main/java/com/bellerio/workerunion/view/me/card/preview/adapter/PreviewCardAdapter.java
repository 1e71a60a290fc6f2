/*
 * Fills each list row from a PreviewEntity. The avatar is loaded asynchronously through Glide with
 * the shared normal options, and the name and phone text views get the browsing user's details.
 */
package com.bellerio.workerunion.view.me.card.preview.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.card.preview.PreviewEntity;
import com.bellerio.workerunion.utils.image.GlideUtils;

import java.util.List;

public class PreviewCardAdapter extends BaseQuickAdapter<PreviewEntity, BaseViewHolder> {


    /**
     * Clicks on txtLookWork are registered as child clicks, so an item-child listener set by the
     * host receives them along with the row position.
     */
    public PreviewCardAdapter(final int layoutResId, final List<PreviewEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.txtLookWork);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PreviewEntity bean) {
        final ImageView heaerImg = baseViewHolder.getView(R.id.ivAvatar);
        Glide.with(getContext()).load(bean.getHeadImage()).apply(GlideUtils.getNormalOptions()).into(heaerImg);
        baseViewHolder.setText(R.id.txtName, bean.getBrowseUserName());
        baseViewHolder.setText(R.id.txtPhone, bean.getBrowseUserPhone());
        baseViewHolder.setText(R.id.txtName, bean.getBrowseUserName());
    }

}
