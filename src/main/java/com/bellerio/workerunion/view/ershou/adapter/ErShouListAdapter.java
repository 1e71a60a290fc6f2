/*
 * Binds one ErShouEntity listing into each row of a BaseQuickAdapter list, and implementing
 * LoadMoreModule and UpFetchModule makes the library attach its load-more and up-fetch modules to
 * this adapter.
 */
package com.bellerio.workerunion.view.ershou.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.ershou.ErShouEntity;

import java.util.List;

/**
 * 二手设备
 */
public class ErShouListAdapter extends BaseQuickAdapter<ErShouEntity, BaseViewHolder> implements LoadMoreModule,
        UpFetchModule {

    /**
     * The caller picks the row layout, so that layout must contain all five view ids that convert
     * writes to.
     */
    public ErShouListAdapter(int layoutResId, @Nullable List<ErShouEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ErShouEntity item) {
        // Runs for each bound row: title, area name and publish time are shown as given, while
        // contact person and phone get a fixed label in front, so a null value shows as the text
        // "null" after its label.
        helper.setText(R.id.item_ershou_title, item.getTitle());
        helper.setText(R.id.item_ershou_name, "联系人：" + item.getContactPerson());
        helper.setText(R.id.item_ershou_phone, "联系电话：" + item.getContactPhone());
        helper.setText(R.id.item_ershou_location_tv, item.getAreaName());
        helper.setText(R.id.item_ershou_date, item.getPublishTime());
    }
}
