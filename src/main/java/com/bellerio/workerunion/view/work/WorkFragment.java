/*
 * Shows one of two paged lists in a single RecyclerView, either job postings (WorkEntity.Work) or
 * worker profiles (WorkerEntity.Worker), chosen by lookForWorkOrWorker, which starts from the
 * "lookForWorkOrWorker" argument and changes when a header tab is tapped. A header view holds the
 * two tabs and three filter buttons (type, city, status). That header moves to whichever adapter
 * is active. A pinned copy in workBinding.selectLayout mirrors it and appears once the list
 * scrolls far enough. Picks in the SelectView come back through the callbacks and are written to
 * WorkViewModel query fields (workType, workArea, workProvince, workState, searchTerm).
 * reloadPageData then empties the active adapter and asks the view model to reload, and LiveData
 * observers append each page that arrives. loadData and onResume rely on initPage having already
 * set workBinding and the header views.
 */
package com.bellerio.workerunion.view.work;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentWorkBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.SelectViewCallBack;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.model.work.MenuItemEntity;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.PhoneSysUtils;
import com.bellerio.workerunion.utils.universally.ScreenUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.work.adapter.WorkListAdapter;
import com.bellerio.workerunion.view.worker.adapter.WorkerListAdapter;
import com.bellerio.workerunion.viewmodel.work.WorkViewModel;
import com.bellerio.workerunion.widget.TitleBarInputModeCallBack;
import com.bellerio.workerunion.widget.selectview.SelectView;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;
import com.bellerio.workerunion.widget.selectview.model.PickerDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 招工列表
 * </pre>
 */
public class WorkFragment extends BaseFragment<WorkViewModel> implements OnClickEvent,
        OnItemClickListener, SelectViewCallBack, TitleBarInputModeCallBack,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cast from baseBinding in initPage and null before that, which is why
     * changePickerActiveStatus and showFixedView check it.
     */
    private FragmentWorkBinding workBinding;

    /**
     * 招工列表适配器
     */
    private WorkListAdapter workListAdapter;

    /**
     * 招人列表适配器
     */
    private WorkerListAdapter workerListAdapter;

    /**
     * 招聘类型选项
     */
    private ConstraintLayout workTypePick;
    /**
     * 城市选择
     */
    private ConstraintLayout workCityPick;
    /**
     * 状态排序选择
     */
    private ConstraintLayout workStatePick;


    /**
     * Inflated once, because initPage skips the setup when it is non-null, and kept for the
     * fragment's life. Before it is attached to one adapter it is always removed from the other,
     * so a single header view is never placed in two header layouts at once.
     */
    private View headView;
    /**
     * Labels and arrows inside the header. Every change to them is repeated on the same-named
     * views in workBinding.selectLayout so the header and the pinned bar always match.
     */
    private TextView txtCurrentWorkType;
    private TextView txtCurrentCity;
    private TextView txtCurrentStatus;
    private ImageView ivTypePicker;
    private ImageView ivCityPicker;
    private ImageView ivNewPicker;
    /**
     * Click handler for the three filter areas in the header. The same ids also reach onClickEvent
     * from the pinned bar through data binding, and both paths call the same configure methods.
     */
    View.OnClickListener onSelectData = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutTypePicker:
                    setPickerTypeConfigure();
                    break;
                case R.id.layoutCityPicker:
                    setPickerAreaConfigure();
                    break;
                case R.id.layoutNewPicker:
                    setPickerStatusConfigure();
                    break;
            }
        }
    };
    /**
     * Appends each delivered page, so rows pile up until reloadPageData clears the list. It also
     * ends the load-more and pull-to-refresh indicators. If total is 45 and the adapter holds 45
     * rows after the last page, loadMoreEnd stops any further page requests.
     */
    Observer<List<WorkEntity.Work>> workObserver = new Observer<List<WorkEntity.Work>>() {
        @Override
        public void onChanged(List<WorkEntity.Work> workGroup) {
            workListAdapter.addData(workGroup);
            workListAdapter.getLoadMoreModule().loadMoreComplete();
            workBinding.swipeRefreshLayout.setRefreshing(false);
            if (workListAdapter.getData().size() >= mViewModel.total) {
                workListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    };
    /**
     * Same page handling for the worker list. Both observers compare against the one
     * mViewModel.total field.
     */
    Observer<List<WorkerEntity.Worker>> workerObserver = new Observer<List<WorkerEntity.Worker>>() {
        @Override
        public void onChanged(List<WorkerEntity.Worker> workGroup) {
            workerListAdapter.addData(workGroup);
            workerListAdapter.getLoadMoreModule().loadMoreComplete();
            workBinding.swipeRefreshLayout.setRefreshing(false);
            if (workerListAdapter.getData().size() >= mViewModel.total) {
                workerListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    };
    private TextView lookForWork;
    private View lookForWorkLine;
    private TextView lookForWorker;
    private View lookForWorkerLine;
    /**
     * true means the job list, false the worker list. It decides which adapter loadData,
     * reloadPageData and the configure methods work on, and only lookForWorkView and
     * lookForWorkerView change it after onCreate.
     */
    private boolean lookForWorkOrWorker = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The default stays true unless the key is present in the arguments.
            if (bundle.get("lookForWorkOrWorker") != null) {
                lookForWorkOrWorker = bundle.getBoolean("lookForWorkOrWorker", true);
            }
        }
    }

    /**
     * Runs each time the view is built. Adapters, header and listeners are created only when null,
     * so a rebuilt view reuses them with their existing rows.
     */
    @Override
    public void initPage() {
        super.initPage();
        // The main title bar is torn down only when pageReload is false.
        if (!pageReload) {
            getMainContext().getTitleBar().destroy();
        }
        App.pageId = R.id.navigation_work;
        // With this fragment as owner, ViewModelProvider hands back the same WorkViewModel across
        // view rebuilds, so query fields and total survive them.
        mViewModel = new ViewModelProvider(this).get(WorkViewModel.class);
        workBinding = ((FragmentWorkBinding) baseBinding);
        workBinding.setWorkmodel(mViewModel);
        workBinding.setEvent(this);

        workBinding.swipeRefreshLayout.setOnRefreshListener(this);
        workBinding.swipeRefreshLayout.setColorSchemeResources(R.color.txt_tip, R.color.tag_expend);
        workBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.sw_loading_bg_color);

        workBinding.selectLayout.setEvent(this);

        if (workListAdapter == null) {
            workListAdapter = new WorkListAdapter(R.layout.item_work, new ArrayList<>());
            workListAdapter.setOnItemClickListener(this);
        }

        if (workerListAdapter == null) {
            workerListAdapter = new WorkerListAdapter(R.layout.item_worker, new ArrayList<>());
            workerListAdapter.setOnItemClickListener(this);
        }

        // A fresh empty view is inflated on every call. setHeaderWithEmptyEnable(true) in loadData
        // and the tab methods keeps the header, with its tabs and filters, visible while a list is
        // empty.
        workListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false));
        workerListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false));

        workBinding.workList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Attaches the adapter for the current mode. loadData and the tab methods set it again
        // when they run.
        if (lookForWorkOrWorker) {
            workBinding.workList.setAdapter(workListAdapter);
        } else {
            workBinding.workList.setAdapter(workerListAdapter);
        }
        // Header lookups and listeners are wired only once. The tab clicks go through lookForWork
        // and lookForWorker, which both reload data.
        if (headView == null) {
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_head_work_layout, null, false);
            workTypePick = headView.findViewById(R.id.layoutTypePicker);
            workCityPick = headView.findViewById(R.id.layoutCityPicker);
            workStatePick = headView.findViewById(R.id.layoutNewPicker);

            txtCurrentWorkType = headView.findViewById(R.id.txtTypePicker);
            txtCurrentCity = headView.findViewById(R.id.txtCityPicker);
            txtCurrentStatus = headView.findViewById(R.id.txtNewPicker);

            ivTypePicker = headView.findViewById(R.id.ivTypePicker);
            ivCityPicker = headView.findViewById(R.id.ivCityPicker);
            ivNewPicker = headView.findViewById(R.id.ivNewPicker);

            workTypePick.setOnClickListener(onSelectData);
            workStatePick.setOnClickListener(onSelectData);
            workCityPick.setOnClickListener(onSelectData);

            lookForWork = headView.findViewById(R.id.look_for_work);
            lookForWorkLine = headView.findViewById(R.id.look_for_work_line);

            lookForWorker = headView.findViewById(R.id.look_for_worker);
            lookForWorkerLine = headView.findViewById(R.id.look_for_worker_line);
            lookForWork.setOnClickListener(v -> {
                lookForWork();
            });
            lookForWorker.setOnClickListener(v -> {
                lookForWorker();
            });

        }

        // A header menu entry opens the category list with its name, and gridType "0" marks the
        // job side. The worker adapter below sends "1".
        workListAdapter.setOnMenuClick((adapter, view, position) -> {
            MenuItemEntity menuItemEntity = (MenuItemEntity) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cateName", menuItemEntity.getName());
            bundle.putSerializable("gridType", "0");//0-求职 1-招工
            gotoFragment(R.id.navigation_work_cate_list, bundle);
            setRefreshDataWhenResume(false);
        });

        workerListAdapter.setOnMenuClick((adapter, view, position) -> {
            MenuItemEntity menuItemEntity = (MenuItemEntity) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cateName", menuItemEntity.getName());
            bundle.putSerializable("gridType", "1");//0-求职 1-招工
            gotoFragment(R.id.navigation_work_cate_list, bundle);
            setRefreshDataWhenResume(false);
        });

        // Bound to the view lifecycle, so the observers drop off when the view is destroyed and
        // are not stacked twice when initPage runs again.
        mViewModel.workList.observe(getViewLifecycleOwner(), workObserver);

        mViewModel.workerList.observe(getViewLifecycleOwner(), workerObserver);

        // Set once now and again whenever isHasCard changes, which happens after loadData calls
        // hasBusinessCard.
        resetView();
        mViewModel.isHasCard.observe(getViewLifecycleOwner(), aBoolean -> resetView());
        // Any pickerType change, set by the three configure methods, re-highlights the filter
        // buttons. Both detail LiveData below feed the same setDetailData, and the category lists
        // are tagged with their SelectView mode.
        mViewModel.pickerType.observe(getViewLifecycleOwner(), type -> changePickerActiveStatus(type));
        mViewModel.detailCityList.observe(getViewLifecycleOwner(), list -> workBinding.selectView.setDetailData(list));
        mViewModel.categoryCityList.observe(getViewLifecycleOwner(), list -> workBinding.selectView.setCategoryData(list, SelectView.Mode.AREA));

        mViewModel.detailList.observe(getViewLifecycleOwner(), detailEntities -> workBinding.selectView.setDetailData(detailEntities));
        mViewModel.categoryList.observe(getViewLifecycleOwner(), categoryEntities -> workBinding.selectView.setCategoryData(categoryEntities, SelectView.Mode.WORK_TYPE));

        // When the user scrolls to the end, the next page is requested, and the observer appends
        // it.
        workListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.loadWorkList();
        });
        workerListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.loadWorkerList();
        });

        // Position 0 is the header, so position 1 is the first data row. The pinned bar shows once
        // that row's top is within 115dp of the list top. For example, at a density of 2,
        // dp2px(115F) gives 230 px: a top of 300 px leaves the bar hidden, and 230 px or less
        // shows it.
        workBinding.workList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If row 1 is not laid out, for example on an empty list or after scrolling past
                // it, findViewByPosition returns null. The exception is caught and printed, and
                // the bar stays as it was.
                try {
                    //头部下方的第一项滚到顶部区域时显示悬浮的筛选栏
                    if (((LinearLayoutManager) workBinding.workList.getLayoutManager())
                            .findViewByPosition(1).getTop() - ScreenUtil.dp2px(115F) <= 0) {
                        //设置显示悬浮的头部
                        showFixedView(true);
                    } else {
                        showFixedView(false);
                    }

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

        // Styles the tabs to match the flag, then applies the stored pickerType so the highlight
        // survives a view rebuild.
        if (lookForWorkOrWorker) {
            lookForWorkView();
        } else {
            lookForWorkerView();
        }
        changePickerActiveStatus(mViewModel.pickerType.getValue());

    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        return mViewModel.onNotice;
    }

    /**
     * The button label follows card status. onClickEvent uses the same App.isHasCard check to pick
     * where btnNeedWork navigates.
     */
    private void resetView() {
        if (App.isHasCard()) {
            workBinding.btnNeedWork.setText(getString(R.string.move_card_page));
        } else {
            workBinding.btnNeedWork.setText(getString(R.string.recruit_work));
        }
    }

    /**
     * Type 1 is the work type button, 2 the city button and 3 the status button. The active one
     * gets an up arrow and the txt_tip colour, the others a down arrow and txt_1, in both the
     * header and the pinned bar. Any other value changes nothing.
     */
    private void changePickerActiveStatus(Integer type) {
        if (workBinding == null) {
            return;
        }

        if (type == 1) {
            ivTypePicker.setBackgroundResource(R.mipmap.index_arrow_up);
            ivCityPicker.setBackgroundResource(R.mipmap.index_arrow_down);
            ivNewPicker.setBackgroundResource(R.mipmap.index_arrow_down);
            txtCurrentWorkType.setTextColor(getResources().getColor(R.color.txt_tip));
            txtCurrentCity.setTextColor(getResources().getColor(R.color.txt_1));
            txtCurrentStatus.setTextColor(getResources().getColor(R.color.txt_1));

            workBinding.selectLayout.ivTypePicker.setBackgroundResource(R.mipmap.index_arrow_up);
            workBinding.selectLayout.ivCityPicker.setBackgroundResource(R.mipmap.index_arrow_down);
            workBinding.selectLayout.ivNewPicker.setBackgroundResource(R.mipmap.index_arrow_down);
            workBinding.selectLayout.txtTypePicker.setTextColor(getResources().getColor(R.color.txt_tip));
            workBinding.selectLayout.txtCityPicker.setTextColor(getResources().getColor(R.color.txt_1));
            workBinding.selectLayout.txtNewPicker.setTextColor(getResources().getColor(R.color.txt_1));
        } else if (type == 2) {
            ivTypePicker.setBackgroundResource(R.mipmap.index_arrow_down);
            ivCityPicker.setBackgroundResource(R.mipmap.index_arrow_up);
            ivNewPicker.setBackgroundResource(R.mipmap.index_arrow_down);
            txtCurrentWorkType.setTextColor(getResources().getColor(R.color.txt_1));
            txtCurrentCity.setTextColor(getResources().getColor(R.color.txt_tip));
            txtCurrentStatus.setTextColor(getResources().getColor(R.color.txt_1));

            workBinding.selectLayout.ivTypePicker.setBackgroundResource(R.mipmap.index_arrow_down);
            workBinding.selectLayout.ivCityPicker.setBackgroundResource(R.mipmap.index_arrow_up);
            workBinding.selectLayout.ivNewPicker.setBackgroundResource(R.mipmap.index_arrow_down);
            workBinding.selectLayout.txtTypePicker.setTextColor(getResources().getColor(R.color.txt_1));
            workBinding.selectLayout.txtCityPicker.setTextColor(getResources().getColor(R.color.txt_tip));
            workBinding.selectLayout.txtNewPicker.setTextColor(getResources().getColor(R.color.txt_1));

        } else if (type == 3) {
            ivTypePicker.setBackgroundResource(R.mipmap.index_arrow_down);
            ivCityPicker.setBackgroundResource(R.mipmap.index_arrow_down);
            ivNewPicker.setBackgroundResource(R.mipmap.index_arrow_up);
            txtCurrentWorkType.setTextColor(getResources().getColor(R.color.txt_1));
            txtCurrentCity.setTextColor(getResources().getColor(R.color.txt_1));
            txtCurrentStatus.setTextColor(getResources().getColor(R.color.txt_tip));

            workBinding.selectLayout.ivTypePicker.setBackgroundResource(R.mipmap.index_arrow_down);
            workBinding.selectLayout.ivCityPicker.setBackgroundResource(R.mipmap.index_arrow_down);
            workBinding.selectLayout.ivNewPicker.setBackgroundResource(R.mipmap.index_arrow_up);
            workBinding.selectLayout.txtTypePicker.setTextColor(getResources().getColor(R.color.txt_1));
            workBinding.selectLayout.txtCityPicker.setTextColor(getResources().getColor(R.color.txt_1));
            workBinding.selectLayout.txtNewPicker.setTextColor(getResources().getColor(R.color.txt_tip));

        }
    }

    /**
     * Registers this fragment for callbacks, sets a limit of 1 through setMaxAreaPicker, loads the
     * city categories and the current city, and opens the picker. Setting pickerType to 2
     * highlights the city button through its observer.
     */
    public void setPickerAreaConfigure() {
        workBinding.selectView.addCallBack(this);
        workBinding.selectView.setMaxAreaPicker(1);
        workBinding.selectView.setCategoryData(mViewModel.categoryCityList.getValue(), SelectView.Mode.AREA);
        workBinding.selectView.setCity(getMainContext().getCity());
        workBinding.selectView.showViewForce(true);
        mViewModel.pickerType.setValue(2);
    }

    /**
     * Same flow for work types with a limit of 5, and pickerType 1. onFinishPicker reads back
     * whatever is picked.
     */
    public void setPickerTypeConfigure() {
        workBinding.selectView.addCallBack(this);
        workBinding.selectView.setMaxWorkTypePicker(5);
        workBinding.selectView.setCategoryData(mViewModel.categoryList.getValue(), SelectView.Mode.WORK_TYPE);
        workBinding.selectView.showViewForce(true);
        mViewModel.pickerType.setValue(1);
    }

    /**
     * Opens the status mode, whose choice comes back through onChangeStatus. pickerType 3
     * highlights the status button.
     */
    private void setPickerStatusConfigure() {
        workBinding.selectView.addCallBack(this);
        workBinding.selectView.showViewForce4StatusMode(true);
        mViewModel.pickerType.setValue(3);
    }

    /**
     * Hiding the bar also closes the SelectView.
     */
    private void showFixedView(boolean show) {
        // 切换顶部悬浮的筛选栏
        if (workBinding != null) {
            if (show) {
                workBinding.selectLayout.selectLayout.setVisibility(View.VISIBLE);
            } else {
                workBinding.selectLayout.selectLayout.setVisibility(View.GONE);
                workBinding.selectView.showViewForce(false);
            }
        }
    }

    /**
     * Runs on every return to the page: it deletes timed-out database records when SqlDataUtil has
     * an instance, closes the picker, and sets up the bottom navigation, search input and title
     * bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        //删除过期记录
        if (SqlDataUtil.getInstance() != null) {
            SqlDataUtil.getInstance().deleteTimeOutRecord();
        }

        workBinding.selectView.showViewForce(false);
        showBottomNavigationView(true);
        getMainContext().showInputLayout(this, getString(R.string.hint_work));
        getMainContext().getTitleBar().showLocation(true);
        getMainContext().getTitleBar().setAutoSearchMode(false);
        getMainContext().getTitleBar().getLeftImgBtnClickView().setVisibility(View.GONE);
        // When pageReload is true, the city labels keep whatever text they had, such as a filter
        // picked earlier.
        if (!pageReload) {
            String city = getMainContext().getCity();
            txtCurrentCity.setText(city);
            workBinding.selectLayout.txtCityPicker.setText(city);
        }

    }

    /**
     * Detaches the three header filter listeners. The header view itself stays in its field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (workCityPick != null) {
            workCityPick.setOnClickListener(null);
        }
        if (workStatePick != null) {
            workStatePick.setOnClickListener(null);
        }
        if (workTypePick != null) {
            workTypePick.setOnClickListener(null);
        }
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.ORANGE;
    }

    @Override
    public int getPageTitle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public boolean isUnShowBack() {
        return true;
    }


    /**
     * Uses the current city as the default area when it is not empty. An empty city leaves
     * workArea as it was. hasBusinessCard runs only while App reports no card, and its result
     * reaches resetView through isHasCard.
     */
    @Override
    public void loadData() {
        String city = getMainContext().getCity();
        if (!TextUtils.isEmpty(city)) {
            mViewModel.workArea = new String[]{
                    city
            };
        }
        if (!App.isHasCard()) {
            mViewModel.hasBusinessCard();
        }
        // Moves the header to the active adapter, sets its menu for that side ("0" jobs, "1"
        // workers) and asks for a page without clearing, so existing rows stay. Both category
        // lists load whichever tab is active.
        if (lookForWorkOrWorker) {
            workBinding.workList.setAdapter(workListAdapter);
            workerListAdapter.removeAllHeaderView();
            workListAdapter.setHeaderView(headView);
            workListAdapter.setHeaderWithEmptyEnable(true);
            workListAdapter.setHeadMenuList(mViewModel.loadMenuList("0"));//0-求职 1-招工
            mViewModel.loadWorkList();
        } else {
            workBinding.workList.setAdapter(workerListAdapter);
            workListAdapter.removeAllHeaderView();
            workerListAdapter.setHeaderView(headView);
            workerListAdapter.setHeaderWithEmptyEnable(true);
            workerListAdapter.setHeadMenuList(mViewModel.loadMenuList("1"));//0-求职 1-招工
            mViewModel.loadWorkerList();
        }

        mViewModel.loadCategoryList();
        mViewModel.loadCategoryCityList();
    }


    /**
     * Hides the soft keyboard before handling any click. The navigating cases call
     * setRefreshDataWhenResume(false) after gotoFragment, as the menu and item clicks do.
     */
    @Override
    public void onClickEvent(View v) {
        PhoneSysUtils.hideSoft(getActivity());
        switch (v.getId()) {
            case R.id.btnNeedWork:
                if (App.isHasCard()) {
                    gotoFragment(R.id.navigation_work_card);
                } else {
                    gotoFragment(R.id.navigation_publish_work);
                }
                setRefreshDataWhenResume(false);
                break;
            case R.id.btnNeedWorker:
                gotoFragment(R.id.navigation_publish_worker);
                setRefreshDataWhenResume(false);
                break;
            case R.id.layoutCityPicker:
                setPickerAreaConfigure();
                break;
            case R.id.layoutNewPicker:
                setPickerStatusConfigure();
                break;
            case R.id.layoutTypePicker:
                setPickerTypeConfigure();
                break;
            case R.id.look_for_work:
                lookForWork();
                break;
            case R.id.look_for_worker:
                lookForWorker();
                break;
        }
    }

    /**
     * Same adapter and header swap as loadData's job branch. It ends with reloadPageData, which
     * clears the rows before reloading instead of appending.
     */
    private void lookForWork() {
        workBinding.workList.setAdapter(workListAdapter);
        workerListAdapter.removeAllHeaderView();
        workListAdapter.setHeaderView(headView);
        workListAdapter.setHeaderWithEmptyEnable(true);
        workListAdapter.setHeadMenuList(mViewModel.loadMenuList("0"));//0-求职 1-招工
        lookForWorkView();
        reloadPageData();
    }

    /**
     * The selected tab is set to bold 24sp worker_orange with its underline shown, and the other
     * to normal 20sp txt_1 with its underline gone. The current filter labels are then copied from
     * the header to the pinned bar.
     */
    private void lookForWorkView() {
        lookForWorkOrWorker = true;
        lookForWork.setTypeface(null, Typeface.BOLD);
        lookForWork.setTextSize(24);
        lookForWork.setTextColor(getResources().getColor(R.color.worker_orange));
        lookForWorker.setTypeface(null, Typeface.NORMAL);
        lookForWorker.setTextSize(20);
        lookForWorker.setTextColor(getResources().getColor(R.color.txt_1));
        lookForWorkLine.setVisibility(View.VISIBLE);
        lookForWorkerLine.setVisibility(View.GONE);

        workBinding.selectLayout.lookForWork.setTypeface(null, Typeface.BOLD);
        workBinding.selectLayout.lookForWork.setTextSize(24);
        workBinding.selectLayout.lookForWork.setTextColor(getResources().getColor(R.color.worker_orange));
        workBinding.selectLayout.lookForWorker.setTypeface(null, Typeface.NORMAL);
        workBinding.selectLayout.lookForWorker.setTextSize(20);
        workBinding.selectLayout.lookForWorker.setTextColor(getResources().getColor(R.color.txt_1));
        workBinding.selectLayout.lookForWorkLine.setVisibility(View.VISIBLE);
        workBinding.selectLayout.lookForWorkerLine.setVisibility(View.GONE);

        workBinding.selectLayout.txtTypePicker.setText(txtCurrentWorkType.getText());
        workBinding.selectLayout.txtCityPicker.setText(txtCurrentCity.getText());
        workBinding.selectLayout.txtNewPicker.setText(txtCurrentStatus.getText());

    }

    /**
     * Worker-side mirror of lookForWork, using menu list "1" and reloadWorkerList.
     */
    private void lookForWorker() {
        workBinding.workList.setAdapter(workerListAdapter);
        workListAdapter.removeAllHeaderView();
        workerListAdapter.setHeaderView(headView);
        workerListAdapter.setHeaderWithEmptyEnable(true);
        workerListAdapter.setHeadMenuList(mViewModel.loadMenuList("1"));//0-求职 1-招工
        lookForWorkerView();
        reloadPageData();
    }

    /**
     * Mirror of lookForWorkView with the roles of the two tabs swapped, and it sets the flag to
     * false.
     */
    private void lookForWorkerView() {
        lookForWorkOrWorker = false;
        lookForWork.setTypeface(null, Typeface.NORMAL);
        lookForWork.setTextSize(20);
        lookForWork.setTextColor(getResources().getColor(R.color.txt_1));
        lookForWorker.setTypeface(null, Typeface.BOLD);
        lookForWorker.setTextSize(24);
        lookForWorker.setTextColor(getResources().getColor(R.color.worker_orange));
        lookForWorkLine.setVisibility(View.GONE);
        lookForWorkerLine.setVisibility(View.VISIBLE);

        workBinding.selectLayout.lookForWork.setTypeface(null, Typeface.NORMAL);
        workBinding.selectLayout.lookForWork.setTextSize(20);
        workBinding.selectLayout.lookForWork.setTextColor(getResources().getColor(R.color.txt_1));
        workBinding.selectLayout.lookForWorker.setTypeface(null, Typeface.BOLD);
        workBinding.selectLayout.lookForWorker.setTextSize(24);
        workBinding.selectLayout.lookForWorker.setTextColor(getResources().getColor(R.color.worker_orange));
        workBinding.selectLayout.lookForWorkLine.setVisibility(View.GONE);
        workBinding.selectLayout.lookForWorkerLine.setVisibility(View.VISIBLE);

        workBinding.selectLayout.txtTypePicker.setText(txtCurrentWorkType.getText());
        workBinding.selectLayout.txtCityPicker.setText(txtCurrentCity.getText());
        workBinding.selectLayout.txtNewPicker.setText(txtCurrentStatus.getText());

    }

    /**
     * The adapter's class tells which list was tapped. A job row opens the job detail page, and a
     * worker row opens the card page, each with the row's uniqueNo.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof WorkListAdapter) {
            WorkEntity.Work work = workListAdapter.getData().get(position);
            String uniqueNo = work.getUniqueNo();
            Bundle bundle = new Bundle();
            bundle.putString("uniqueNo", uniqueNo);
            gotoFragment(R.id.navigation_work_detail, bundle);
        } else if (adapter instanceof WorkerListAdapter) {
            WorkerEntity.Worker worker = workerListAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("uniqueNo", worker.getUniqueNo());
            gotoFragment(R.id.navigation_work_card, bundle);
        }
        setRefreshDataWhenResume(false);
    }


    /**
     * 切换排序
     *
     * @param type
     */
    @Override
    public void onChangeStatus(String type) {
        // Updates the status labels, stores the code as workState, closes the picker and reloads
        // from an empty list.
        setQueryStatus(type);
        mViewModel.workState = type;
        workBinding.selectView.showViewForce(false);
        reloadPageData();
    }

    /**
     * 选择项发生改变，需要根据参数或则参数组合，重新加载子数据
     *
     * @param parentCode
     * @param p1
     * @param p2
     */
    @Override
    public void onLoadSubData(SelectView.Mode mode, String parentCode, int p1, String p2) {
        // City requests also pass p1, while any other mode passes only parentCode. Results return
        // through detailCityList or detailList to setDetailData.
        if (mode.id == SelectView.Mode.AREA.id) {
            mViewModel.loadDetailCityList(parentCode, p1);
        } else {
            mViewModel.loadDetailList(parentCode);
        }
    }

    /**
     * Reads the selection from the SelectView for the finished mode instead of using the argument
     * list. It always ends by reloading from an empty list, even when the selection is cleared.
     */
    @Override
    public void onFinishPicker(SelectView.Mode pickerType, List<PickerDataEntity> pickerDataEntities) {

        if (pickerType.id == SelectView.Mode.AREA.id) {
            List<PickerDataEntity> pickerAreaDataEntities = workBinding.selectView.getPickerData(SelectView.Mode.AREA);
            // Logs the picked area entries.
            LogUtil.error("\u5730\u533a\u6570\u636e\uff1a" + pickerAreaDataEntities.toString());
            String cityName = "";
            // The label is the first entry's second-level value, or its province when that value
            // equals R.string.all. With 3 entries, more_tag formatted with 3 is appended to the
            // first entry's name.
            if (!DataFactory.isEmpty(pickerAreaDataEntities)) {
                CategoryEntity province = pickerAreaDataEntities.get(0).getData1();
                CategoryEntity c2 = pickerAreaDataEntities.get(0).getData2();
                if (getString(R.string.all).equals(c2.getValue())) {
                    cityName = province.getValue();
                } else {
                    cityName = c2.getValue();
                }
                if (pickerAreaDataEntities.size() > 1) {
                    cityName += String.format(getString(R.string.more_tag), pickerAreaDataEntities.size());
                }
                setCityName(cityName);
                // One name per entry: the second-level value, or the first-level value when the
                // second level is R.string.all.
                String[] categoryAreaData = new String[pickerAreaDataEntities.size()];//在全局变量中纪录当前的查询参数
                for (int i = 0; i < pickerAreaDataEntities.size(); i++) {
                    PickerDataEntity pd = pickerAreaDataEntities.get(i);
                    CategoryEntity ca = pd.getData2();
                    if (getString(R.string.all).equals(ca.getValue())) {
                        ca = pd.getData1();
                    }
                    categoryAreaData[i] = ca.getValue();
                }
                // Only the first entry's province key is stored, however many entries were picked.
                String categoryProvinceCode = pickerAreaDataEntities.get(0).getData1().getKey();
                mViewModel.workProvince = new String[]{categoryProvinceCode};
                mViewModel.workArea = categoryAreaData;
            } else {//清空地区条件
                mViewModel.workArea = null;
                mViewModel.workProvince = null;
                setCityName(getMainContext().getCity());
            }
        } else {
            // Work types use only second-level values. With nothing picked, workType becomes null
            // and the label returns to R.string.picker_type.
            List<PickerDataEntity> pickerTypeDataEntities = workBinding.selectView.getPickerData(SelectView.Mode.WORK_TYPE);
            String cateName = "";
            if (!DataFactory.isEmpty(pickerTypeDataEntities)) {
                CategoryEntity c2 = pickerTypeDataEntities.get(0).getData2();
                cateName = c2.getValue();
                if (pickerTypeDataEntities.size() > 1) {
                    cateName += String.format(getString(R.string.more_tag), pickerTypeDataEntities.size());
                }
                String[] categoryData = new String[pickerTypeDataEntities.size()];//在全局变量中纪录当前的查询参数
                setWorkTypeName(cateName);
                for (int i = 0; i < pickerTypeDataEntities.size(); i++) {
                    PickerDataEntity pd = pickerTypeDataEntities.get(i);
                    CategoryEntity ca = pd.getData2();

                    categoryData[i] = ca.getValue();
                }
                mViewModel.workType = categoryData;
            } else {
                mViewModel.workType = null;
                setWorkTypeName(getString(R.string.picker_type));
            }
        }
        reloadPageData();
    }

    /**
     * Keeps the pinned bar and header city labels the same.
     */
    private void setCityName(String cityName) {
        workBinding.selectLayout.txtCityPicker.setText(cityName);
        txtCurrentCity.setText(cityName);
    }

    /**
     * Keeps the pinned bar and header type labels the same.
     */
    private void setWorkTypeName(String workTypeName) {
        workBinding.selectLayout.txtTypePicker.setText(workTypeName);
        txtCurrentWorkType.setText(workTypeName);
    }

    /**
     * "00" maps to status_all, "01" to status_newest, and any other code, such as "02" or null, to
     * status_ver.
     */
    private void setQueryStatus(String type) {
        String status = getString("00".equals(type) ?
                R.string.status_all : "01".equals(type) ?
                R.string.status_newest : R.string.status_ver);
        workBinding.selectLayout.txtNewPicker.setText(status);
        txtCurrentStatus.setText(status);
    }

    /**
     * 点击选择项区域 不作处理
     */
    @Override
    public void actionClickPicker() {

    }

    /**
     * Each text change stores the term, even when empty, hides the keyboard and reloads the active
     * list from scratch.
     */
    @Override
    public void onInputTextChange(String text) {
        mViewModel.searchTerm = text;
        PhoneSysUtils.hideSoft(getActivity());
        reloadPageData();
    }

    /**
     * Clears only the active adapter's rows in place and redraws, so the observer's addData starts
     * from an empty list. The other adapter keeps its rows until a tab switch reloads it.
     */
    private void reloadPageData() {
        if (lookForWorkOrWorker) {
            workListAdapter.getData().clear();
            workListAdapter.notifyDataSetChanged();
            mViewModel.reloadWorkList();
        } else {
            workerListAdapter.getData().clear();
            workerListAdapter.notifyDataSetChanged();
            mViewModel.reloadWorkerList();
        }
    }

    /**
     * Pull-to-refresh reloads the active list. The spinner is stopped by the observer when the
     * page arrives.
     */
    @Override
    public void onRefresh() {
        reloadPageData();
    }

}
