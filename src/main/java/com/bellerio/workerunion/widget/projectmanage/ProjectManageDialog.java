/*
 * Shows a work-group panel for the stored user identity, with paging, a search filter and a way to
 * create a new group. The constructors build the views and request the first page straight away.
 * The adapter's load-more hook, onSearch and a successful creation all lead back to loadProjects,
 * which shares pageNum, pageSize and projectName as paging state. Tapping a row stores it as the
 * selected group in SpUtil and hands it to the registered OnSelectProject before closing. dismiss
 * detaches the listeners, so they must be added again if the same instance is shown later.
 */
package com.bellerio.workerunion.widget.projectmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.network.configure.ApiException;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.widget.MultiInputDialog;
import com.bellerio.workerunion.widget.projectmanage.adapter.ProjectListAdapter;
import com.bellerio.workerunion.widget.searchbar.SearchBar;
import com.bellerio.workerunion.widget.searchbar.SearchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Acts as its own click, row-click and search listener, so every user action is handled by a
 * method of this class.
 */
public class ProjectManageDialog extends Dialog implements
        View.OnClickListener, OnItemClickListener, SearchListener {
    /**
     * Receives the tapped group; it is called before the dialog dismisses itself.
     */
    public interface OnSelectProject {
        void OnProjectSelected(WorkGroupEntity item);
    }

    private RecyclerView projectListView;
    private ImageButton leftImgBtn;
    private TextView txtBack;
    private Button btnConfirm;
    private TextView txtTitle;
    private TextView txtModOrDel;
    private SearchBar searchBar;
    /**
     * Used to create the add-group input dialog; the constructors cast it to Activity, so it must
     * be one.
     */
    private Context context;
    private RecordViewModel viewModel;
    private ProjectListAdapter projectListAdapter;
    /**
     * Last page requested; 0 means nothing has been requested yet, so the next load asks for page
     * 1.
     */
    private int pageNum = 0;
    /**
     * Rows per request, switched between 20 and 5000 by onSearch.
     */
    private int pageSize = 20;
    private OnSelectProject onSelectProject;
    /**
     * Current search text; null or empty means no projectName filter is sent.
     */
    private String projectName;


    @Deprecated
    public ProjectManageDialog(Context context, RecordViewModel viewModel) {
        super(context, R.style.Dialog_Fullscreen);
        setContentView(R.layout.dialog_project_manage);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.viewModel = viewModel;
        initDialog(((Activity) context));
        loadProjects();

    }

    public ProjectManageDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        setContentView(R.layout.dialog_project_manage);
        setCanceledOnTouchOutside(true);
        this.context = context;
        initDialog(((Activity) context));
        // Starts loading page 1 as soon as the dialog is built, before it is shown.
        loadProjects();
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and dismiss clears it.
     */
    public void addOnSelectProjectListener(OnSelectProject onSelectProject) {
        this.onSelectProject = onSelectProject;
    }

    private void initDialog(Activity activity) {
        searchBar = findViewById(R.id.searchBar);
        searchBar.setHint(App.getStringById(R.string.hint_02));
        searchBar.setSearchListener(this);
        btnConfirm = findViewById(R.id.btnConfirm);
        projectListView = findViewById(R.id.projectListView);
        txtModOrDel = findViewById(R.id.txtModOrDel);
        txtTitle = findViewById(R.id.txtTitle);
        txtBack = findViewById(R.id.txtBack);
        leftImgBtn = findViewById(R.id.leftImgBtn);
        leftImgBtn.setOnClickListener(this);
        txtBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // Starts with an empty list so the first server response takes the setNewInstance path in
        // loadProjects.
        projectListAdapter = new ProjectListAdapter(R.layout.item_project_group, new ArrayList<>());
        projectListAdapter.setOnItemClickListener(this);
        // When the list is scrolled to its end the library calls this to fetch the next page.
        projectListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadProjects();
            }
        });
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_preview, null, false);
        // Shown while the adapter holds no rows, for example before the first page arrives or when
        // a search matches nothing.
        projectListAdapter.setEmptyView(view);

        projectListView.setLayoutManager(new LinearLayoutManager(getContext()));
        projectListView.setAdapter(projectListAdapter);

        // Panel takes 80% of the screen width, anchored to the right edge
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, a display 1080 pixels wide gives a panel 864 pixels wide.
        layoutParams.width = (int) (dm.widthPixels * 0.8);
        layoutParams.gravity = Gravity.RIGHT;
        // On Android 9 and later the window draws under a transparent status bar and extends into
        // the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * Builds a request of pagingInfo (pageSize, pageNum), userIdentity and an optional
     * projectName, and loads the next page into the adapter.
     */
    public void loadProjects() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("pageSize", pageSize);
        // Incremented before sending so pageNum always names the page in flight; with pageSize 20
        // the third call asks for rows 41 to 60.
        pageNum += 1;
        pageInfo.put("pageNum", pageNum);
        params.put("pagingInfo", pageInfo);
        params.put("userIdentity", SpUtil.getIdentity());
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectName", projectName);
        }
        ServiceUtil.getInstance().loadWorkGroup(params, new Observer<ResultUniversally<WorkGroupEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failed page is requested again on retry
                pageNum -= 1;
                projectListAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onNext(ResultUniversally<WorkGroupEntity> entity) {
                // An empty adapter means a fresh list after the first load, a search or a reload
                // after creation, so the page replaces the data; otherwise it is appended.
                if (projectListAdapter.getData().size() == 0) {
                    projectListAdapter.setNewInstance(entity.getData().getList());
                } else {
                    projectListAdapter.addData(entity.getData().getList());
                }
                projectListAdapter.getLoadMoreModule().loadMoreComplete();
                // Stops further load-more calls once every row is present; with a total of 45 and
                // pages of 20, this happens after the third page brings the count to 45.
                if (projectListAdapter.getData().size() >= entity.getData().getTotal()) {
                    projectListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImgBtn:
            case R.id.txtBack:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The first input is the project name and the second the team name, as the hints say.
                MultiInputDialog dialog = new MultiInputDialog(context, R.string.account_input_title, R.string.account_input_hint1, R.string.account_input_hint2);
                dialog.addListener((edt1, edt2) -> {
                    // Arguments are passed in reverse so they match the teamName, projectName
                    // parameter order.
                    addWorkGroup(edt2, edt1);
                });
                dialog.show();
                break;
        }
    }

    /**
     * Creates a work group on the server; on success the new group becomes the selected one and
     * the list is reloaded from page 1.
     */
    private void addWorkGroup(String teamName, String projectName) {
        Map<String, Object> request = new HashMap<>();
        request.put("teamName", teamName);
        request.put("projectName", projectName);
        request.put("userIdentity", SpUtil.getIdentity());

        ServiceUtil.getInstance().addWorkGroup(request, new Observer<ResultEntity<WorkGroupEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // "A0500" is returned when the work group already exists
                if (e instanceof ApiException && "A0500".equals(((ApiException) e).getCode())) {
                    Toast.makeText(getContext(), App.getStringById(R.string.already_exist), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(ResultEntity<WorkGroupEntity> entity) {
                SpUtil.putSelectedGroupNo(entity.getData().getUniqueNo());
                SpUtil.putSelectedGroupName(entity.getData().getProjectName());
                // Resetting the page and clearing the rows before loading makes the reload fetch
                // page 1 and replace the list rather than append to it.
                pageNum = 0;
                projectListAdapter.getData().clear();
                projectListAdapter.notifyDataSetChanged();
                loadProjects();
            }

        });
    }

    @Override
    public void dismiss() {
        // Listeners are detached after the dialog closes, so later clicks, searches or row taps no
        // longer reach this instance or the caller's callback.
        super.dismiss();
        leftImgBtn.setOnClickListener(null);
        txtBack.setOnClickListener(null);
        projectListAdapter.setOnItemClickListener(null);
        onSelectProject = null;
        searchBar.setSearchListener(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WorkGroupEntity entity = projectListAdapter.getData().get(position);
        // The selection is saved even when no listener is registered, but in that case the dialog
        // stays open.
        SpUtil.putSelectedGroupNo(entity.getUniqueNo());
        SpUtil.putSelectedGroupName(entity.getProjectName());
        if (onSelectProject != null) {
            // The callback runs before dismiss because dismiss sets onSelectProject to null.
            onSelectProject.OnProjectSelected(entity);
            dismiss();
        }
    }

    @Override
    public void onSearch(String key) {
        projectName = key;
        pageNum = 0;
        // A search loads all matches in one page
        if (TextUtils.isEmpty(projectName)) {
            pageSize = 20;
        } else {
            pageSize = 5000;
        }
        // Clearing before loading sends the first result through setNewInstance, replacing the old
        // rows instead of appending to them.
        projectListAdapter.getData().clear();
        projectListAdapter.notifyDataSetChanged();
        loadProjects();
    }
}
