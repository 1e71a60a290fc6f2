/*
 * Binds file entries to rows that show the file name and a line built from the file_package format
 * string and the directory name. filePackage is one value shared by all rows and is set by the
 * list page before each new list.
 */
package com.bellerio.workerunion.view.me.standarddata.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.me.StandardDataEntity;

import java.util.List;

public class StandardFileAdapter extends BaseQuickAdapter<StandardDataEntity, BaseViewHolder> {
    private String filePackage;

    public void setFilePackage(String filePackage) {
        this.filePackage = filePackage;
    }

    public StandardFileAdapter(int layoutResId, List<StandardDataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StandardDataEntity item) {
        holder.setText(R.id.txtFileName , item.getName());
        // filePackage is read when each row is bound, so it must be set before the rows are bound.
        holder.setText(R.id.txtFilePackage , String.format(App.getStringById(R.string.file_package) , filePackage));
    }
}
