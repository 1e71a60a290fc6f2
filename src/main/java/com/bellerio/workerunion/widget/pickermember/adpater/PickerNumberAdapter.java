/*
 * Binds member entries into cells of the member picker, each showing a name and an image that is
 * an add button, a minus button or the member's avatar. Every visual property a cell can change is
 * reset at the start of convert, so a recycled holder never keeps an earlier row's overlay,
 * visibility or pending image load.
 */
package com.bellerio.workerunion.widget.pickermember.adpater;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.List;

public class PickerNumberAdapter extends BaseQuickAdapter<MemberEntity, BaseViewHolder> {

    public PickerNumberAdapter(int layoutResId, List<MemberEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberEntity item) {
        // Rows whose identity is "leader" get the tip colour and all others the normal text
        // colour; both branches set a colour because holders are reused.
        ImageView ivImage = helper.getView(R.id.ivImage);
        helper.setText(R.id.txtName, item.getName());
        int type = item.getType();
        //工匠身份
        if("leader".equals(item.getIdentity())){
            helper.setTextColor(R.id.txtName, ContextCompat.getColor(getContext(), R.color.txt_tip));
        }else {
            helper.setTextColor(R.id.txtName, ContextCompat.getColor(getContext(), R.color.txt_1));
        }
        // Cancels any Glide request still bound to this recycled ImageView, so a late avatar load
        // cannot overwrite an add or minus icon set below.
        Glide.with(getContext()).clear(ivImage);
        helper.setVisible(R.id.ivImageChecked, false);
        helper.setVisible(R.id.ivImage, true);
        // Button cells only swap the icon. They hide the checked overlay and never load an avatar.
        if (type == 1) {
            ivImage.setImageResource(R.mipmap.icon_add);
            ivImage.setBackgroundResource(R.mipmap.icon_add);
        } else if (type == 2) {
            ivImage.setImageResource(R.mipmap.icon_minus);
            ivImage.setBackgroundResource(R.mipmap.icon_minus);
        } else {
            // The default avatar is set first, so the cell shows a placeholder until the remote
            // head image replaces it.
            ivImage.setImageResource(R.mipmap.default_avatar);
            ivImage.setBackgroundResource(R.mipmap.default_avatar);
            // A checked member swaps the avatar for the checked overlay and skips the Glide load.
            if (item.isChecked()) {
                helper.setVisible(R.id.ivImageChecked, true);
                helper.setVisible(R.id.ivImage, false);
            } else {
                helper.setVisible(R.id.ivImageChecked, false);
                helper.setVisible(R.id.ivImage, true);
                Glide.with(getContext())
                        .load(item.getHeadImage())
                        .apply(GlideUtils.getNormalOptions())
                        .into(ivImage);
            }
        }

    }

}
