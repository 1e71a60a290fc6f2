/*
 * Binds worker records to list rows that can load more pages, and hosts a 4-column menu grid
 * inside the list header. setHeadMenuList builds a fresh grid adapter in the header's menuList
 * view and loads the menu items. setOnMenuClick stores a listener that is applied to the current
 * grid adapter and again to each one rebuilt later. convert loads the avatar, joins each worker's
 * work types and expected places into "/"-separated strings, and fills the row's labelled text
 * fields.
 */
package com.bellerio.workerunion.view.worker.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.work.KeyValueEntity;
import com.bellerio.workerunion.model.work.MenuItemEntity;
import com.bellerio.workerunion.model.work.WorkerType;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.view.work.adapter.MenuGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkerListAdapter extends BaseQuickAdapter<WorkerEntity.Worker, BaseViewHolder> implements LoadMoreModule {

    /**
     * Created eagerly so setOnMenuClick can attach a listener before setHeadMenuList runs.
     * setHeadMenuList replaces this instance, which is why the listener is also kept in
     * onMenuClick.
     */
    private MenuGridAdapter adapter = new MenuGridAdapter(R.layout.item_grid_menu, new ArrayList<>());
    private RecyclerView menuList;
    private OnItemClickListener onMenuClick;

    public WorkerListAdapter(int layoutResId, @Nullable List<WorkerEntity.Worker> data) {
        super(layoutResId, data);
    }

    /**
     * 初始化头部菜单
     */
    public void setHeadMenuList(List<MenuItemEntity> menuList) {
        // A header holding a view with id menuList must already be added, because the grid is
        // looked up inside the header layout.
        adapter = new MenuGridAdapter(R.layout.item_grid_menu, new ArrayList<>());
        this.menuList = getHeaderLayout().findViewById(R.id.menuList);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        this.menuList.setLayoutManager(layoutManager);
        // Reapplies a listener stored by an earlier setOnMenuClick call, since the adapter built
        // above starts without one.
        if (null != onMenuClick) {
            adapter.setOnItemClickListener(onMenuClick);
        }
        this.menuList.setAdapter(adapter);
        // Loads the caller's menu items into the new grid adapter.
        adapter.setNewInstance(menuList);
    }


    /**
     * 菜单项点击
     *
     * @param onItemClickListener 监听器
     */
    public void setOnMenuClick(OnItemClickListener onItemClickListener) {
        onMenuClick = onItemClickListener;
        adapter.setOnItemClickListener(onMenuClick);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WorkerEntity.Worker worker) {
        // The same drawable is shown while loading, when the URL is null, and when loading fails.
        // The image is cropped to fill the view.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_index_gyh)
                .fallback(R.mipmap.icon_index_gyh)
                .error(R.mipmap.icon_index_gyh)
                .centerCrop();
        Glide.with(getContext()).load(worker.getHeadImg()).apply(options)
                .into((ImageView) holder.getView(R.id.ivAvatar));
        String workTypeStr = "";
        String expectedWorkPlaceStr = "";
        List<WorkerType> workType = worker.getWorkType();
        if (!DataFactory.isEmpty(workType)) {
            for (WorkerType type : workType) {
                if (null != type) {
                    // Each non-null type adds "/" plus its name. Types A and B give "/A/B", which
                    // is trimmed to "A/B" below.
                    workTypeStr = workTypeStr + "/" + type.getName();
                }
            }

            // Skips the trim when every entry was null and the string is still empty, since
            // substring(1) on "" would throw.
            if (!TextUtils.isEmpty(workTypeStr)) {
                workTypeStr = workTypeStr.substring(1);
            }
        }

        List<KeyValueEntity> expectedWorkPlace = worker.getExpectedWorkPlace();


        if (!DataFactory.isEmpty(expectedWorkPlace)) {
            for (KeyValueEntity entity : expectedWorkPlace) {
                if (entity != null) {
                    // Uses the same join and trim as the work types, but takes each entry's value.
                    // Places X and Y give "X/Y".
                    expectedWorkPlaceStr = expectedWorkPlaceStr + "/" + entity.getValue();
                }
            }

            if (!TextUtils.isEmpty(expectedWorkPlaceStr)) {
                expectedWorkPlaceStr = expectedWorkPlaceStr.substring(1);
            }
        }

        holder.setText(R.id.txtName, worker.getName());
        // A gender of "1" picks gender_1; any other value, null included, picks gender_2.
        holder.setText(R.id.txtSex, "1".equals(worker.getGender()) ? App.getStringById(R.string.gender_1) : App.getStringById(R.string.gender_2));
        // The age view is hidden only when the age is exactly "0". Otherwise the age is shown
        // followed by the age suffix.
        if (!"0".equals(worker.getAge())) {
            holder.setVisible(R.id.txtAge, true);
            holder.setText(R.id.txtAge, worker.getAge() + App.getStringById(R.string.age_tag));
        } else {
            holder.setVisible(R.id.txtAge, false);
        }
        holder.setText(R.id.txtContactPhone, App.getStringById(R.string.phone) + DataFactory.getString(worker.getContactPhone()));
        // An identity of "1" shows the person label; any other value shows the group label.
        holder.setText(R.id.txtType, "1".equals(worker.getIdentity()) ? App.getStringById(R.string.id_person) : App.getStringById(R.string.id_group));
        holder.setText(R.id.txtNation, DataFactory.getString(worker.getNation()));
        // A null or empty work age is formatted as "0".
        holder.setText(R.id.txtWorkAge, String.format(App.getStringById(R.string.work_age_str), (!TextUtils.isEmpty(worker.getWorkAge())) ? worker.getWorkAge() : "0"));
        holder.setText(R.id.txtWorkType, workTypeStr);
        holder.setText(R.id.txtDescribe, App.getStringById(R.string.describe) + DataFactory.getString(worker.getInfo()));
        holder.setText(R.id.txtWorkPlace, App.getStringById(R.string.hope_place) + DataFactory.getString(expectedWorkPlaceStr));
    }
}
