/*
 * Binds job rows in one of two forms, chosen once in the constructor. Direct-delivery rows are
 * built from the Z-prefixed fields and show the apply block. Other rows use the plain fields and
 * hide that block. The adapter also fills a grid menu in its header, and a menu click listener
 * stored here is applied to whichever grid adapter is current.
 */
package com.bellerio.workerunion.view.work.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.work.MenuItemEntity;
import com.bellerio.workerunion.model.work.WorkEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkListAdapter extends BaseQuickAdapter<WorkEntity.Work, BaseViewHolder> implements LoadMoreModule {
    /**
     * Kept so that setHeadMenuList can attach it to the fresh grid adapter it creates.
     */
    private OnItemClickListener onMenuClick;
    private boolean isDirect = false;
    /**
     * Shared formatter used only for the direct-delivery last-update time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private RecyclerView menuList;
    private MenuGridAdapter adapter;

    public WorkListAdapter(int layoutResId, List<WorkEntity.Work> data) {
        super(layoutResId, data);
        // Registering btnApply routes its taps to the item-child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.btnApply);
        // Created here so that setOnMenuClick works even before setHeadMenuList has run.
        adapter = new MenuGridAdapter(R.layout.item_grid_menu, new ArrayList<>());
    }

    public WorkListAdapter(int layoutResId, List<WorkEntity.Work> data, boolean isDirect) {
        super(layoutResId, data);
        this.isDirect = isDirect;
        addChildClickViewIds(R.id.btnApply);
        adapter = new MenuGridAdapter(R.layout.item_grid_menu, new ArrayList<>());
    }

    public void setHeadMenuList(List<MenuItemEntity> list) {
        // Replaces the constructor's adapter and re-applies any stored listener below. This lets
        // setOnMenuClick and setHeadMenuList be called in either order.
        adapter = new MenuGridAdapter(R.layout.item_grid_menu, new ArrayList<>());
        // The header must already contain a view with the id menuList, because it is looked up
        // here.
        menuList = getHeaderLayout().findViewById(R.id.menuList);
        menuList.setLayoutManager(new GridLayoutManager(getContext(), MenuGridAdapter.spanCount));
        if (onMenuClick != null) {
            adapter.setOnItemClickListener(onMenuClick);
        }

        menuList.setAdapter(adapter);
        adapter.setNewInstance(list);
    }


    public void setOnMenuClick(OnItemClickListener onMenuClick) {
        this.onMenuClick = onMenuClick;
        adapter.setOnItemClickListener(onMenuClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEntity.Work item) {
        if (isDirect){
            // Both branches set txtTag, layoutApply and every text explicitly, so a recycled
            // holder never keeps values left over from the other form.
            helper.setGone(R.id.txtTag,true);
            TextView txtTitle = helper.getView(R.id.txtTitle);
            txtTitle.setText(item.getZTitle());
            // Caps the title width at ten ems, so a long title does not crowd the rest of the row.
            txtTitle.setMaxEms(10);

            // With a work year of "3" and a salary of "8000", the text becomes "工作经验：3，
            // 岗位薪资：8000。" followed by a newline, plus the welfare line only when it is non-empty.
            StringBuffer content = new StringBuffer();
            content.append("工作经验：" + item.getZWorkyear());
            content.append("，");
            content.append(" 岗位薪资：" + item.getZProvidesalary());
            content.append("。");
            content.append("\n");
            if (!TextUtils.isEmpty(item.getZJobwelfare())){
                content.append(item.getZJobwelfare());
            }

            helper.setText(R.id.txtContent, content.toString());
            helper.setText(R.id.txtLocationName, item.getZAddress());
            helper.setText(R.id.txtContactName, item.getZContact());
            // 时间戳单位为秒
            helper.setText(R.id.txtDateTime, sdf.format(new Date(item.getZLastupdate()*1000L)));
            helper.setVisible(R.id.layoutApply,true);
        }else {
            helper.setGone(R.id.txtTag,true);
            helper.setVisible(R.id.layoutApply,false);
            helper.setText(R.id.txtTitle, item.getTitle());
            helper.setText(R.id.txtContent, item.getInformation());
            helper.setText(R.id.txtContactName, item.getContactPerson());
            helper.setText(R.id.txtContactPhone, item.getContactNumber());
            helper.setText(R.id.txtLocationName, item.getAddress());
            helper.setText(R.id.txtDateTime, item.getPublishTime());
        }
    }

}
