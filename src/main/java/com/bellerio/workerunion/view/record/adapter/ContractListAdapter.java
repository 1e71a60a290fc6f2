/*
 * Binds member rows with a name, a mobile number, an avatar and an optional checkbox whose checked
 * state lives on each MemberEntity. setPageType, setTabType and setShowCheckBox set state shared
 * by every row, and they take effect only on rows bound after they are called, since convert reads
 * them on each bind. The checkbox visibility is set several times in one pass, and the last rule
 * to run wins.
 */
package com.bellerio.workerunion.view.record.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<MemberEntity, BaseViewHolder> {
    int pageType;
    int tabType;

    // 是否显示多选列表
    boolean showCheckBox;

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public ContractListAdapter(int layoutResId, @Nullable List<MemberEntity> data) {
        super(layoutResId, data);
    }

    public void setPageType(int personType) {
        this.pageType = personType;
    }

    public void setTabType(int tagType) {
        this.tabType = tagType;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MemberEntity item) {
        String role = item.getIdentity();
        CheckBox cbCheck = holder.getView(R.id.cbCheck);
        cbCheck.setChecked(item.isChecked());

        // Leaders and members that cannot be checked get no checkbox here, and leaders are tinted;
        // later steps in this method can still change that visibility.
        if ("leader".equals(role) || item.isUnableCheck()) {
            holder.setVisible(R.id.cbCheck, false);
            if ("leader".equals(role)) {
                holder.setTextColor(R.id.txtName, ContextCompat.getColor(getContext(), R.color.txt_tip));
                holder.setTextColor(R.id.txtMobile, ContextCompat.getColor(getContext(), R.color.txt_tip));
            }
        } else {
            holder.setVisible(R.id.cbCheck, true);
            holder.setTextColor(R.id.txtName, ContextCompat.getColor(getContext(), R.color.txt_1));
            holder.setTextColor(R.id.txtMobile, ContextCompat.getColor(getContext(), R.color.txt_1));
        }

        if (!item.isUnableCheck()) {
            // Tapping toggles the flag on the entity directly, so the selection survives
            // rebinding; the listener is cleared for uncheckable members so a reused view does not
            // keep an old one.
            cbCheck.setOnClickListener(v -> item.setChecked(!item.isChecked()));
        } else {
            cbCheck.setOnClickListener(null);
        }

        String name = item.getName();
        holder.setText(R.id.txtName,name);
        holder.setText(R.id.txtMobile, item.getMobile());

        if (!DataFactory.isEmpty(item.getHeadImage())) {
            holder.setVisible(R.id.txtAvatar, false);
            holder.setVisible(R.id.ivAvatarImg, true);
            ImageView ivAvatarImg = holder.getView(R.id.ivAvatarImg);
            Glide.with(getContext()).load(item.getHeadImage()).apply(GlideUtils.getNormalOptions()).into(ivAvatarImg);
        } else {
            holder.setVisible(R.id.txtAvatar, true);
            // Without a head image, the first character of the name stands in as the avatar; a
            // one-character or empty name is shown as is.
            holder.setText(R.id.txtAvatar, name.length() > 1 ? name.substring(0, 1) : name);
            holder.setVisible(R.id.ivAvatarImg, false);
        }

        if (pageType == 3 && tabType == 0) {
            holder.setVisible(R.id.cbCheck, false);
        } else {
            holder.setVisible(R.id.cbCheck, true);
        }
        LogUtil.error("tagType=" + tabType + "  identity=" + role);
        // On tab 0, leaders are hidden and others follow isUnableCheck, overriding the pageType
        // check above; for example, pageType 1, tabType 2 and showCheckBox true leave a leader's
        // checkbox visible.
        if (tabType==0){
            if ("leader".equals(role)) {
                holder.setVisible(R.id.cbCheck,false);
            }else {
                holder.setVisible(R.id.cbCheck, !item.isUnableCheck());
            }
        }
        // This is the final override: on page type 3, or with showCheckBox false, the checkbox is
        // removed from the layout whatever the earlier steps decided.
        if (pageType == 3 || !showCheckBox) {
            holder.setGone(R.id.cbCheck, true);
        }
    }
}
