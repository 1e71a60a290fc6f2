/*
 * Runs the work-point recording screen: a two-tab bar, labelled from workpointsArr, over four
 * stacked panels, one for each identity and tab pair. The identity string comes from the IDENTITY
 * argument. handleTabView leaves exactly one panel visible for the current identity and tab, and
 * the title text is rebuilt from the same pair on resume and on tab select. The root view and the
 * four panel helpers are built once, bound to the layout's include bindings and the shared
 * RecordWorkpointsViewModel through setParameter, and reused on later onCreateView calls.
 */
package com.bellerio.workerunion.view.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentRecordWorkpointsBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.utils.image.MediaLoader;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.jigong.RecordTabBanzuBaogongFragment;
import com.bellerio.workerunion.view.record.jigong.RecordTabBanzuDiangongFragment;
import com.bellerio.workerunion.view.record.jigong.RecordTabGongrenBaogongFragment;
import com.bellerio.workerunion.view.record.jigong.RecordTabGongrenDiangongFragment;
import com.bellerio.workerunion.viewmodel.record.RecordWorkpointsViewModel;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.List;

public class RecordWorkpointsFragment extends BaseFragment<RecordWorkpointsViewModel> implements OnClickEvent {

    /**
     * Argument key read in onCreate. handleTabView treats GONGREN as the worker layout and any
     * other value as the team-leader layout.
     */
    public static final String IDENTITY = "identity";

    public static final String GONGREN = "工人";
    public static final String BANZUZHANG = "班组长";

    private FragmentRecordWorkpointsBinding fragmentRecordWorkpointsBinding;
    /**
     * Stays null when the fragment has no arguments; handleTabView then takes the team-leader
     * branch and the title prints "null".
     */
    private String identityStr;
    private List<Fragment> fragmentList;
    private RecordWorkpointsViewModel recordWorkpointsViewModel;
    /**
     * Indexes match tab positions: handleTabView shows the first panel of a pair for position 0
     * and the second for any other position.
     */
    private String[] workpointsArr = new String[]{"点工", "包工"};
    private RecordTabGongrenDiangongFragment recordTabGongrenDiangongFragment;
    private RecordTabGongrenBaogongFragment recordTabGongrenBaogongFragment;
    private RecordTabBanzuDiangongFragment recordTabBanzuDiangongFragment;
    private RecordTabBanzuBaogongFragment recordTabBanzuBaogongFragment;
    /**
     * A non-null value means the panels were already built; onCreateView then rebinds them and
     * skips inflation.
     */
    private View rootView;
    private View fragmentRecordTabGongrenDiangong;
    private View fragmentRecordTabGongrenBaogong;
    private View fragmentRecordTabBanzuDiangong;
    private View fragmentRecordTabBanzuBaogong;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored leader name, number and selectBanzuzhang flag are reset to empty and false
        // each time the fragment is created.
        SpUtil.putJiGongLeaderName("");
        SpUtil.putJiGongLeaderNo("");
        SpUtil.put("selectBanzuzhang",false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the key falls back to GONGREN.
            identityStr = bundle.getString(IDENTITY, GONGREN);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_workpoints;
    }

    @Override
    public int getPageTitle() {
        return R.string.title_record;
    }

    @Override
    public void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Album is initialized with MediaLoader on every onCreateView, before any panel is created
        // or rebound.
        AlbumConfig albumConfig = AlbumConfig.newBuilder(getActivity())
                .setAlbumLoader(new MediaLoader())
                .build();
        Album.initialize(albumConfig);
        // The view is built once and reused when navigating back, so tab state and panels survive.
        // Every panel gets the new inflater and container, so it follows the view model again.
        if (rootView != null) {
            recordTabBanzuDiangongFragment.setParameter(inflater, container, recordWorkpointsViewModel, fragmentRecordWorkpointsBinding.fragmentRecordTabBanzuDiangong);
            recordTabBanzuBaogongFragment.setParameter(inflater, container, recordWorkpointsViewModel, fragmentRecordWorkpointsBinding.fragmentRecordTabBanzuBaogong);
            recordTabGongrenDiangongFragment.setParameter(inflater, container, recordWorkpointsViewModel, fragmentRecordWorkpointsBinding.fragmentRecordTabGongrenDiangong);
            recordTabGongrenBaogongFragment.setParameter(inflater, container, recordWorkpointsViewModel, fragmentRecordWorkpointsBinding.fragmentRecordTabGongrenBaogong);
            return rootView;
        }
        // First build: the layout is inflated without attaching to the container, and its root is
        // kept for reuse.
        baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = baseBinding.getRoot();
        // Scoped to this fragment, so the same view model instance serves the panels across view
        // rebuilds while the fragment lives.
        recordWorkpointsViewModel = new ViewModelProvider(this).get(RecordWorkpointsViewModel.class);
        fragmentRecordWorkpointsBinding = (FragmentRecordWorkpointsBinding) baseBinding;
        fragmentRecordWorkpointsBinding.setEvent(this);
        fragmentRecordWorkpointsBinding.recordWorkpointsTab.setTabData(workpointsArr);

        // The include roots are kept as plain views so handleTabView can switch their visibility.
        fragmentRecordTabGongrenDiangong = rootView.findViewById(R.id.fragment_record_tab_gongren_diangong);
        fragmentRecordTabGongrenBaogong = rootView.findViewById(R.id.fragment_record_tab_gongren_baogong);
        fragmentRecordTabBanzuDiangong = rootView.findViewById(R.id.fragment_record_tab_banzu_diangong);
        fragmentRecordTabBanzuBaogong = rootView.findViewById(R.id.fragment_record_tab_banzu_baogong);

        // Each panel helper gets the main activity context and this fragment, then its own include
        // binding together with the shared view model.
        recordTabGongrenDiangongFragment = new RecordTabGongrenDiangongFragment(getMainContext(), this);
        recordTabGongrenDiangongFragment.setParameter(inflater, container, recordWorkpointsViewModel, fragmentRecordWorkpointsBinding.fragmentRecordTabGongrenDiangong);

        recordTabGongrenBaogongFragment = new RecordTabGongrenBaogongFragment(getMainContext(), this);
        recordTabGongrenBaogongFragment.setParameter(inflater, container, recordWorkpointsViewModel, fragmentRecordWorkpointsBinding.fragmentRecordTabGongrenBaogong);

        recordTabBanzuDiangongFragment = new RecordTabBanzuDiangongFragment(getMainContext(), this);
        recordTabBanzuDiangongFragment.setParameter(inflater, container, recordWorkpointsViewModel, fragmentRecordWorkpointsBinding.fragmentRecordTabBanzuDiangong);

        recordTabBanzuBaogongFragment = new RecordTabBanzuBaogongFragment(getMainContext(), this);
        recordTabBanzuBaogongFragment.setParameter(inflater, container, recordWorkpointsViewModel, fragmentRecordWorkpointsBinding.fragmentRecordTabBanzuBaogong);
        initListener();
        return rootView;
    }

    private void initListener() {
        fragmentRecordWorkpointsBinding.recordWorkpointsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Title pattern: identity first, then the selected tab's label from workpointsArr.
                getMainContext().setTitleBar(String.format("我是%s，开始%s", identityStr, workpointsArr[position]));
                handleTabView(identityStr,position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the title and panel for whichever tab is current, so the first showing and a
        // return to this screen get the same state as a tab selection.
        int currentTab = fragmentRecordWorkpointsBinding.recordWorkpointsTab.getCurrentTab();
        getMainContext().setTitleBar(String.format("我是%s，开始%s", identityStr, workpointsArr[currentTab]));
        handleTabView(identityStr,currentTab);
    }

    @Override
    public void onClickEvent(View v) {

    }

    /**
     * Example: GONGREN with tab 1 hides both team-leader panels and the worker's first panel,
     * leaving only fragmentRecordTabGongrenBaogong visible.
     */
    private void handleTabView(String identityStr,int currentTab){
        // Calling equals on the constant keeps a null identityStr from throwing; null lands in the
        // team-leader branch.
        if (GONGREN.equals(identityStr)) {//工人
            fragmentRecordTabBanzuDiangong.setVisibility(View.GONE);
            fragmentRecordTabBanzuBaogong.setVisibility(View.GONE);
            if (currentTab == 0) {//点工
                fragmentRecordTabGongrenDiangong.setVisibility(View.VISIBLE);
                fragmentRecordTabGongrenBaogong.setVisibility(View.GONE);
            } else {//包工
                fragmentRecordTabGongrenDiangong.setVisibility(View.GONE);
                fragmentRecordTabGongrenBaogong.setVisibility(View.VISIBLE);
            }
        } else {//班组长
            fragmentRecordTabGongrenDiangong.setVisibility(View.GONE);
            fragmentRecordTabGongrenBaogong.setVisibility(View.GONE);
            if (currentTab == 0) {//点工
                fragmentRecordTabBanzuDiangong.setVisibility(View.VISIBLE);
                fragmentRecordTabBanzuBaogong.setVisibility(View.GONE);
            } else {//包工
                fragmentRecordTabBanzuDiangong.setVisibility(View.GONE);
                fragmentRecordTabBanzuBaogong.setVisibility(View.VISIBLE);
            }
        }
    }
}
