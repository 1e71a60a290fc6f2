/*
 * Binds member rows with name, mobile, a check box that writes straight into the member entity,
 * and an avatar. When the member has a head image it is loaded with Glide; otherwise a text avatar
 * shows the name's first character.
 */
package com.bellerio.workerunion.view.record.jigong;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.List;

public class RecordCsAdapter extends BaseQuickAdapter<MemberEntity, BaseViewHolder> {

    public RecordCsAdapter(int layoutResId, List<MemberEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberEntity item) {

        String title = item.getName();

        helper.setText(R.id.txtName, title);
        helper.setText(R.id.txtMobile, item.getMobile());

        CheckBox cbCheck = helper.getView(R.id.cbCheck);
        // Recycled holders keep the previous row's listener, so it is removed first; otherwise
        // setChecked would write this row's state into the member bound before.
        cbCheck.setOnCheckedChangeListener(null);
        cbCheck.setChecked(item.isChecked());
        // Check state lives in the MemberEntity, so selections survive scrolling and can be read
        // back from the data list.
        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));

        if (!DataFactory.isEmpty(item.getHeadImage())) {
            helper.setVisible(R.id.txtAvatar, false);
            helper.setVisible(R.id.ivAvatarImg, true);
            //获取和设置头像
            ImageView imageView = helper.getView(R.id.ivAvatarImg);
            Glide.with(getContext())
                    .load(item.getHeadImage())
                    .apply(GlideUtils.getNormalOptions())
                    .into(imageView);
        } else {
            helper.setVisible(R.id.txtAvatar, true);
            // Names longer than one character are cut to their first character, for example "Li"
            // gives "L"; a name of length 0 or 1 is shown unchanged.
            helper.setText(R.id.txtAvatar, title.length() > 1 ? title.substring(0, 1) : title);
            helper.setVisible(R.id.ivAvatarImg, false);
        }
    }
}
