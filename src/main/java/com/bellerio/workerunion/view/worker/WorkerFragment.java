/*
 * Shows a paged list of workers under a header row with three filter buttons (work type, area,
 * status), and mirrors those buttons in a fixed filter bar that appears once the list is scrolled
 * near the top. A filter chosen in the SelectView comes back through the callback methods, which
 * write the matching WorkerViewModel field (workType, workArea, workState, inputText).
 * reloadPageData then empties the adapter and asks the view model for the list again. Each page of
 * results comes in through the workerList LiveData and is appended; load-more and pull-to-refresh
 * use the same path. The other methods rely on the binding, adapter, header and view model that
 * initPage sets up.
 */
package com.bellerio.workerunion.view.worker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentWorkerBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.ScreenUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.worker.adapter.WorkerListAdapter;
import com.bellerio.workerunion.viewmodel.worker.WorkerViewModel;
import com.bellerio.workerunion.widget.TitleBarInputModeCallBack;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人列表页面
 */
@Deprecated
public class WorkerFragment extends BaseFragment<WorkerViewModel> implements OnClickEvent, TitleBarInputModeCallBack,
        SelectViewCallBack, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private FragmentWorkerBinding binding;
    private WorkerListAdapter adapter;
    private LinearLayout layoutTypePicker, layoutCityPicker, layoutNewPicker;
    private View headView;
    private TextView txtCurrentWorkType, txtCurrentCity, txtCurrentStatus;
    /**
     * Tracks whether the fixed filter bar is visible, so showFixedView changes visibility only
     * when the state actually flips.
     */
    private boolean fixedViewShow = false;//固定view是否显示

    /**
     * Appends each emitted page to the adapter rather than replacing the list, and stops both the
     * load-more footer and the refresh spinner. When the list size reaches mViewModel.total,
     * load-more is ended for good. For example, with total 25 and 25 workers now held, no more
     * pages are requested.
     */
    Observer observer = new Observer<List<WorkerEntity.Worker>>() {
        @Override
        public void onChanged(List<WorkerEntity.Worker> workers) {
            adapter.addData(workers);
            adapter.getLoadMoreModule().loadMoreComplete();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Uses >= rather than ==, so load-more still ends if the list ends up holding more
            // items than total.
            if (adapter.getData().size() >= mViewModel.total) {
                //关闭加载更多
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    @Override
    public void initPage() {
        super.initPage();
        App.pageId = R.id.navigation_worker;
        // Only on a fresh load, not on a page reload, the main activity's existing title bar is
        // destroyed.
        if (!pageReload)
            getMainContext().getTitleBar().destroy();
        binding = (FragmentWorkerBinding) baseBinding;
        binding.setEvent(this);

        // The header is inflated only once and kept in fields, so later initPage calls reuse the
        // same view and its labels keep the filters already chosen.
        if (headView == null) {
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_head_worker_layout, null, false);
            txtCurrentWorkType = (TextView) headView.findViewById(R.id.txtTypePicker);
            txtCurrentCity = (TextView) headView.findViewById(R.id.txtCityPicker);
            txtCurrentStatus = (TextView) headView.findViewById(R.id.txtNewPicker);

            layoutTypePicker = headView.findViewById(R.id.layoutTypePicker);
            layoutCityPicker = headView.findViewById(R.id.layoutCityPicker);
            layoutNewPicker = headView.findViewById(R.id.layoutNewPicker);

            layoutTypePicker.setOnClickListener(onSelectData);
            layoutCityPicker.setOnClickListener(onSelectData);
            layoutNewPicker.setOnClickListener(onSelectData);
        }
        // Runs after the header block, although it only touches the bottom button in the binding.
        resetView();

        // The adapter is kept across initPage calls, so already loaded workers survive the view
        // being rebuilt.
        if (adapter == null)
            adapter = new WorkerListAdapter(R.layout.item_worker, new ArrayList<>());
        adapter.setOnItemClickListener(this);

        adapter.setHeaderView(headView);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false));
        // Keeps the header shown even when the empty view is displayed, so the filter buttons stay
        // reachable when a filter returns no workers.
        adapter.setHeaderWithEmptyEnable(true);
        binding.workerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.workerList.setAdapter(adapter);

        // The view model is scoped to this fragment. All observers use the view lifecycle owner,
        // so they are removed when the view is destroyed.
        mViewModel = new ViewModelProvider(this).get(WorkerViewModel.class);
        mViewModel.onNotice.observe(getViewLifecycleOwner(), notice -> handleNotice(notice));
        mViewModel.workerList.observe(getViewLifecycleOwner(), observer);
        // pickerType is 1, 2 or 3 for the work type, area or status picker, set by the
        // setPicker*Configure methods. The value decides which fixed-bar button is highlighted.
        mViewModel.pickerType.observe(getViewLifecycleOwner(), integer -> {
            changePickerActiveStatus(integer);
        });
        // The area and work-type detail lists both feed the same setDetailData, whichever picker
        // is currently open.
        mViewModel.detailCityList.observe(getViewLifecycleOwner(), pickerDataEntities -> {
            binding.selectView.setDetailData(pickerDataEntities);
        });
        mViewModel.categoryCityList.observe(getViewLifecycleOwner(), categoryEntities -> {
            binding.selectView.setCategoryData(categoryEntities, SelectView.Mode.AREA);
        });
        mViewModel.detailList.observe(getViewLifecycleOwner(), pickerDataEntities -> {
            binding.selectView.setDetailData(pickerDataEntities);
        });
        mViewModel.categoryList.observe(getViewLifecycleOwner(), categoryEntities -> {
            binding.selectView.setCategoryData(categoryEntities, SelectView.Mode.WORK_TYPE);
        });


        //上拉加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more calls loadWorkerList, the same call loadData uses for the first
                // request; the result arrives through the observer above.
                mViewModel.loadWorkerList();
            }
        });

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.txt_tip, R.color.tag_expend);//刷新色
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.sw_loading_bg_color);//背景色

        //滚动监听recycleView
        binding.workerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the header, so position 1 is the first worker row.
                // findViewByPosition returns null when that row is not laid out (the list is
                // scrolled far down or is empty). The resulting exception is caught, which leaves
                // the bar's state unchanged. Example: if dp2px(85) gives 170 px, a row top at 200
                // px hides the bar (30 > 0) and a row top at 150 px shows it.
                try {
                    //列表第一项距顶部不足85dp时显示固定筛选栏，否则隐藏
                    if (((LinearLayoutManager) binding.workerList.getLayoutManager()).findViewByPosition(1).
                            getTop() - ScreenUtil.dp2px(85) <= 0) {
                        showFixedView(true);
                    } else {
                        showFixedView(false);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Handles clicks on the header's own filter buttons. It forces the fixed bar visible before
     * opening the picker, unlike onClickEvent, which handles the bound buttons.
     */
    View.OnClickListener onSelectData = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutTypePicker:
                    showFixedView(true);
                    setPickerTypeConfigure();
                    break;
                case R.id.layoutCityPicker:
                    showFixedView(true);
                    setPickerAreaConfigure();
                    break;
                case R.id.layoutNewPicker:
                    showFixedView(true);
                    setPickerStatusConfigure();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Highlights the active filter: the matching button gets an up arrow and the txt_tip colour,
     * and the other two get down arrows and txt_1. Any value other than 1, 2 or 3 leaves the bar
     * as it is. The binding check covers emissions that arrive while no view is bound.
     */
    private void changePickerActiveStatus(Integer integer) {
        if (binding == null)
            return;
        if (integer == 1) {
            binding.selectLayout.ivTypePicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24);
            binding.selectLayout.ivCityPicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24);
            binding.selectLayout.ivNewPicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24);
            binding.selectLayout.txtTypePicker.setTextColor(getResources().getColor(R.color.txt_tip));
            binding.selectLayout.txtCityPicker.setTextColor(getResources().getColor(R.color.txt_1));
            binding.selectLayout.txtNewPicker.setTextColor(getResources().getColor(R.color.txt_1));
        } else if (integer == 2) {
            binding.selectLayout.ivTypePicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24);
            binding.selectLayout.ivCityPicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24);
            binding.selectLayout.ivNewPicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24);
            binding.selectLayout.txtTypePicker.setTextColor(getResources().getColor(R.color.txt_1));
            binding.selectLayout.txtCityPicker.setTextColor(getResources().getColor(R.color.txt_tip));
            binding.selectLayout.txtNewPicker.setTextColor(getResources().getColor(R.color.txt_1));
        } else if (integer == 3) {
            binding.selectLayout.ivTypePicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24);
            binding.selectLayout.ivCityPicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24);
            binding.selectLayout.ivNewPicker.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24);
            binding.selectLayout.txtTypePicker.setTextColor(getResources().getColor(R.color.txt_1));
            binding.selectLayout.txtCityPicker.setTextColor(getResources().getColor(R.color.txt_1));
            binding.selectLayout.txtNewPicker.setTextColor(getResources().getColor(R.color.txt_tip));
        }
    }

    @Override
    public void actionClickPicker() {

    }

    @Override
    public void onResume() {
        super.onResume();
        showBottomNavigationView(true);
        // Registers this fragment as the input callback for the title bar's search box, so
        // submitted text reaches onInputTextChange.
        getMainContext().showInputLayout(this, getString(R.string.hint_worker));
        getMainContext().getTitleBar().showLocation(true);
        getMainContext().getTitleBar().setAutoSearchMode(false);
        getMainContext().getTitleBar().getLeftImgBtnClickView().setVisibility(View.GONE);
        // The city labels are reset to the current city only on a fresh load, so an area chosen in
        // the picker is not overwritten when the page is reloaded.
        if (!pageReload) {
            String city = getMainContext().getCity();
            txtCurrentCity.setText(city);
            binding.selectLayout.txtCityPicker.setText(getMainContext().getCity());
        }
    }

    /**
     * Both setters write the fixed-bar label and the header label together, keeping the two rows
     * in step.
     */
    private void setCityName(String s) {
        binding.selectLayout.txtCityPicker.setText(s);
        txtCurrentCity.setText(s);
    }

    private void setWorkTypeName(String s) {
        binding.selectLayout.txtTypePicker.setText(s);
        txtCurrentWorkType.setText(s);
    }

    /**
     * "00" maps to all and "01" to newest. Any other code, null included, maps to the status_ver
     * text.
     */
    private void setQueryStatus(String status) {
        String s = getString("00".equals(status) ? R.string.status_all : "01".equals(status) ? R.string.status_newest :
                R.string.status_ver);
        binding.selectLayout.txtNewPicker.setText(s);
        txtCurrentStatus.setText(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_worker;
    }

    @Override
    public int getPageTitle() {
        return 0;
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.ORANGE;
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return false;
    }

    /**
     * Hiding the bar also force-closes the SelectView, so an open picker does not stay on screen
     * after the list scrolls back down.
     */
    private void showFixedView(boolean isShow) {
        if (binding != null) {
            if (isShow && !fixedViewShow) {
                binding.selectLayout.selectLayout.setVisibility(View.VISIBLE);
                fixedViewShow = true;
            } else if (!isShow && fixedViewShow) {
                binding.selectLayout.selectLayout.setVisibility(View.GONE);
                binding.selectView.showViewForce(false);
                fixedViewShow = false;
            }
        }
    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        return mViewModel.onNotice;
    }

    /**
     * A non-empty current city narrows workArea to that one city before the first load. An empty
     * city leaves workArea as it was. The worker list and both category lists are requested
     * together.
     */
    @Override
    public void loadData() {
        String city = getMainContext().getCity();
        if (!TextUtils.isEmpty(city)) {
            mViewModel.workArea = new String[]{city};
        }
        mViewModel.loadWorkerList();
        mViewModel.loadCategoryList();
        mViewModel.loadCategoryCityList();
    }

    /**
     * The area picker is opened with a limit of 1 and preset to the current city; pickerType 2
     * highlights the area button.
     */
    public void setPickerAreaConfigure() {
        binding.selectView.addCallBack(this);
        binding.selectView.setMaxWorkTypePicker(1);
        binding.selectView.setCategoryData(mViewModel.categoryCityList.getValue(), SelectView.Mode.AREA);
        binding.selectView.setCity(getMainContext().getCity());
        binding.selectView.showViewForce(true);
        mViewModel.pickerType.setValue(2);
    }

    /**
     * The work-type picker allows up to 5 selections; pickerType 1 highlights its button.
     */
    public void setPickerTypeConfigure() {
        binding.selectView.addCallBack(this);
        binding.selectView.setMaxWorkTypePicker(5);
        binding.selectView.setCategoryData(mViewModel.categoryList.getValue(), SelectView.Mode.WORK_TYPE);
        binding.selectView.showViewForce(true);
        mViewModel.pickerType.setValue(1);
    }

    /**
     * The status picker uses SelectView's separate status mode instead of category data.
     */
    private void setPickerStatusConfigure() {
        binding.selectView.addCallBack(this);
        binding.selectLayout.selectLayout.setVisibility(View.VISIBLE);
        binding.selectView.showViewForce4StatusMode(true);
        mViewModel.pickerType.setValue(3);
    }

    /**
     * 根据是否已有名片设置按钮文字
     */
    private void resetView() {

        // The bottom button leads to the user's own card page when App reports a card, otherwise
        // to the publish page; onClickEvent follows the same check.
        if (App.isHasCard()) {
            binding.btnNeedWork.setText(getString(R.string.move_card_page));
        } else {
            binding.btnNeedWork.setText(getString(R.string.recruit_work));
        }
    }

    @Override
    public void onClickEvent(View view) {
        // The soft keyboard is hidden before every click the binding forwards here.
        PhoneSysUtils.hideSoft(getActivity());
        switch (view.getId()) {

            case R.id.btnNeedWork:
                if (App.isHasCard())
                    gotoFragment(R.id.navigation_work_card);
                else
                    gotoFragment(R.id.navigation_publish_work);
                break;
            case R.id.btnNeedWorker:
                gotoFragment(R.id.navigation_publish_worker);
                break;
            case R.id.layoutTypePicker:
                setPickerTypeConfigure();
                break;
            case R.id.layoutCityPicker:
                setPickerAreaConfigure();
                break;
            case R.id.layoutNewPicker:
                setPickerStatusConfigure();
                break;
            default:
                break;
        }

    }

    @Override
    public void onInputTextChange(String text) {
        // A new search text closes any open picker and the fixed bar, then restarts the list with
        // the text stored in the view model.
        mViewModel.inputText = text;
        binding.selectView.showViewForce(false);
        binding.selectLayout.selectLayout.setVisibility(View.GONE);
        PhoneSysUtils.hideSoft(getActivity());
        reloadPageData();
    }

    @Override
    public void onChangeStatus(String status) {
        setQueryStatus(status);
        // The raw status code is stored for the query, while setQueryStatus only changes the
        // labels.
        mViewModel.workState = status;
        binding.selectView.showViewForce(false);
        binding.selectLayout.selectLayout.setVisibility(View.GONE);
        reloadPageData();
    }

    @Override
    public void onLoadSubData(SelectView.Mode mode, String categoryValue, int selectIndex, String subValue) {
        // Modes are compared by their id. Area lookups also pass the selected index, while
        // work-type lookups pass only the category value.
        if (mode.id == SelectView.Mode.AREA.id) {
            mViewModel.loadDetailCityList(categoryValue, selectIndex);
        } else {
            mViewModel.loadDetailList(categoryValue);
        }
    }

    @Override
    public void onFinishPicker(SelectView.Mode mode, List<PickerDataEntity> list) {
        binding.selectLayout.selectLayout.setVisibility(View.GONE);
        if (mode.id == SelectView.Mode.AREA.id) {
            // The selection is read back from the SelectView, not taken from the list argument.
            // Each entry's label is its district, or its city when the district is the "all"
            // value. If more than one area is chosen, the first label gets the more_tag suffix
            // formatted with the count; for example, three picks starting with "all" in city X
            // show X plus that suffix for 3. An empty selection clears workArea and shows the
            // current city again.
            List<PickerDataEntity> citys = binding.selectView.getPickerData(SelectView.Mode.AREA);
            if (!DataFactory.isEmpty(citys)) {
                //设置按钮
                CategoryEntity city = citys.get(0).getData1();
                CategoryEntity district = citys.get(0).getData2();
                String cityName = getString(R.string.all).equals(district.getValue()) ? city.getValue() :
                        district.getValue();
                cityName += citys.size() > 1 ? String.format(getString(R.string.more_tag), citys.size()) : "";
                setCityName(cityName);
                String[] districts = new String[citys.size()];
                for (int i = 0; i < citys.size(); i++) {
                    PickerDataEntity citysEntity = citys.get(i);
                    districts[i] = getString(R.string.all).equals(citysEntity.getData2().getValue()) ? citysEntity.getData1().getValue() :
                            citysEntity.getData2().getValue();
                }
                mViewModel.workArea = districts;
            } else {
                mViewModel.workArea = null;
                setCityName(getMainContext().getCity());
            }

        } else {
            // The label shows only the first chosen work type's sub value, while the query gets
            // every chosen sub value. An empty selection clears workType and restores the default
            // picker text.
            List<PickerDataEntity> workTypeEntity = binding.selectView.getPickerData(SelectView.Mode.WORK_TYPE);
            if (!DataFactory.isEmpty(workTypeEntity)) {
                //设置按钮
                setWorkTypeName(workTypeEntity.get(0).getData2().getValue());
                String[] workTypes = new String[workTypeEntity.size()];
                for (int i = 0; i < workTypeEntity.size(); i++) {
                    workTypes[i] = workTypeEntity.get(i).getData2().getValue();
                }
                mViewModel.workType = workTypes;
            } else {
                mViewModel.workType = null;
                setWorkTypeName(getString(R.string.picker_type));
            }
        }
        // Every finished picker, area or work type, restarts the list from scratch.
        reloadPageData();
    }

    /**
     * The adapter's list is cleared in place and redrawn before reloading, so the observer's
     * addData appends to an empty list instead of to the old results.
     */
    private void reloadPageData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mViewModel.reloadWorkList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position is used directly as an index into the adapter's data list. The worker's
        // uniqueNo is passed to the card page under the key "uniqueNo".
        WorkerEntity.Worker workerEntity = this.adapter.getData().get(position);
        //跳转名片详情
        Bundle bundle = new Bundle();
        bundle.putString("uniqueNo", workerEntity.getUniqueNo());
        gotoFragment(R.id.navigation_work_card, bundle);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the filter reload; the spinner is stopped by the observer when
        // the new data arrives.
        reloadPageData();
    }
}
