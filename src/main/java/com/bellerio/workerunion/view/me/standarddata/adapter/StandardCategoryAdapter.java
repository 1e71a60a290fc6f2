/*
 * Binds category or child entries to item_select_category rows. The text colour follows each
 * entry's selected flag, the type icon is shown only when isShowImg is true, and level chooses the
 * row background. The category page creates one adapter with level 0 and no icons and another with
 * level 1 and icons.
 */
package com.bellerio.workerunion.view.me.standarddata.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.StandardDataEntity;

import java.util.List;

public class StandardCategoryAdapter extends BaseQuickAdapter<StandardDataEntity , BaseViewHolder> {
    private int level;
    private boolean isShowImg;
    /**
     * Unlike setShowImg, this does not refresh the rows, so it should be called before data is
     * set.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setShowImg(boolean showImg) {
        isShowImg = showImg;
        // Redraws the existing rows because icon visibility changes for all of them.
        notifyDataSetChanged();
    }

    public int getLevel() {
        return level;
    }

    public StandardCategoryAdapter(int layoutResId, List<StandardDataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StandardDataEntity item) {
        TextView txtCategory = holder.getView(R.id.txtCategory);
        txtCategory.setText(item.getName());
        txtCategory.setTextColor(ContextCompat.getColor(getContext(), item.isSelected() ? R.color.txt_tip : R.color.txt_1));
        ImageView ivImage = holder.getView(R.id.ivImage);
        if(isShowImg){
            ivImage.setVisibility(View.VISIBLE);
            // A type other than "file" or "directory" leaves the ImageView background as its
            // previous binding set it.
            if("file".equals(item.getType())){
                ivImage.setBackground(ContextCompat.getDrawable(getContext() , R.drawable.icon_file));
            }else if("directory".equals(item.getType())){
                ivImage.setBackground(ContextCompat.getDrawable(getContext() , R.drawable.icon_folder));
            }
        } else {
            ivImage.setVisibility(View.GONE);
        }
        // At level 0 a selected row is white and an unselected row uses page_bg_color, so the
        // chosen category stands out; at other levels rows are white either way.
        if(level == 0){
            // 一级目录
            int color = item.isSelected() ? R.color.white : R.color.page_bg_color;
            holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), color));
        }else{
            int color = item.isSelected() ? R.color.white : R.color.white;
            holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), color));
        }
    }
}
