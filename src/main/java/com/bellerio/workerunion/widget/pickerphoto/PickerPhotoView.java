/*
 * Grid widget that shows photos plus an add cell, opens the Album image picker and lets photos be
 * removed. Entries of type 0 are the add cell and entries of type 1 are real photos.
 * isShowPickerItem keeps at most one add cell, appended only while editing is allowed and below
 * the maxPicker limit, and deleteFile applies the same rule. Picked files are not inserted here:
 * they go to the registered callback, which can pass them back through addData. show must be
 * called for the grid to render, because it attaches the layout manager and adapter and stores the
 * activity used for permission requests and the picker.
 */
package com.bellerio.workerunion.widget.pickerphoto;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack;
import com.bellerio.workerunion.interfaces.PhotoPickerCallBack2;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.utils.image.MediaLoader;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.view.BaseActivity;
import com.bellerio.workerunion.view.me.card.exp.create.adapter.PickerPhotoAdapter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @describe 自定义照片选择器
 */

public class PickerPhotoView extends LinearLayout implements OnItemClickListener {
    RecyclerView photoView;
    PickerPhotoAdapter adapter;

    /**
     * Set through setOnItemClick, which also installs it on the adapter in place of this view.
     */
    OnItemClickListener onItemClick;
    /**
     * Used both as the grid span count and as the cell cap in single-line mode.
     */
    int maxCol; // 最大列数
    Context mContext;
    PhotoPickerCallBack callBack;
    /**
     * Held softly, and every use checks it for null first, so after the activity is collected the
     * picker and permission flows do nothing.
     */
    SoftReference<Activity> activitySoftReference;

    /**
     * Passed to the picker as the preselected files.
     */
    ArrayList<AlbumFile> checkedList = new ArrayList<>();

    /**
     * Cap on the number of photo cells; it decides whether the add cell appears and how many
     * images the picker allows.
     */
    int maxPicker = 9; // 最大选择图片数量,默认: 9

    boolean isAbleModify = true; // 默认可以选择

    boolean singleLine; // 是否只显示一行，多的部分只显示一部分

    public void setCheckedList(ArrayList<AlbumFile> checkedList) {
    }

    /**
     * Attribute defaults are 3 columns, 9 photos and no single-line mode. The adapter starts
     * empty, so no add cell appears until setModifyAble, setData, addData or resetWidgetData runs.
     * Album is initialised with the media loader on each construction.
     */
    public PickerPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerPhotoView);
        maxCol = typedArray.getInteger(R.styleable.PickerPhotoView_maxCol, 3);
        maxPicker = typedArray.getInteger(R.styleable.PickerPhotoView_maxNumPicker, 9);
        singleLine = typedArray.getBoolean(R.styleable.PickerPhotoView_singleLine, false);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_picker_photo, this, true);
        adapter = new PickerPhotoAdapter(R.layout.item_picker_photo, new ArrayList<>());
        adapter.setOnItemClickListener(this);
        photoView = findViewById(R.id.photoPicker);
        Album.initialize(AlbumConfig.newBuilder(mContext)
                .setAlbumLoader(new MediaLoader())
                .build());
    }

    /**
     * 设置最大可选照片数量
     */
    public void setMaxPickerNum(int number) {
        maxPicker = number;
    }

    /**
     * 支持修改内容
     */
    public void setModifyAble(boolean isModify) {
        LogUtil.error("适配器 设置是否可编辑："+ isModify);
        this.isAbleModify = isModify;
        // When editable, delete requests from the adapter go to deleteFile; otherwise the modify
        // event is cleared to null.
        adapter.setModifyEvent(isModify ? new ModifyEvent() {
            @Override
            public void onDeleteFile(int deleteIndex, PhotoEntity photoEntity) {
                deleteFile(deleteIndex);
            }
        } : null);
        adapter.setModifyAble(isModify);
        // Adds or strips the add cell in place on the adapter's own list.
        isShowPickerItem(isModify, null);
    }

    /**
     * 删除文件
     *
     * @param deleteIndex
     */
    private void deleteFile(int deleteIndex) {
        // Walks to the given position and removes that one entry; an index outside the list
        // removes nothing.
        Iterator<PhotoEntity> iterator = adapter.getData().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            iterator.next();
            if (index == deleteIndex) {
                iterator.remove();
                break;
            }
            index++;
        }
        List<PhotoEntity> list = adapter.getData();
        // Re-adds the add cell if it is missing and there is room: with maxPicker 9, deleting one
        // of 9 photos leaves 8 entries, and since none is type 0 an add cell is appended.
        if (list.size() < maxPicker) {
            boolean pickerHas = false;
            for (PhotoEntity entity : list) {
                if (entity.getType() == 0) {
                    pickerHas = true;
                    break;
                }
            }
            if (!pickerHas) {
                adapter.getData().add(new PhotoEntity(0, ""));
            }
        }
        adapter.notifyDataSetChanged();
        // Only PhotoPickerCallBack2 callbacks hear about deletions, and they receive the adapter's
        // live list.
        if (callBack instanceof PhotoPickerCallBack2) {
            ((PhotoPickerCallBack2) callBack).onDeletePhoto(adapter.getData());
        }
    }

    /**
     * 设置图片选择器回调器
     *
     * @param callBack
     */
    public void addPickCallBack(PhotoPickerCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PickerPhotoAdapter pickerPhotoAdapter = (PickerPhotoAdapter) adapter;
        PhotoEntity photoEntity = pickerPhotoAdapter.getData().get(position);
        String[] photoPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only the add cell reacts here; taps on photo cells do nothing. Without storage
        // permission a request is made, and its result arrives in onPermission.
        switch (photoEntity.getType()) {
            case 0://选择
                if (EsayPermissions.isHasPermission(mContext, photoPermission)) {
                    gotoPicker();
                } else {
                    if (activitySoftReference != null && activitySoftReference.get() != null) {
                        EsayPermissions
                                .with(activitySoftReference.get())
                                .permission(photoPermission)
                                .request(onPermission);
                    }

                }
                break;
        }
    }


    /**
     * 重置展示的图片删除加号item，使界面回到刚加载时状态
     */
    public void resetWidgetData() {
        // Leaves exactly one add cell whatever the current editable state.
        adapter.getData().clear();
        List<PhotoEntity> listData = new ArrayList<>();
        listData.add(new PhotoEntity(0, ""));
        adapter.getData().addAll(listData);
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据是否可编辑 显添加加号item
     *
     * @param modifyAble
     */
    public List<PhotoEntity> isShowPickerItem(boolean modifyAble, List<PhotoEntity> data) {
        LogUtil.error("适配器中添加选取item："+ modifyAble+"  ");
        // With a null list the adapter's own list is changed in place; otherwise the given list is
        // changed and returned.
        if (data == null) {
            data = adapter.getData();
        }
        Iterator<PhotoEntity> iterator = data.iterator();
        // Strips every add cell first, so at most one ends up at the end: with maxPicker 3, two
        // photos get an add cell and three photos get none.
        while (iterator.hasNext()) {
            PhotoEntity photoEntity = iterator.next();
            if (photoEntity.getType() == 0) {
                LogUtil.error("数据操作：移除");
                iterator.remove();
            }
        }

        if (modifyAble) {
            LogUtil.error("数据操作：检查"+ data.size()+"  "+ maxPicker);
            if (data.size() < maxPicker) {
                data.add(new PhotoEntity(0, ""));
            }
        }
        return data;
    }


    /**
     * 针对新的数据，进行重新计算 设置显示item数量和加号item
     *
     * @param list
     */
    public void addData(List<PhotoEntity> list) {
        // Appends to the adapter's list and re-places the add cell at the end before the
        // single-line trim.
        List<PhotoEntity> oldData = adapter.getData();
        oldData.addAll(list);
        isShowPickerItem(isAbleModify, null);

        List<PhotoEntity> newData = setSingleLineViewMode(oldData);
        // A trim returns a sub-list, which is a different object, so the adapter is handed it as
        // new data; otherwise the existing list is only refreshed.
        if (newData != oldData) {
            adapter.setNewInstance(newData);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private List<PhotoEntity> setSingleLineViewMode(List<PhotoEntity> newData) {
        // Applies only when single-line mode is on and there are more entries than columns;
        // otherwise the same list is returned with its more values untouched. For example, with
        // maxCol 3 and 7 entries, the first 3 are kept, the third gets more = 4 and the first two
        // get 0.
        boolean invalid = newData.size() > maxCol;
        if (singleLine && invalid) {
            int totalSize = newData.size();
            newData = newData.subList(0, maxCol);
            int showSize = newData.size();
            int moreSize = totalSize - showSize;
            int index = 0;
            for (PhotoEntity photoEntity : newData) {
                if (index >= showSize - 1) {
                    photoEntity.setMore(moreSize);
                } else {
                    photoEntity.setMore(0);
                }
                index++;
            }
        }
        return newData;
    }

    /**
     * 获取数据
     *
     * @return
     */
    public List<PhotoEntity> getData() {
        return adapter.getData();
    }

    /**
     * 获取有效数据
     *
     * @return
     */
    public List<PhotoEntity> getValidData() {
        // Keeps only type 1 entries, so the add cell never appears in the result.
        List<PhotoEntity> list = new ArrayList<>();
        List<PhotoEntity> data = adapter.getData();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                PhotoEntity entity = data.get(i);
                if (entity.getType() == 1) {
                    list.add(entity);
                }
            }
        }

        return list;
    }

    /**
     * 设置初始化数据
     *
     * @param newData
     */
    public void setData(List<PhotoEntity> newData) {
        // The trim runs before the add cell is placed, so with maxCol 3, 5 photos and editing on,
        // the grid gets 3 photos, the last with more = 2, followed by an add cell.
        List<PhotoEntity> newList = setSingleLineViewMode(newData);
        List<PhotoEntity> list = isShowPickerItem(isAbleModify, newList);
        adapter.getData().clear();
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();

    }


    /**
     * 设置点击事件
     *
     * @param onItemClick
     */
    public void setOnItemClick(OnItemClickListener onItemClick) {
        // Replaces this view as the adapter's click listener, so taps on the add cell stop opening
        // the picker unless the new listener does so.
        this.onItemClick = onItemClick;
        adapter.setOnItemClickListener(onItemClick);
    }


    /**
     * 显视View
     */
    public void show(SoftReference<Activity> activitySoftReference) {
        // Stores the activity used later for permissions, the picker and snack bars.
        this.activitySoftReference = activitySoftReference;
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, maxCol);
        photoView.setLayoutManager(layoutManager);
        LogUtil.error("适配器中数据："+ adapter.getData().size());
        photoView.setAdapter(adapter);
    }


    /**
     * 计算当前可以选择图片的最大数量
     *
     * @return
     */
    private int getAblePickerNum() {
        // Assumes one entry is the add cell: with maxPicker 9 and 4 entries (3 photos plus the add
        // cell), less is 3 and 6 more images may be picked.
        int less = adapter.getData().size() - 1; // 减去+按钮
        return (less >= maxPicker ? 0 : (maxPicker - less));
    }

    /**
     * 前往选择照片
     */
    private void gotoPicker() {
        // Does nothing if the activity is gone. The picker allows multiple choice up to
        // getAblePickerNum, and its results go only to the callback, not into the grid.
        if (activitySoftReference != null && activitySoftReference.get() != null) {
            Widget widget = Widget.newLightBuilder(mContext)
                    .statusBarColor(ContextCompat.getColor(mContext, R.color.title_bar_color)) // 状态栏颜色。
                    .toolBarColor(ContextCompat.getColor(mContext, R.color.title_bar_color))  // Toolbar 颜色。
                    .navigationBarColor(ContextCompat.getColor(mContext, R.color.title_bar_color))
                    .build();
            Album.image(activitySoftReference.get()) // 选择图片。
                    .multipleChoice()
                    .columnCount(3)
                    .selectCount(getAblePickerNum())
                    .checkedList(checkedList) // 默认选择
                    .widget(widget)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(ArrayList<AlbumFile> result) {
                            if (callBack != null) {
                                callBack.onPickerPhotos(result);
                            }
                        }
                    })
                    .start();
        }
    }

    /**
     * Full grant opens the picker; a partial grant or a denial shows a warning snack bar, which
     * requires the stored activity to be a BaseActivity.
     */
    OnPermission onPermission = new OnPermission() {
        @Override
        public void hasPermission(List<String> granted, boolean isAll) {
            if (isAll) {
                gotoPicker();
            } else {
                if (activitySoftReference != null && activitySoftReference.get() != null) {
                    ((BaseActivity) activitySoftReference.get()).showWarnSnackBar(App.getStringById(R.string.photo_permission_no_all));
                }
            }

        }

        @Override
        public void noPermission(List<String> denied, boolean quick) {
            if (activitySoftReference != null && activitySoftReference.get() != null) {
                ((BaseActivity) activitySoftReference.get()).showWarnSnackBar(App.getStringById(R.string.photo_permission_no_forever));
            }
        }
    };

}
