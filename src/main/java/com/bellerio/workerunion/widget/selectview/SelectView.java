/*
 * Provides a filter panel that switches between layers: a two-level list picker for areas or work
 * types, a two-button status toggle, and two rows of single-choice second-hand options. Callers
 * feed first-level rows through setCategoryData, which sets the mode, restores the selected row
 * and asks the SelectViewCallBack for second-level rows through onLoadSubData; the caller then
 * passes those rows to setDetailData. Taps on second-level rows add or remove PickerDataEntity
 * pairs in a list kept per mode and capped by that mode's maximum. With a maximum of 1, each tap
 * replaces the pick and reports it at once through onFinishPicker; otherwise the confirm button
 * reports it. Status and second-hand choices are reported through onChangeStatus, and detaching
 * drops the callback and the picks.
 */
package com.bellerio.workerunion.widget.selectview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.widget.selectview.adapter.CategoryAdapter;
import com.bellerio.workerunion.widget.selectview.adapter.DetailAdapter;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 省市/工种/状态/二手类型 的选择界面
 */
public class SelectView extends LinearLayout implements View.OnClickListener {


    private ConstraintLayout layoutWorkTypeMode; // 工种选择层
    private ConstraintLayout layoutAreaMode; // 地区选择层
    private LinearLayout layoutStatusMode; // 状态选择层
    private LinearLayout layoutContent; // 工种地区选择层
    private LinearLayout layoutErShouCategory;//二手车类别选择层
    private LinearLayout layoutErShouType;//二手车类型选择层

    private RecyclerView categoryList; // 类别列表
    private RecyclerView detailList; // 详细列表

    private CategoryAdapter categoryAdapter;
    private DetailAdapter detailAdapter;

    private TextView txtWorkTypeModeTag; // 工种选择层最大标签量
    private TextView txtWorkTypeModeConfirm; // 工种选择层确定按钮

    private TextView txtAuth; // 只看认证
    private TextView txtNewest; // 排序条件

    private TextView txtLocationCity; // 定位城市

    private TextView txtWorkAreaModeConfirm; // 地区选择层确定按钮

    /**
     * Six second-hand category options, at most one selected at a time; they are toggled in
     * handleErShouCategory and set from outside by setErShouCategorySelect, which matches on their
     * text.
     */
    private TextView layoutErShouCategory0;
    private TextView layoutErShouCategory1;
    private TextView layoutErShouCategory2;
    private TextView layoutErShouCategory3;
    private TextView layoutErShouCategory4;
    private TextView layoutErShouCategory5;

    /**
     * Five second-hand type options, kept by the same one-selected rule as the category options.
     */
    private TextView layoutErShouType0;
    private TextView layoutErShouType1;
    private TextView layoutErShouType2;
    private TextView layoutErShouType3;
    private TextView layoutErShouType4;

    /**
     * Text of the selected second-hand type and category options, or null when none is selected;
     * written only by the tap handlers, not by setErShouTypeSelect or setErShouCategorySelect.
     */
    public String erShouType;
    public String erShouCategory;

    public String getErShouCategory() {
        return erShouCategory;
    }

    public String getErShouType() {
        return erShouType;
    }

    /**
     * When false, setDetailData drops a leading second-level row whose value equals the "all"
     * string; the flag affects only data passed in afterwards.
     */
    public boolean selectAll = true;

    private boolean isShow; // 是否已经显示
    /**
     * 1 and 2 are set by the two status buttons and sent as "01" and "02"; 0 paints both buttons
     * unselected in showViewForce4StatusMode, though the shown code never assigns it. Reset to 1
     * on detach.
     */
    private int selectedStatus = 1; // 选中状态
    /**
     * Chooses which pick list and which maximum the shared paths use; any mode other than AREA
     * falls back to the work-type list and maximum.
     */
    private Mode mode = Mode.DEFAULT; // 默认无状态
    private String cityName = ""; // 自定义定位城市
    private int maxAreaPicker = 1; // 最大省市选择数
    private int maxWorkTypePicker = 1; // 最大工种选择数
    /**
     * Index in the category adapter of the first-level row that new picks are paired with; set by
     * category taps and restored by setCategoryData.
     */
    private int dataIndex1 = 0; // 记录第一级数据选择的位置
    /**
     * Each entry pairs a first-level row with a second-level row. The lists outlive
     * setCategoryData calls so earlier picks can be restored, and are emptied only by
     * clearWidgetData, which detach also calls.
     */
    private List<PickerDataEntity> pickerWorkTypeData = new ArrayList<>(); // 工种情况
    private List<PickerDataEntity> pickerAreaData = new ArrayList<>(); // 地区情况
    /**
     * Set once through addCallBack and null after detach; while null, status button taps change
     * nothing and other taps change state without reporting it.
     */
    private SelectViewCallBack selectViewCallBack;


    /**
     * Only this XML constructor exists; the layout is inflated without a parent and then added as
     * a full-size child before initView looks up its views.
     */
    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_select_model_layout, null, false);
        addView(inflate, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initView();
    }


    /**
     * Adapters start with empty lists that setCategoryData and setDetailData later refill in
     * place. Both share one item listener, which tells them apart by adapter type. The status
     * buttons get their click listener later, in showViewForce4StatusMode, so they ignore taps
     * until that method has run.
     */
    private void initView() {
        categoryAdapter = new CategoryAdapter(R.layout.item_select_category, new ArrayList<CategoryEntity>());
        detailAdapter = new DetailAdapter(R.layout.item_select_detail, new ArrayList<CategoryEntity>());
        layoutWorkTypeMode = findViewById(R.id.layoutWorkTypeMode);
        layoutAreaMode = findViewById(R.id.layoutAreaMode);
        layoutStatusMode = findViewById(R.id.layoutStatusMode);
        layoutContent = findViewById(R.id.layoutContent);
        layoutErShouCategory = findViewById(R.id.layoutErShouCategory);
        layoutErShouType = findViewById(R.id.layoutErShouType);
        categoryAdapter.setOnItemClickListener(onItemClickListener);
        detailAdapter.setOnItemClickListener(onItemClickListener);
        detailList = findViewById(R.id.detailList);
        categoryList = findViewById(R.id.categoryList);
        txtWorkTypeModeTag = findViewById(R.id.txtWorkTypeModeTag);
        txtWorkTypeModeConfirm = findViewById(R.id.txtWorkTypeModeConfirm);
        txtWorkTypeModeConfirm.setOnClickListener(this);
        txtAuth = findViewById(R.id.txtAuth);
        txtNewest = findViewById(R.id.txtNewest);
        txtLocationCity = findViewById(R.id.txtLocationCity);
        txtWorkAreaModeConfirm = findViewById(R.id.txtWorkAreaModeConfirm);
        txtWorkAreaModeConfirm.setOnClickListener(this);
        detailList.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        detailList.setAdapter(detailAdapter);
        categoryList.setAdapter(categoryAdapter);

        layoutErShouCategory0 = findViewById(R.id.layoutErShouCategory0);
        layoutErShouCategory1 = findViewById(R.id.layoutErShouCategory1);
        layoutErShouCategory2 = findViewById(R.id.layoutErShouCategory2);
        layoutErShouCategory3 = findViewById(R.id.layoutErShouCategory3);
        layoutErShouCategory4 = findViewById(R.id.layoutErShouCategory4);
        layoutErShouCategory5 = findViewById(R.id.layoutErShouCategory5);

        layoutErShouType0 = findViewById(R.id.layoutErShouType0);
        layoutErShouType1 = findViewById(R.id.layoutErShouType1);
        layoutErShouType2 = findViewById(R.id.layoutErShouType2);
        layoutErShouType3 = findViewById(R.id.layoutErShouType3);
        layoutErShouType4 = findViewById(R.id.layoutErShouType4);

        layoutErShouCategory0.setOnClickListener(this);
        layoutErShouCategory1.setOnClickListener(this);
        layoutErShouCategory2.setOnClickListener(this);
        layoutErShouCategory3.setOnClickListener(this);
        layoutErShouCategory4.setOnClickListener(this);
        layoutErShouCategory5.setOnClickListener(this);

        layoutErShouType0.setOnClickListener(this);
        layoutErShouType1.setOnClickListener(this);
        layoutErShouType2.setOnClickListener(this);
        layoutErShouType3.setOnClickListener(this);
        layoutErShouType4.setOnClickListener(this);
    }

    /**
     * 获取选中状态
     *
     * @return
     */
    public int getSelectedStatus() {
        return selectedStatus;
    }

    /**
     * Routes every click registered in this view: the second-hand options, the two status buttons
     * and the two confirm buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.layoutErShouCategory0:
            case R.id.layoutErShouCategory1:
            case R.id.layoutErShouCategory2:
            case R.id.layoutErShouCategory3:
            case R.id.layoutErShouCategory4:
            case R.id.layoutErShouCategory5:
                handleErShouCategory(v, v.getId());
                break;

            case R.id.layoutErShouType0:
            case R.id.layoutErShouType1:
            case R.id.layoutErShouType2:
            case R.id.layoutErShouType3:
            case R.id.layoutErShouType4:
                handleErShouType(v, v.getId());
                break;

            // 只看认证点击
            case R.id.txtAuth: {
                // Without a callback the tap changes nothing; with one, status 2 is stored, sent
                // as the string "02", and the panel hides.
                if (null != selectViewCallBack) {
                    selectedStatus = 2;
                    selectViewCallBack.onChangeStatus("0" + selectedStatus);
                    showViewForce(false);
                }
                break;
            }
            case R.id.txtNewest: {
                if (null != selectViewCallBack) {
                    selectedStatus = 1;
                    selectViewCallBack.onChangeStatus("0" + selectedStatus);
                    showViewForce(false);
                }
                break;
            }

            // 工种选择完成, 将数据回调出去
            case R.id.txtWorkTypeModeConfirm: {
                // Hides first, then reports the current mode's pick list field itself, so the
                // receiver holds the same list that later taps and clearWidgetData change.
                if (null != selectViewCallBack) {
                    showViewForce(false);
                    selectViewCallBack.onFinishPicker(mode, mode.id == Mode.AREA.id ? pickerAreaData : pickerWorkTypeData);
                }
                break;
            }

            // 地区选择完成, 隐藏控件
            case R.id.txtWorkAreaModeConfirm: {
                // Only hides the panel and reports nothing; area picks reach the callback from
                // add2PickerList when the area maximum is 1, or can be read through getPickerData.
                showViewForce(false);
                break;
            }

        }
    }

    /**
     * Works as a toggle group: the tapped option flips and all others are cleared. For example,
     * tapping option 2 while it is selected leaves none selected and sends null through
     * onChangeStatus; tapping it again selects it and sends its text. Both second-hand layers then
     * hide, but the view itself stays visible.
     */
    private void handleErShouCategory(View v, int viewID) {
        layoutErShouCategory0.setSelected(viewID == layoutErShouCategory0.getId() && !layoutErShouCategory0.isSelected());
        layoutErShouCategory1.setSelected(viewID == layoutErShouCategory1.getId() && !layoutErShouCategory1.isSelected());
        layoutErShouCategory2.setSelected(viewID == layoutErShouCategory2.getId() && !layoutErShouCategory2.isSelected());
        layoutErShouCategory3.setSelected(viewID == layoutErShouCategory3.getId() && !layoutErShouCategory3.isSelected());
        layoutErShouCategory4.setSelected(viewID == layoutErShouCategory4.getId() && !layoutErShouCategory4.isSelected());
        layoutErShouCategory5.setSelected(viewID == layoutErShouCategory5.getId() && !layoutErShouCategory5.isSelected());
        CharSequence text = ((TextView) v).getText();
        // Reads the tapped view's new state, which the setSelected calls above have just written.
        if (v.isSelected()) {
            erShouCategory = text.toString();
        } else {
            erShouCategory = null;
        }
        if (null != selectViewCallBack) {
            selectViewCallBack.onChangeStatus(erShouCategory);
        }
        layoutErShouCategory.setVisibility(GONE);
        layoutErShouType.setVisibility(GONE);
    }

    /**
     * Same toggle rule as handleErShouCategory for the five type options; the result goes through
     * the same onChangeStatus call, so the receiver gets category text, type text and status codes
     * on one channel.
     */
    private void handleErShouType(View v, int viewID) {
        layoutErShouType0.setSelected(viewID == layoutErShouType0.getId() && !layoutErShouType0.isSelected());
        layoutErShouType1.setSelected(viewID == layoutErShouType1.getId() && !layoutErShouType1.isSelected());
        layoutErShouType2.setSelected(viewID == layoutErShouType2.getId() && !layoutErShouType2.isSelected());
        layoutErShouType3.setSelected(viewID == layoutErShouType3.getId() && !layoutErShouType3.isSelected());
        layoutErShouType4.setSelected(viewID == layoutErShouType4.getId() && !layoutErShouType4.isSelected());
        CharSequence text = ((TextView) v).getText();
        if (v.isSelected()) {
            erShouType = text.toString();
        } else {
            erShouType = null;
        }
        if (null != selectViewCallBack) {
            selectViewCallBack.onChangeStatus(erShouType);
        }
        layoutErShouCategory.setVisibility(GONE);
        layoutErShouType.setVisibility(GONE);
    }

    /**
     * Selects every option whose text equals value and clears the rest; a null or unmatched value
     * clears all. erShouCategory is not changed, so getErShouCategory can differ from what is
     * shown until the next tap.
     */
    public void setErShouCategorySelect(String value) {
        layoutErShouCategory0.setSelected(layoutErShouCategory0.getText().toString().equals(value));
        layoutErShouCategory1.setSelected(layoutErShouCategory1.getText().toString().equals(value));
        layoutErShouCategory2.setSelected(layoutErShouCategory2.getText().toString().equals(value));
        layoutErShouCategory3.setSelected(layoutErShouCategory3.getText().toString().equals(value));
        layoutErShouCategory4.setSelected(layoutErShouCategory4.getText().toString().equals(value));
        layoutErShouCategory5.setSelected(layoutErShouCategory5.getText().toString().equals(value));
    }

    /**
     * Same matching rule for the type options; erShouType is left as it was.
     */
    public void setErShouTypeSelect(String value) {
        layoutErShouType0.setSelected(layoutErShouType0.getText().toString().equals(value));
        layoutErShouType1.setSelected(layoutErShouType1.getText().toString().equals(value));
        layoutErShouType2.setSelected(layoutErShouType2.getText().toString().equals(value));
        layoutErShouType3.setSelected(layoutErShouType3.getText().toString().equals(value));
        layoutErShouType4.setSelected(layoutErShouType4.getText().toString().equals(value));
    }

    /**
     * 获取当前模式下所有的选择情况
     *
     * @param mode mode
     * @return data
     */
    public List<PickerDataEntity> getPickerData(Mode mode) {
        // AREA gets the area list; every other mode, including STATUS and DEFAULT, gets the
        // work-type list.
        return mode.id == Mode.AREA.id ? pickerAreaData : pickerWorkTypeData;
    }

    /**
     * 以状态模式显示控件
     *
     * @param isShow isShow
     */
    public void showViewForce4StatusMode(boolean isShow) {
        this.mode = Mode.STATUS; // 更新默认模式
        this.isShow = isShow;
        layoutStatusMode.setVisibility(View.VISIBLE); // 状态选择层
        layoutWorkTypeMode.setVisibility(View.GONE); // 工种选择层
        layoutAreaMode.setVisibility(View.GONE); // 地区选择层
        layoutContent.setVisibility(View.GONE); // 工种位置选择层

        // Attached here rather than in initView, so the status buttons respond only after this
        // method has run once.
        txtAuth.setOnClickListener(this);
        txtNewest.setOnClickListener(this);

        // 选中状态处理
        if (selectedStatus == 2) {
            txtAuth.setTextColor(getResources().getColor(R.color.white));
            txtAuth.setBackgroundColor(getResources().getColor(R.color.select_view_check));
            txtNewest.setBackgroundColor(getResources().getColor(R.color.white));
            txtNewest.setTextColor(getResources().getColor(R.color.txt_1));
        } else if (selectedStatus == 1) {
            txtNewest.setTextColor(getResources().getColor(R.color.white));
            txtNewest.setBackgroundColor(getResources().getColor(R.color.select_view_check));
            txtAuth.setBackgroundColor(getResources().getColor(R.color.white));
            txtAuth.setTextColor(getResources().getColor(R.color.txt_1));
        } else if (selectedStatus == 0) {
            txtAuth.setBackgroundColor(getResources().getColor(R.color.white));
            txtAuth.setTextColor(getResources().getColor(R.color.txt_1));
            txtNewest.setBackgroundColor(getResources().getColor(R.color.white));
            txtNewest.setTextColor(getResources().getColor(R.color.txt_1));
        }
        setVisibility(this.isShow ? VISIBLE : GONE);
    }

    /**
     * Shared by both adapters. A category tap moves the first-level selection and asks for new
     * second-level rows; a detail tap adds or removes a pick under the current mode's maximum.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Read before the adapter check because the category branch needs it; the detail
            // branch does not use it.
            List<CategoryEntity> data = categoryAdapter.getData();
            if (adapter instanceof CategoryAdapter) {
                dataIndex1 = position;
                for (int i = 0; i < data.size(); i++) {
                    // Keeps only the tapped first-level row checked.
                    data.get(i).setChecked(i == position);
                }
                if (null != selectViewCallBack && null != data && data.size() > position) {
                    CategoryEntity entity = data.get(position);
                    // Passes the row key both as the key to load and as the last argument, with 2
                    // as the third; setCategoryData passes the first row's key as the last
                    // argument instead.
                    selectViewCallBack.onLoadSubData(mode, entity.getKey(), 2, entity.getKey());
                }
                categoryAdapter.notifyDataSetChanged();
            } else {
                CategoryEntity entity = detailAdapter.getData().get(position);
                boolean isArea = mode.id == Mode.AREA.id;
                int maxPicker = isArea ? maxAreaPicker : maxWorkTypePicker;

                // 最大数量为1时, 每次点击获得的都是单选的数据
                if (maxPicker == 1) {
                    // Single pick: add2PickerList replaces the list, reports it and hides the
                    // panel, and only then is the tapped row marked checked.
                    if (add2PickerList(position)) {
                        entity.setChecked(true);
                        detailAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Multi pick toggles: a checked row is removed from the list, and an unchecked
                    // row is added only if add2PickerList accepts it, so a tap over the limit
                    // leaves the row unchecked.
                    if (entity.isChecked()) {
                        remove4PickerList(position);
                        entity.setChecked(false);
                        detailAdapter.notifyDataSetChanged();
                    } else {
                        if (add2PickerList(position)) {
                            entity.setChecked(true);
                            detailAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        }
    };

    /**
     * 从选择列表中移除数据
     *
     * @param dataIndex2 positon
     */
    private void remove4PickerList(int dataIndex2) {
        // Removes every pick whose second-level row has the same key and value as the tapped row,
        // whatever its first-level row, so duplicate picks go too.
        boolean isArea = mode.id == Mode.AREA.id;
        List<PickerDataEntity> pickerData = isArea ? pickerAreaData : pickerWorkTypeData;
        CategoryEntity data2Entity = detailAdapter.getData().get(dataIndex2);
        Iterator<PickerDataEntity> iterator = pickerData.iterator();
        while (iterator.hasNext()) {
            PickerDataEntity pickerEntity = iterator.next();
            CategoryEntity entity = pickerEntity.getData2();
            if (null != entity && entity.getKey().equals(data2Entity.getKey())
                    && entity.getValue().equals(data2Entity.getValue())) {
                iterator.remove();
            }
        }

        // The confirm label shows the return string when nothing is picked and the confirm string
        // otherwise; the same button label is used in both modes.
        if (null != pickerData) {
            if (pickerData.size() < 1) {
                txtWorkTypeModeConfirm.setText(R.string.return_str);
            } else {
                txtWorkTypeModeConfirm.setText(R.string.confirm);
            }
        }
    }

    /**
     * 将点击的数据加入选择列表, 单选时直接回调结果
     */
    private boolean add2PickerList(int dataIndex2) {
        // Returns false only when the limit is reached, and the cap applies only when the maximum
        // is not 1. With a maximum of 3 and 3 picks, a fourth tap shows the select_max toast with
        // 3 and adds nothing; a maximum of 0 or less rejects every tap. With a maximum of 1 the
        // list is cleared first, so it holds at most one pick.
        boolean isArea = mode.id == Mode.AREA.id;
        int dataSize = (isArea ? pickerAreaData : pickerWorkTypeData).size();
        int maxPicker = isArea ? maxAreaPicker : maxWorkTypePicker;
        if (dataSize >= maxPicker && maxPicker != 1) {
            Toast.makeText(App.getContext(), App.getStringById(R.string.select_max, maxPicker),
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        // Pairs the tapped detail row with the first-level row at dataIndex1, so each pick records
        // which category it came from.
        CategoryEntity data1Entity = categoryAdapter.getData().get(dataIndex1);
        CategoryEntity data2Entity = detailAdapter.getData().get(dataIndex2);
        PickerDataEntity pickerDataEntity = new PickerDataEntity();
        pickerDataEntity.setData1(data1Entity);
        pickerDataEntity.setData2(data2Entity);

        if (isArea) {
            if (maxPicker == 1) {
                pickerAreaData.clear();
            }
            pickerAreaData.add(pickerDataEntity);
            if (pickerAreaData.size() < 1) {
                txtWorkTypeModeConfirm.setText(R.string.return_str);
            } else {
                txtWorkTypeModeConfirm.setText(R.string.confirm);
            }
        } else {
            if (maxPicker == 1) {
                pickerWorkTypeData.clear();
            }
            pickerWorkTypeData.add(pickerDataEntity);
            LogUtil.error("选择工种 ：" + maxPicker + "  " + pickerWorkTypeData.size());
            if (pickerWorkTypeData.size() < 1) {
                txtWorkTypeModeConfirm.setText(R.string.return_str);
            } else {
                txtWorkTypeModeConfirm.setText(R.string.confirm);
            }
        }

        // With a maximum of 1, each accepted tap finishes at once: the one-element list is
        // reported and the panel hides.
        if (maxPicker == 1 && null != selectViewCallBack) {
            selectViewCallBack.onFinishPicker(mode, mode.id == Mode.AREA.id ? pickerAreaData : pickerWorkTypeData);
            showViewForce(false);
        }
        return true;
    }

    /**
     * 强制显示控件
     *
     * @param isShow isShow
     */
    public void showViewForce(boolean isShow) {
        // Changes only visibility and isShow; the mode and the visible layers stay as the last
        // setCategoryData or showViewForce4StatusMode call left them.
        this.isShow = isShow;
        setVisibility(this.isShow ? VISIBLE : GONE);
    }

    /**
     * null hides both second-hand layers, true shows the category layer alone, and false shows the
     * type layer alone. The mode and the view's own visibility are untouched.
     */
    public void showViewErShou(Boolean isErShouCategory) {
        if (isErShouCategory == null) {
            layoutErShouCategory.setVisibility(View.GONE);
            layoutErShouType.setVisibility(View.GONE);
        } else {
            if (isErShouCategory) {
                layoutErShouCategory.setVisibility(View.VISIBLE);
                layoutErShouType.setVisibility(View.GONE);
            } else {
                layoutErShouCategory.setVisibility(View.GONE);
                layoutErShouType.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置定位城市
     *
     * @param city city
     */
    public void setCity(String city) {
        // Stored so setCategoryData can show it again each time area mode opens.
        cityName = city;
        txtLocationCity.setText(cityName);
    }

    /**
     * 设置最大工种选择数
     */
    public void setMaxWorkTypePicker(int maxPicker) {
        // The tag text repeats the maximum; setCategoryData rewrites it when work-type mode opens.
        this.maxWorkTypePicker = maxPicker;
        txtWorkTypeModeTag.setText(App.getStringById(R.string.select_tag, maxPicker));
    }

    /**
     * 设置最大地区选择数
     */
    public void setMaxAreaPicker(int maxPicker) {
        // Unlike the work-type setter, this updates no label; the value is read on each tap.
        this.maxAreaPicker = maxPicker;
    }

    /**
     * 设置分类数据
     *
     * @param categoryData data
     */
    public void setCategoryData(List<CategoryEntity> categoryData, Mode mode) {
        // Switches the mode that setDetailData and the tap handlers later use to pick their list
        // and maximum.
        this.mode = mode;
        // Reset so new picks pair with the first row unless a restored pick points to another row.
        dataIndex1 = 0;
        String currentKey = "";

        boolean isArea = mode.id == Mode.AREA.id;
        int maxPicker = isArea ? maxAreaPicker : maxWorkTypePicker;
        // In work-type mode with a maximum of 1 the confirm button is hidden, since each tap
        // finishes the pick; area mode leaves it as it is. The maximum must therefore be set
        // before this call for the button to match.
        if (!isArea) {
            txtWorkTypeModeConfirm.setVisibility(maxPicker == 1 ? View.GONE : View.VISIBLE);
        }

        // 地区
        if (this.mode.id == Mode.AREA.id) {
            layoutStatusMode.setVisibility(View.GONE);
            layoutAreaMode.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.VISIBLE);
            layoutWorkTypeMode.setVisibility(View.GONE);
            txtLocationCity.setText(cityName);
        }
        // 工种
        else if (this.mode.id == Mode.WORK_TYPE.id) {
            layoutStatusMode.setVisibility(View.GONE);
            layoutAreaMode.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
            layoutWorkTypeMode.setVisibility(View.VISIBLE);
            txtWorkTypeModeTag.setText(App.getStringById(R.string.select_tag, maxWorkTypePicker));
        }

        if (!DataFactory.isEmpty(categoryData)) {
            List<PickerDataEntity> entity2List = isArea ? pickerAreaData : pickerWorkTypeData;
            // With no picks yet, the first row is selected and its key becomes the one to load;
            // for example, rows A, B, C with no picks leave only A checked and request A's
            // children.
            if (DataFactory.isEmpty(entity2List)) {
                if (null != categoryData && categoryData.size() > 0) {
                    for (CategoryEntity bean : categoryData) {
                        bean.setChecked(false);
                    }
                    categoryData.get(0).setChecked(true);
                    currentKey = categoryData.get(0).getKey();
                    txtWorkTypeModeConfirm.setText(R.string.return_str);
                }
            } else {
                // Each pass rewrites every row's flag until a pick matches. After the loop only the
                // row matching the first matched pick stays checked, and dataIndex1 and currentKey
                // point there.
                for (PickerDataEntity pickerDataEntity : entity2List) {
                    if (!TextUtils.isEmpty(currentKey)) {
                        break;
                    }
                    CategoryEntity categoryBean1 = pickerDataEntity.getData1();
                    int index = 0;
                    for (CategoryEntity bean1 : categoryData) {
                        if (categoryBean1.getKey().equals(bean1.getKey()) && categoryBean1.getValue().equals(bean1.getValue())) {
                            if (TextUtils.isEmpty(currentKey)) {
                                currentKey = bean1.getKey();
                            }
                            bean1.setChecked(true);
                            dataIndex1 = index;
                        } else {
                            bean1.setChecked(false);
                        }
                        index++;
                    }
                }
                // If picks exist but none matches a row, every row ends unchecked, dataIndex1
                // stays 0 and the load request below carries an empty key.
                txtWorkTypeModeConfirm.setText(R.string.confirm);
            }

            if (null != selectViewCallBack && categoryData != null && categoryData.size() > 0) {
                // Runs only when there are rows and a callback; the key to load may differ from
                // the first row's key, which is always passed last.
                selectViewCallBack.onLoadSubData(mode, currentKey, 2, categoryData.get(0).getKey());
            }

        }

        // Refills the adapter's own list in place; categoryData must not be null here, since
        // addAll throws on a null collection.
        if (null != categoryAdapter && null != categoryAdapter.getData()) {
            categoryAdapter.getData().clear();
            categoryAdapter.getData().addAll(categoryData);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置详细数据
     *
     * @param detailData data
     */
    public void setDetailData(List<CategoryEntity> detailData) {
        if (null != detailAdapter) {
            // With selectAll off, a first row whose value equals the "all" string is dropped
            // through subList, which is a view of the caller's list.
            if (!selectAll && !DataFactory.isEmpty(detailData)) {
                if (App.getStringById(R.string.all).equals(detailData.get(0).getValue())) {
                    detailData = detailData.subList(1, detailData.size());
                }
            }
            List<PickerDataEntity> entity2List = mode.id == Mode.AREA.id ? pickerAreaData : pickerWorkTypeData;

            // Checks every row whose key and value match any pick in the current mode, even a pick
            // made under another first-level row; rows with no match keep the checked flag they
            // arrived with.
            for (PickerDataEntity bean2 : entity2List) {

                CategoryEntity categoryBean2 = bean2.getData2();

                for (CategoryEntity subBean : detailData) {
                    if (categoryBean2.getKey().equals(subBean.getKey()) && categoryBean2.getValue().equals(subBean.getValue())) {
                        subBean.setChecked(true);
                    }
                }
            }
            // Refills the adapter's list in place so the shared item listener reads these same row
            // objects.
            detailAdapter.getData().clear();
            detailAdapter.getData().addAll(detailData);
            detailAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 设置是否限制全选
     *
     * @param enable enable
     */
    public void setSelectAllAble(boolean enable) {
        // Read only by setDetailData, so it affects the next detail list, not the one already
        // showing.
        this.selectAll = enable;
    }

    /**
     * 添加回调
     *
     * @param selectViewCallBack selectViewCallBack
     */
    public void addCallBack(SelectViewCallBack selectViewCallBack) {
        // Only the first callback is kept; later calls are ignored until detach sets it back to
        // null.
        if (null == this.selectViewCallBack) {
            this.selectViewCallBack = selectViewCallBack;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // On detach the callback, both pick lists and the status return to their starting values
        // and the adapters drop the item listener; adapter rows, mode, second-hand selections and
        // limits are kept.
        super.onDetachedFromWindow();
        selectViewCallBack = null;
        clearWidgetData();
        selectedStatus = 1; // 选中状态
        if (null != categoryAdapter) {
            categoryAdapter.setOnItemClickListener(null);
        }
        if (null != detailAdapter) {
            detailAdapter.setOnItemClickListener(null);
        }
    }


    /**
     * 清除控件界面状态
     */
    public void clearWidgetData() {
        // Empties the pick lists but leaves the checked flags on adapter rows and the confirm
        // label as they were.
        if (null != pickerWorkTypeData)
            pickerWorkTypeData.clear();

        if (null != pickerAreaData)
            pickerAreaData.clear();

    }


    /**
     * Modes are compared by id throughout this class; name is a display label.
     */
    public enum Mode {

        /**
         * 默认模式
         */
        DEFAULT("", 0),

        /**
         * 省市模式
         */
        AREA("省市", 1),

        /**
         * 工种模式
         */
        WORK_TYPE("工种", 2),

        /**
         * 状态选择模式
         */
        STATUS("状态", 3),

        /**
         * 二手类别选择模式
         */
        ERSHOUCATEGORY("二手类别", 4),
        /**
         * 二手类型选择模式
         */
        ERSHOUTYPE("二手类型", 5);

        /**
         * Public and mutable; the comparisons in this class read only id.
         */
        public String name;
        public int id;

        Mode(String _name, int _id) {
            this.name = _name;
            this.id = _id;
        }
    }

}
