/*
 * A grid adapter for the header menu that puts an icon and a name on each cell from a menu item.
 */
package com.bellerio.workerunion.view.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.work.MenuItemEntity;

import java.util.List;

public class MenuGridAdapter extends BaseQuickAdapter<MenuItemEntity, BaseViewHolder> {

    /**
     * The column count used by the grid layout manager that WorkListAdapter builds for the header
     * menu.
     */
    public final static int spanCount = 4;

    public MenuGridAdapter(int layoutResId, List<MenuItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemEntity item) {
        // The item's id is used directly as a drawable resource id.
        helper.setImageResource(R.id.ivMenuIcon, item.getId());
        helper.setText(R.id.txtMenuName, item.getName());
    }
 }
