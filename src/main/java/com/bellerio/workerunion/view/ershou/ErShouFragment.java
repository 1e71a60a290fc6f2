/*
 * Shows a paged, filterable list of second-hand trade posts. The filters (category, type, city and
 * search text) live in ErShouViewModel, so they survive view recreation, and are copied into
 * fields here. Every filter change, pull-to-refresh and the first city resolution go through
 * commitData, which clears the list and requests page 0, while the load-more listener requests
 * further pages with the same filters. One SelectView overlay serves as the city, category and
 * type picker, and workViewModel.pickerType tells onChangeStatus which filter a pick belongs to.
 * Tapping a row opens the detail page with that post in the arguments.
 */
package com.bellerio.workerunion.view.ershou;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentErshouBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.model.ershou.ErShouEntity;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.ershou.adapter.ErShouListAdapter;
import com.bellerio.workerunion.viewmodel.ershou.ErShouViewModel;
import com.bellerio.workerunion.viewmodel.work.WorkViewModel;
import com.bellerio.workerunion.widget.TitleBarInputModeCallBack;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ErShouFragment extends BaseFragment implements OnClickEvent, SelectViewCallBack, TitleBarInputModeCallBack, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private FragmentErshouBinding fragmentErshouBinding;
    private WorkViewModel workViewModel;
    private ErShouViewModel erShouViewModel;
    /**
     * True while the SelectView overlay is open. The publish button is shown only while it is
     * false, and row taps and the back key check it before acting.
     */
    private AtomicBoolean isShowSelectView = new AtomicBoolean(false);
    private String erShouCategory;
    private String erShouType;
    /**
     * Area code sent with each request. It is derived from the city list on first load or from the
     * picker in onFinishPicker, and it is null when the picker returns no selection.
     */
    private String cityCode;
    private String cityName;
    /**
     * City name from the host activity, read once in onCreate and used only when no city has been
     * picked yet.
     */
    private String defaultCity;
    private String searchTerm;
    private ErShouListAdapter erShouListAdapter;



    /**
     * Tables from code to label for categories and types, plus reverse tables from label to code.
     * They are static so ErShouInfoFragment can reuse them to label a post's category and type.
     */
    public static Map<String, String> categoryMap = new HashMap<>();
    public static Map<String, String> categoryMapStr = new HashMap<>();
    public static Map<String, String> typeMap = new HashMap<>();
    public static Map<String, String> typeMapStr = new HashMap<>();
    /**
     * Shared-preference key for a flag that onResume checks to reset the filters. It is written
     * false on creation and before leaving for the publish or detail page.
     */
    public static String ErShouPublish = "ErShouPublish";

    static {
        categoryMap.put("SITE_WASTE", "工地废料");
        categoryMap.put("ELECTRIC_TOYS", "电动玩具");
        categoryMap.put("CARPOOL_INFO", "拼车信息");
        categoryMap.put("CONSTRUCTION_QUALIFICATION", "建筑资质");
        categoryMap.put("BUILDING_MATERIALS", "建筑材料");
        categoryMap.put("OTHERS", "其他");

        categoryMapStr.put("工地废料", "SITE_WASTE");
        categoryMapStr.put("电动玩具", "ELECTRIC_TOYS");
        categoryMapStr.put("拼车信息", "CARPOOL_INFO");
        categoryMapStr.put("建筑资质", "CONSTRUCTION_QUALIFICATION");
        categoryMapStr.put("建筑材料", "BUILDING_MATERIALS");
        categoryMapStr.put("其他", "OTHERS");

        typeMap.put("RECYCLE", "回收");
        typeMap.put("SELL", "出售");
        typeMap.put("RENT", "出租");
        typeMap.put("BUYING", "求购");
        typeMap.put("ASK_FOR_RENT", "求租");

        typeMapStr.put("回收", "RECYCLE");
        typeMapStr.put("出售", "SELL");
        typeMapStr.put("出租", "RENT");
        typeMapStr.put("求购", "BUYING");
        typeMapStr.put("求租", "ASK_FOR_RENT");

    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_ershou;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the reset flag so a new fragment does not wipe its filters on its first onResume.
        SpUtil.put(ErShouPublish, false);
        defaultCity = getMainContext().getCity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentErshouBinding = (FragmentErshouBinding) baseBinding;
        fragmentErshouBinding.setEvent(this);
        workViewModel = new ViewModelProvider(this).get(WorkViewModel.class);
        // Both view models are scoped to this fragment, so the filter values read below persist
        // when the view is torn down and rebuilt, but not across a new fragment instance.
        erShouViewModel = new ViewModelProvider(this).get(ErShouViewModel.class);

        erShouCategory = erShouViewModel.categoryLiveData.getValue();
        erShouType = erShouViewModel.typeLivData.getValue();
        cityCode = erShouViewModel.cityCodeLivData.getValue();
        cityName = erShouViewModel.cityNameLivData.getValue();
        searchTerm = erShouViewModel.searchTermLivData.getValue();

        // Restored values set the labels; empty filters show the placeholder prompts.
        fragmentErshouBinding.selectionSort.setText(TextUtils.isEmpty(erShouCategory) ? "选择分类" : erShouCategory);
        fragmentErshouBinding.selectiveType.setText(TextUtils.isEmpty(erShouType) ? "选择类型" : erShouType);
        fragmentErshouBinding.pickerCity.setText(TextUtils.isEmpty(cityName) ? "选择城市" : cityName);

        fragmentErshouBinding.swipeRefreshLayout.setOnRefreshListener(this);
        fragmentErshouBinding.swipeRefreshLayout.setColorSchemeResources(R.color.txt_tip, R.color.tag_expend);
        fragmentErshouBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.sw_loading_bg_color);



        // If no city has been chosen, fall back to defaultCity and derive its code from the list.
        // For example, a matching key "44" becomes code "440000". If several entries match, the
        // last one wins. If none match, cityCode keeps its old value. The view model's initial
        // empty list loads nothing, so the first load is the one for the shown city.
        workViewModel.categoryCityList.observe(getViewLifecycleOwner(), categoryEntities -> {
            fragmentErshouBinding.selectView.setCategoryData(categoryEntities, SelectView.Mode.AREA);
            if (TextUtils.isEmpty(cityName) && !categoryEntities.isEmpty()) {
                erShouViewModel.cityNameLivData.setValue(defaultCity);
                fragmentErshouBinding.pickerCity.setText(TextUtils.isEmpty(defaultCity) ? "选择城市" : defaultCity);

                categoryEntities.stream()
                        .filter(categoryEntity -> categoryEntity.getValue().startsWith(defaultCity))
                        .forEach(categoryEntity -> {
                            erShouViewModel.cityCodeLivData.setValue(categoryEntity.getKey() + "0000");
                            cityCode = erShouViewModel.cityCodeLivData.getValue();
                        });

                commitData();
            }
        });

        // Second-level city lists requested by onLoadSubData arrive here and fill the picker's
        // detail column.
        workViewModel.detailCityList.observe(getViewLifecycleOwner(), categoryEntities -> fragmentErshouBinding.selectView.setDetailData(categoryEntities));


        // The adapter outlives the view, so loaded rows are kept when the view is recreated; the
        // empty view and listeners are attached again each time.
        if (erShouListAdapter == null){
            erShouListAdapter = new ErShouListAdapter(R.layout.item_ershou, new ArrayList<>());
        }
        View emptyView = View.inflate(getMainContext(), R.layout.view_empty_preview, null);
        erShouListAdapter.setEmptyView(emptyView);
        erShouListAdapter.setOnItemClickListener(this);
        fragmentErshouBinding.ershouList.setAdapter(erShouListAdapter);

        erShouViewModel.erShouEntityListLiveData.observe(getViewLifecycleOwner(), recruitPreviewEntityList -> {
            // The refresh-data flag gates this observer: it is set true just before a request and
            // cleared after one batch is appended. A re-attached observer receives the last list
            // again when the view is recreated, and without the gate that batch would be appended
            // a second time.
            if (this.isRefreshDataWhenResume()) {
                erShouListAdapter.addData(recruitPreviewEntityList);
                erShouListAdapter.getLoadMoreModule().loadMoreComplete();
                fragmentErshouBinding.swipeRefreshLayout.setRefreshing(false);
                // Ends load-more once the rows reach the server total. For example, with total 25,
                // 20 loaded rows still allow another page, while 25 rows end paging.
                if (erShouListAdapter.getData().size() >= erShouViewModel.total) {
                    erShouListAdapter.getLoadMoreModule().loadMoreEnd();
                }
                this.setRefreshDataWhenResume(false);
            }
        });

        // Back first closes an open overlay and leaves the page only when no overlay is open. The
        // listener is removed in onDestroyView.
        getMainContext().setCustomBackListener(() -> {
            PhoneSysUtils.hideSoft(getActivity());
            if (isShowSelectView.get()) {
                isShowSelectView.set(false);
                fragmentErshouBinding.selectView.setVisibility(View.GONE);
                fragmentErshouBinding.publishErShouBtn.setVisibility(!isShowSelectView.get() ? View.VISIBLE : View.GONE);
            } else {
                gotoBack();
            }
        });

        // Load-more reuses the current filters and leaves the view model's pageNum as it is; only
        // commitData resets pageNum to 0.
        erShouListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            this.setRefreshDataWhenResume(true);
            erShouViewModel.secondHandTradePage(erShouCategory, erShouType, cityCode, searchTerm);
        });
        return view;
    }


    @Override
    public int getPageTitle() {
        return R.string.second_hand_transactions;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMainContext().removeCustomBackListener();
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.WHITE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page always starts with the overlay closed and the pickers re-marked
        // with the current category and type.
        isShowSelectView.set(false);
        fragmentErshouBinding.selectView.setVisibility(View.GONE);
        fragmentErshouBinding.publishErShouBtn.setVisibility(!isShowSelectView.get() ? View.VISIBLE : View.GONE);
        fragmentErshouBinding.selectView.setErShouCategorySelect(erShouCategory);
        fragmentErshouBinding.selectView.setErShouTypeSelect(erShouType);

        // When the flag reads true, category, type and search text are cleared in both the fields
        // and the view model, and the list reloads. The city filter is kept.
        if ((boolean) SpUtil.get(ErShouPublish, false)) {
            erShouCategory = "";
            erShouViewModel.categoryLiveData.setValue(erShouCategory);
            fragmentErshouBinding.selectionSort.setText("选择分类");

            erShouType = "";
            erShouViewModel.typeLivData.setValue(erShouType);
            fragmentErshouBinding.selectiveType.setText("选择类型");

            searchTerm = "";
            erShouViewModel.searchTermLivData.setValue(searchTerm);

            commitData();
        }

        // Passes this fragment as the input callback, which is how onInputTextChange receives the
        // search text.
        getMainContext().showInputLayout(this);

        getMainContext().getTitleBar().showLocation(false);
    }

    @Override
    public void onInputTextChange(String inputText) {
        // Each text change replaces the search term and restarts the list from page 0.
        searchTerm = inputText;
        commitData();
    }

    @Override
    public void initPage() {
        super.initPage();
        // The title bar is reset only when the page is not being reloaded; auto-search mode is set
        // in both cases.
        if (!pageReload) {
            getMainContext().getTitleBar().destroy();
        }
        getMainContext().getTitleBar().setAutoSearchMode(true);
    }


    @Override
    public void loadData() {
        // With no city yet, the first list request waits for the city-list observer in
        // onCreateView; with a restored city, the request is made here.
        workViewModel.loadCategoryCityList();
        if (!TextUtils.isEmpty(cityName)) {
            commitData();
        }
    }

    @Override
    public void onClickEvent(View v) {
        int vId = v.getId();
        PhoneSysUtils.hideSoft(getActivity());
        // Every tap recomputes the open state by inverting the overlay's current visibility. A
        // selector tap opens a hidden overlay, and tapping the same or another selector while it
        // is open just closes it.
        isShowSelectView.set(!(fragmentErshouBinding.selectView.getVisibility() == View.VISIBLE));
        fragmentErshouBinding.publishErShouBtn.setVisibility(!isShowSelectView.get() ? View.VISIBLE : View.GONE);

        if (vId == R.id.selectLayout0) {
            fragmentErshouBinding.selectView.setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            if (isShowSelectView.get()) {
                // The city picker loads the current top-level city list into the overlay and sets
                // pickerType 2. onChangeStatus ignores 2, because the city result comes back
                // through onFinishPicker.
                fragmentErshouBinding.selectView.setSelectAllAble(false);
                fragmentErshouBinding.selectView.addCallBack(this);
                fragmentErshouBinding.selectView.setCategoryData(workViewModel.categoryCityList.getValue(), SelectView.Mode.AREA);
                fragmentErshouBinding.selectView.showViewForce(true);
                fragmentErshouBinding.selectView.showViewErShou(null);
                workViewModel.pickerType.setValue(2);
            }
        } else if (vId == R.id.selectLayout1) {
            fragmentErshouBinding.selectView.setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            if (isShowSelectView.get()) {
                fragmentErshouBinding.selectView.addCallBack(this);
                // showViewErShou(true) is used for the category list and false for the type list,
                // matching pickerType 4 and 5.
                fragmentErshouBinding.selectView.showViewErShou(true);
                workViewModel.pickerType.setValue(4);
            }
        } else if (vId == R.id.selectLayout2) {
            fragmentErshouBinding.selectView.setVisibility(isShowSelectView.get() ? View.VISIBLE : View.GONE);
            if (isShowSelectView.get()) {
                fragmentErshouBinding.selectView.addCallBack(this);
                fragmentErshouBinding.selectView.showViewErShou(false);
                workViewModel.pickerType.setValue(5);
            }
        }else if (vId == R.id.publishErShouBtn){
            SpUtil.put(ErShouPublish, false);
            gotoFragment(R.id.navigation_ershou_publish);
        }

    }

    @Override
    public void actionClickPicker() {
    }


    @Override
    public void onChangeStatus(String value) {
        // Closes the overlay and applies the picked value as the new filter; an empty value resets
        // the label to its placeholder. Any other picker type does nothing here.
        if (workViewModel.pickerType != null && workViewModel.pickerType.getValue() != null) {
            // 4: category picker, 5: type picker (set in onClickEvent)
            if (workViewModel.pickerType.getValue() == 4) {
                fragmentErshouBinding.selectionSort.setText(TextUtils.isEmpty(value) ? "选择分类" : value);
                isShowSelectView.set(false);
                fragmentErshouBinding.selectView.setVisibility(View.GONE);

                erShouViewModel.categoryLiveData.setValue(value);
                commitData();
            }
            if (workViewModel.pickerType.getValue() == 5) {
                fragmentErshouBinding.selectiveType.setText(TextUtils.isEmpty(value) ? "选择类型" : value);
                isShowSelectView.set(false);
                fragmentErshouBinding.selectView.setVisibility(View.GONE);

                erShouViewModel.typeLivData.setValue(value);
                commitData();
            }
        }
    }

    /**
     * Restarts the list with the current filters. It sets the refresh gate, closes the overlay,
     * resets pageNum to 0 and empties the adapter. It then pulls category and type back from the
     * view model, where onChangeStatus and onResume store them, stores the search term and
     * requests the first page.
     */
    private void commitData() {
        this.setRefreshDataWhenResume(true);

        isShowSelectView.set(false);
        fragmentErshouBinding.selectView.setVisibility(View.GONE);
        fragmentErshouBinding.publishErShouBtn.setVisibility(!isShowSelectView.get() ? View.VISIBLE : View.GONE);

        erShouViewModel.pageNum = 0;
        erShouListAdapter.getData().clear();
        erShouListAdapter.notifyDataSetChanged();
        erShouCategory = erShouViewModel.categoryLiveData.getValue();
        erShouType = erShouViewModel.typeLivData.getValue();
        erShouViewModel.searchTermLivData.setValue(searchTerm);
        erShouViewModel.secondHandTradePage(erShouCategory, erShouType, cityCode, searchTerm);
    }


    @Override
    public void onLoadSubData(SelectView.Mode mode, String value, int pId, String lastVale) {
        // Only the city picker has a second level. Choosing a top-level entry loads its detail
        // list, which arrives through the detailCityList observer.
        if (mode.id == SelectView.Mode.AREA.id) {
            workViewModel.loadDetailCityList(value, pId);
        }
    }

    @Override
    public void onFinishPicker(SelectView.Mode mode, List<PickerDataEntity> dataEntities) {
        if (mode.id == SelectView.Mode.AREA.id) {
            List<PickerDataEntity> pickerDataEntityList = fragmentErshouBinding.selectView.getPickerData(SelectView.Mode.AREA);
            if (!DataFactory.isEmpty(pickerDataEntityList)) {
                CategoryEntity categoryEntity0 = pickerDataEntityList.get(0).getData1();
                CategoryEntity categoryEntity1 = pickerDataEntityList.get(0).getData2();
                fragmentErshouBinding.pickerCity.setText(categoryEntity1.getValue());
                // A second-level pick equal to the localized "all" entry means the whole
                // first-level area, so the first-level key and name are used; otherwise the
                // specific entry is used. Only the first picked entry sets the filter.
                if (getString(R.string.all).equals(categoryEntity1.getValue())) {
                    cityCode = categoryEntity0.getKey();
                    cityName = categoryEntity0.getValue();
                } else {
                    cityCode = categoryEntity1.getKey();
                    cityName = categoryEntity1.getValue();
                }
                erShouViewModel.cityCodeLivData.setValue(cityCode);
                erShouViewModel.cityNameLivData.setValue(cityName);

                // workArea collects the second-level name of every picked entry, so two picks give
                // a two-element array.
                String[] workNames = new String[pickerDataEntityList.size()];
                for (int i = 0; i < pickerDataEntityList.size(); i++) {
                    categoryEntity1 = pickerDataEntityList.get(i).getData2();
                    workNames[i] = categoryEntity1.getValue();
                }
                workViewModel.workArea = workNames;
            } else {
                // An empty pick clears the city filter, so the next request is sent with a null
                // city code.
                workViewModel.workArea = null;
                cityCode = null;
                cityName = null;

                erShouViewModel.cityCodeLivData.setValue(cityCode);
                erShouViewModel.cityNameLivData.setValue(cityName);

                fragmentErshouBinding.pickerCity.setText(TextUtils.isEmpty(cityName) ? "选择城市" : cityName);
            }

            commitData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The title bar is reset when the fragment itself is destroyed, not just its view.
        getMainContext().getTitleBar().destroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Row taps are ignored while the overlay is open.
        if (isShowSelectView.get()) {
            return;
        }
        ErShouEntity erShouEntity = (ErShouEntity) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // This key must match the one ErShouInfoFragment reads from its arguments.
        bundle.putSerializable("erShouEntity", erShouEntity);
        SpUtil.put(ErShouPublish, false);
        gotoFragment(R.id.navigation_ershou_info, bundle);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 0, and the list observer stops the spinner once data
        // arrives.
        commitData();
    }
}
