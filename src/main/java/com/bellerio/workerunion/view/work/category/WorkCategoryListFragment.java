/*
 * Shows one category page from the home grid, with its behaviour set by the "cateName" and
 * "gridType" arguments. The category name is mapped to search keywords, a direct-delivery flag, or
 * worker search parameters. When gridType is "0" the page lists jobs; otherwise it lists workers.
 * Pages are requested through the view model, and results are appended only while the refresh flag
 * is set. Item taps open the job or worker detail, and the apply button checks the user's business
 * card before confirming.
 */
package com.bellerio.workerunion.view.work.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentWorkCateListBinding;
import com.bellerio.workerunion.model.me.card.CardStatusEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.work.adapter.WorkListAdapter;
import com.bellerio.workerunion.view.worker.adapter.WorkerListAdapter;
import com.bellerio.workerunion.viewmodel.work.category.WorkCateListViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;

import java.util.ArrayList;

import rx.Observer;

/**
 * 热门招工分类列表页
 */
public class WorkCategoryListFragment extends BaseFragment implements OnItemClickListener, OnItemChildClickListener {

    private FragmentWorkCateListBinding fragmentWorkCateListBinding;
    private WorkListAdapter workListAdapter;
    private WorkCateListViewModel workCateListViewModel;
    /**
     * Must be present in the arguments, because the switch below dereferences it.
     */
    private String cateName; // 分类名
    /**
     * Search keywords for the job list. Only the job categories and the default case assign it, so
     * it stays null for direct delivery and worker searches.
     */
    private String[] cateArr;
    private boolean isDirectDelivery; //是否直投招聘

    /**
     * "0" means job list. The argument overwrites this default, so a missing "gridType" leaves
     * null, which selects the worker list.
     */
    private String gridType = "0";
    /**
     * Worker-search parameter: "1" for 找工人, "2" for 找班组, otherwise null.
     */
    private String type; //类型
    //找工人专属--参数1
    // 01 活跃工友
    // 02 实名工人
    private String searchType;
    private WorkerListAdapter workerListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取分类名
        if (getArguments() != null) {
            cateName = getArguments().getString("cateName");
            gridType = getArguments().getString("gridType");

            // Switching on a String throws NullPointerException if cateName is null.
            switch (cateName) {
                case "装修招工":
                    cateArr = new String[]{"装修"};
                    break;
                case "建筑招工":
                    cateArr = new String[]{"建筑"};
                    break;
                case "安装招工":
                    cateArr = new String[]{"焊接", "安装"};
                    break;
                case "工厂招聘":
                    cateArr = new String[]{"工厂"};
                    break;
                case "招水电工":
                    cateArr = new String[]{"水电"};
                    break;
                // Direct delivery leaves cateArr null and switches the job adapter to its direct
                // form.
                case "直投招聘":
                    // 直投
                    isDirectDelivery = true;
                    break;
                case "找工人": // 找工人
                    type = "1";
                    break;
                case "找班组":
                    type = "2";
                    break;
                case "认证工人":
                    // 01 活跃工友
                    // 02 实名工人
                    searchType = "02";
                    break;
                case "活跃工友":
                    // 01 活跃工友
                    // 02 实名工人
                    searchType = "01";
                    break;
                // Any unlisted category searches with an empty keyword array rather than null.
                default:
                    cateArr = new String[]{};
                    break;
            }
        }

        workCateListViewModel = new ViewModelProvider(this).get(WorkCateListViewModel.class);
        // 工作列表
        workListAdapter = new WorkListAdapter(R.layout.item_work, new ArrayList<>(), isDirectDelivery);
        workListAdapter.setEmptyView(View.inflate(getMainContext(), R.layout.view_empty_preview, null));
        // Only the direct form shows the apply button, so the child-click handler is needed only
        // then.
        if (isDirectDelivery) {
            workListAdapter.setOnItemChildClickListener(this);
        }
        workListAdapter.setOnItemClickListener(this);
        workListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Setting the flag before the request lets the observer in initPage append the next
            // emitted page.
            setRefreshDataWhenResume(true);
            workCateListViewModel.getWorkCateList(cateArr, isDirectDelivery);
        });
        // 找人工友列表
        workerListAdapter = new WorkerListAdapter(R.layout.item_worker, new ArrayList<>());
        workerListAdapter.setEmptyView(View.inflate(getMainContext(), R.layout.view_empty_preview, null));
        // In direct-delivery mode gridType is expected to be "0", so the worker list is not shown
        // and gets no click handler.
        if (!isDirectDelivery) {
            workerListAdapter.setOnItemClickListener(this);
        }
        workerListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            setRefreshDataWhenResume(true);
            workCateListViewModel.getWorkerCateList(searchType, type);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_cate_list;
    }

    @Override
    public int getPageTitle() {
        return 0;
    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        return workCateListViewModel.onNotice;
    }

    @Override
    public void initPage() {
        super.initPage();
        getMainContext().setTitleBar(cateName);
        //观察实时数据
        addNoticeListener();

        // Relies on the base class having inflated getLayoutId() into baseBinding before initPage
        // runs.
        fragmentWorkCateListBinding = (FragmentWorkCateListBinding) baseBinding;

        // 是否 “招工” 跳转
        if ("0".equals(gridType)) {
            fragmentWorkCateListBinding.workCateList.setAdapter(workListAdapter);
        } else {
            fragmentWorkCateListBinding.workCateList.setAdapter(workerListAdapter);
        }


        // 观察工作列表与工人列表数据流
        workCateListViewModel.workList.observe(getViewLifecycleOwner(), result -> {
            // LiveData delivers its last value again when observation restarts with a new view.
            // The flag makes that replay be skipped, so only pages requested by loadData or
            // load-more are appended.
            if (isRefreshDataWhenResume()) {
                workListAdapter.addData(result);
                workListAdapter.getLoadMoreModule().loadMoreComplete();
                // The view model's total is shared by both lists. With 20 items loaded and a total
                // of 20, load-more is ended; with 10 of 20 loaded, it stays enabled.
                if (workListAdapter.getData().size() >= workCateListViewModel.total) {
                    workListAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // Cleared so that a later redelivery of the same result is not appended twice.
                setRefreshDataWhenResume(false);
            }
        });
        workCateListViewModel.workerList.observe(getViewLifecycleOwner(), result -> {
            if (isRefreshDataWhenResume()) {
                workerListAdapter.addData(result);
                workerListAdapter.getLoadMoreModule().loadMoreComplete();
                if (workerListAdapter.getData().size() >= workCateListViewModel.total) {
                    workerListAdapter.getLoadMoreModule().loadMoreEnd();
                }
                setRefreshDataWhenResume(false);
            }
        });

    }

    @Override
    public void loadData() {
        // Raised before the request so that the first emitted page passes the observer's check.
        setRefreshDataWhenResume(true);
        if ("0".equals(gridType)) {
            workCateListViewModel.getWorkCateList(cateArr, isDirectDelivery);
        } else {
            workCateListViewModel.getWorkerCateList(searchType, type);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 是否 “招工” 跳转
        if ("0".equals(gridType)) {
            // The cast matches gridType, because "0" binds only the job adapter.
            WorkEntity.Work item = (WorkEntity.Work) adapter.getData().get(position);
            String uniqueNo = item.getUniqueNo();
            Bundle bundle = new Bundle();
            bundle.putString("uniqueNo", uniqueNo);
            bundle.putBoolean("isDirect", isDirectDelivery);
            if (isDirectDelivery) {
                // Builds the same text as WorkListAdapter's direct form and passes it to the
                // detail page together with the direct-only fields.
                StringBuffer content = new StringBuffer();
                content.append("工作经验：" + item.getZWorkyear());
                content.append("，");
                content.append(" 岗位薪资：" + item.getZProvidesalary());
                content.append("。");
                content.append("\n");
                if (!TextUtils.isEmpty(item.getZJobwelfare())) {
                    content.append(item.getZJobwelfare());
                }
                bundle.putString("content", content.toString());
                bundle.putString("title", item.getZTitle());
                bundle.putString("contactName", item.getZContact());
                bundle.putString("address", item.getZAddress());
            }
            gotoFragment(R.id.navigation_work_detail, bundle);
        } else {
            // Reads from workerListAdapter, which is the adapter bound whenever gridType is not
            // "0".
            WorkerEntity.Worker worker = (WorkerEntity.Worker) workerListAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("uniqueNo", worker.getUniqueNo());
            gotoFragment(R.id.navigation_work_card, bundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 直投简历
        if (!App.isHasCard()) {
            getMainContext().showSnackBar("请先完善找活名片~");
            gotoFragment(R.id.navigation_work_card);
        } else {
            // 判断是否有名片
            showProgress(true);

            // The server's card status decides the outcome: false sends the user to the card page,
            // true shows the confirmation dialog.
            ServiceUtil.getInstance().hasBusinessCard(new Observer<CardStatusEntity>() {
                @Override
                public void onCompleted() {
                    // The progress indicator is hidden when the request completes or fails.
                    showProgress(false);
                }

                @Override
                public void onError(Throwable e) {
                    // Showing the error message leaves the user on this page with the list
                    // unchanged.
                    showProgress(false);
                    getMainContext().showSnackBar("请求失败，请稍后重试~");
                }

                @Override
                public void onNext(CardStatusEntity cardStatusEntity) {
                    if (!cardStatusEntity.isData()) {
                        getMainContext().showSnackBar("请先完善找活名片~");
                        gotoFragment(R.id.navigation_work_card);
                        return;
                    }
                    // 提交简历
                    WidgetDialog widgetDialog = new WidgetDialog(getMainContext());
                    widgetDialog.setTitleText(getString(R.string.tip_title));
                    widgetDialog.setContentText("简历已提交 ~");
                    widgetDialog.show();
                }
            });
        }
    }
}
