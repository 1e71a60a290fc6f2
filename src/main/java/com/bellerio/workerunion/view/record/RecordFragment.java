/*
 * Runs the record home screen: a month calendar, totals for work time, overtime and income, a
 * three-column menu grid, and a custom title bar for switching identity or opening the notepad.
 * initPage wires the views and subscribes to the LiveData of RecordViewModel. Each calendar page
 * change works out a date range, stores it on the view model and calls reloadData, and the loaded
 * RecordEntity comes back through dailyObserver to repaint the calendar marks and totals. Whether
 * income is shown is held in isShowEye, read from and written back to SpUtil. The team check
 * reaches createProject or the account page both through a callback in onClickEvent and through
 * onNotice codes.
 */
package com.bellerio.workerunion.view.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentRecordBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.interfaces.UniversallyCallBack;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.record.RecordEntity;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.record.adapter.CustomCalendarAdapter;
import com.bellerio.workerunion.view.record.adapter.ItemSetting;
import com.bellerio.workerunion.view.record.adapter.MenuItemAdapter;
import com.bellerio.workerunion.viewmodel.record.RecordViewModel;
import com.bellerio.workerunion.widget.MultiInputDialog;
import com.bellerio.workerunion.widget.WidgetDialog;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class RecordFragment extends BaseFragment<RecordViewModel> implements OnCalendarChangedListener, OnClickEvent, OnItemClickListener, View.OnClickListener {

    private FragmentRecordBinding binding;
    private MenuItemAdapter menuItemAdapter;
    private CustomCalendarAdapter customCalendarAdapter;
    /**
     * When false, income is printed as "****" both by dailyObserver and by the income toggle; the
     * value is loaded from SpUtil so the choice persists between visits.
     */
    private boolean isShowEye;//是否显示工钱
    private View titleBar;
    private ConstraintLayout record_title_left_layout;
    private ConstraintLayout record_title_right_layout;
    private TextView txtIdentity;
    private ImageView ivSwap;
    private TextView txtDesc;
    private TextView txtNotepad;
    private ImageView ivNoteIcon;
    private TextView txtNoteDesc;

    @Override
    public void initPage() {
        super.initPage();
        App.pageId = R.id.navigation_record;
        mViewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        binding = (FragmentRecordBinding) baseBinding;
        binding.setEvent(this);

        isShowEye = SpUtil.getIsShowEye();
        binding.image.setBackgroundResource(isShowEye ? R.mipmap.eye : R.drawable.ic_baseline_visibility_off_24);

        // The calendar adapter is kept if this instance already has one, so its daily data
        // survives a repeated initPage on the same fragment object.
        if (customCalendarAdapter == null) {
            customCalendarAdapter = new CustomCalendarAdapter();
        }
        binding.miui10Calendar.setCalendarAdapter(customCalendarAdapter);
        binding.miui10Calendar.setLastNextMonthClickEnable(false);
        binding.miui10Calendar.setOnCalendarChangedListener(this);//日历变化监听

        // The menu adapter is rebuilt on each initPage from loadMenuItem; each item carries the
        // fragment id that onItemClick navigates to.
        menuItemAdapter = new MenuItemAdapter(R.layout.view_record_menu, mViewModel.loadMenuItem());
        menuItemAdapter.setOnItemClickListener(this);
        binding.menuItemList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.menuItemList.addItemDecoration(new ItemSetting(3, 3, 3));
        binding.menuItemList.setAdapter(menuItemAdapter);

        // dailyObserver is an instance field, so it is already initialized when initPage runs even
        // though it is declared further down.
        mViewModel.dailyData.observe(getViewLifecycleOwner(), dailyObserver);

        mViewModel.onNotice.observe(getViewLifecycleOwner(), notice -> {
            // Only the two team codes are handled here; any other notice goes to the base class
            // handleNotice.
            if (notice.getCode() == ResponseCode.Exist_Team) {//跳转到账目
                gotoFragment(R.id.navigation_record_account);
            } else if (notice.getCode() == ResponseCode.Not_Exist_Team) {//弹框创建项目
                createProject();
            } else {
                handleNotice(notice);
            }
        });

        mViewModel.year.observe(getViewLifecycleOwner(), integer -> binding.txtYear.setText(String.format(App.getStringById(R.string.year), integer)));
        mViewModel.month.observe(getViewLifecycleOwner(), integer -> binding.txtMonth.setText(String.format(App.getStringById(R.string.month), integer)));

        // The title view is inflated without a parent and handed to the main activity's title bar.
        // Its eight clickable parts all route to onClick, which splits them into an identity group
        // on the left and a notepad group on the right.
        titleBar = LayoutInflater.from(getActivity()).inflate(R.layout.view_record_titlebar, null, false);
        getMainContext().getTitleBar().setCustomView(titleBar);
        txtIdentity = titleBar.findViewById(R.id.txtIdentity);
        ivSwap = titleBar.findViewById(R.id.ivSwap);
        txtDesc = titleBar.findViewById(R.id.txtDesc);
        txtNotepad = titleBar.findViewById(R.id.txtNotepad);
        ivNoteIcon = titleBar.findViewById(R.id.ivNoteIcon);
        txtNoteDesc = titleBar.findViewById(R.id.txtNoteDesc);
        record_title_left_layout = titleBar.findViewById(R.id.record_title_left_layout);
        record_title_right_layout = titleBar.findViewById(R.id.record_title_right_layout);
        txtIdentity.setOnClickListener(this);
        ivSwap.setOnClickListener(this);
        txtDesc.setOnClickListener(this);
        txtNotepad.setOnClickListener(this);
        ivNoteIcon.setOnClickListener(this);
        txtNoteDesc.setOnClickListener(this);
        record_title_left_layout.setOnClickListener(this);
        record_title_right_layout.setOnClickListener(this);

        // Fires both on the first value and after an identity switch in onClick sets identityFlag,
        // so the title text follows the stored identity.
        mViewModel.identityFlag.observe(getViewLifecycleOwner(), s -> {//身份变化时更新标题上的身份
            txtIdentity.setText(DataFactory.getIdentityName(s, true));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showBottomNavigationView(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initPage having found every title view; clearing the listeners drops their
        // references to this fragment.
        txtIdentity.setOnClickListener(null);
        ivSwap.setOnClickListener(null);
        txtDesc.setOnClickListener(null);
        txtNotepad.setOnClickListener(null);
        ivNoteIcon.setOnClickListener(null);
        txtNoteDesc.setOnClickListener(null);
        record_title_left_layout.setOnClickListener(null);
        record_title_right_layout.setOnClickListener(null);
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.ORANGE;
    }

    @Override
    public void loadData() {
    }

    /**
     * An unchanged range reloads at most once per 1000 ms, and a new range always reloads at once.
     */
    private void reloadData() {
        // Both ends must match. With last range A..B and current range A..C, the range counts as
        // changed and the reload is immediate.
        boolean isSameDateRange = mViewModel.lastBeginDate.equals(mViewModel.beginDate) && mViewModel.lastEndDate.equals(mViewModel.endDate);
        if (isSameDateRange) {//日期范围没有变化
            //距上次加载不足1s的,不允许重载
            if (System.currentTimeMillis() > (lastLoadTime + 1000)) {
                lastLoadTime = System.currentTimeMillis();
                mViewModel.loadDailyData();
            }
        } else {//日期范围变化了,直接重载
            lastLoadTime = System.currentTimeMillis();
            mViewModel.loadDailyData();
        }
    }

    /**
     * Starts at 0, so the first call with an unchanged range always passes the 1000 ms check.
     */
    private long lastLoadTime;

    /**
     * Receives each RecordEntity from mViewModel.dailyData. The calendar adapter gets the per-day
     * data and notifyCalendar redraws the cells. Work time and overtime are formatted to one
     * decimal and salary to two.
     */
    Observer dailyObserver = new Observer<RecordEntity>() {
        @Override
        public void onChanged(RecordEntity recordEntity) {
            customCalendarAdapter.setDailyData(recordEntity.getDailyData());
            binding.miui10Calendar.notifyCalendar();
            binding.txtWorkTime.setText(DataFactory.getFloatWith1Point(recordEntity.getWorkNumber()));
            binding.txtWorkOutTime.setText(DataFactory.getFloatWith1Point(recordEntity.getOverWorkTime()));
            binding.txtIncome.setText(isShowEye ? DataFactory.getFloatWith2Point(recordEntity.getSalary()) : "****");
        }
    };

    @Override
    public void onCalendarChange(BaseCalendar baseCalendar, int currentDatePosition, int totalPagerCount, LocalDate currDate, DateChangeBehavior dateChangeBehavior) {
        // The two paging arguments are passed on as given; the view model turns them into the year
        // and month that the observers in initPage print.
        mViewModel.setYearAndMoney(currentDatePosition, totalPagerCount);// 设置标题上的年和月

        List<LocalDate> localDates = binding.miui10Calendar.getCurrPagerDateList();// 当前页所有日期
        List<String> stringDates = new ArrayList<>();
        // The first matching date is added in the else branch, and the countdown then adds up to
        // 27 more, giving at most 28 dates. A page with fewer following dates simply yields a
        // shorter list.
        int totalDays = 27;//从当月第一天起共取28天
        // Padded to two digits so it compares with the month field of LocalDate.toString, for
        // example 3 becomes "03".
        String totalPagerCountStr = (totalPagerCount < 10 ? "0" : "") + totalPagerCount;//当前月份
        boolean isOtherMonth = false;
        if (!DataFactory.isEmpty(localDates)) {
            for (int i = 0; i < localDates.size(); i++) {
                LocalDate localDate = localDates.get(i);
                String localDateTime = localDate.toString();
                // Once the first date of the month has been found, every later date on the page is
                // taken in order until the countdown reaches zero, even if it falls in the next
                // month.
                if (isOtherMonth && totalDays > 0) {
                    stringDates.add(localDateTime);
                    totalDays--;
                } else {
                    // Takes the second "-" separated field of the ISO date string, the two-digit
                    // month.
                    String localDateTimeMonth = localDateTime.split("-")[1];
                    if (localDateTimeMonth.equals(totalPagerCountStr)) { //找到当月第一天
                        stringDates.add(localDateTime);
                        isOtherMonth = true;
                    }
                }
            }
            // The old range is saved before it is overwritten, so reloadData can tell whether the
            // range actually moved.
            mViewModel.lastBeginDate = mViewModel.beginDate;
            mViewModel.lastEndDate = mViewModel.endDate;
            mViewModel.beginDate = stringDates.get(0);
            mViewModel.endDate = stringDates.get(stringDates.size() - 1);
        }
        // Also runs when the page has no dates; the range is then left untouched and only the 1000
        // ms throttle decides whether a reload happens.
        reloadData();
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            // The view model steps the month first, and the calendar is then jumped to the year
            // and month it now holds, keeping the title and the calendar page in step.
            case R.id.ivArrowLeft:
                mViewModel.changeMonth(false);
                binding.miui10Calendar.jumpMonth(mViewModel.year.getValue(), mViewModel.month.getValue());
                break;
            case R.id.ivArrowRight:
                mViewModel.changeMonth(true);
                binding.miui10Calendar.jumpMonth(mViewModel.year.getValue(), mViewModel.month.getValue());
                break;
            case R.id.layoutIncome:
                try {
                    // The new state is stored and then mirrored in the field. Any exception while
                    // redrawing, such as from the salary read, is ignored.
                    SpUtil.putEyeShow(!isShowEye);
                    isShowEye = !isShowEye;
                    binding.txtIncome.setText(isShowEye ? DataFactory.getFloatWith2Point(mViewModel.dailyData.getValue().getSalary()) : "****");
                    binding.image.setBackgroundResource(isShowEye ? R.mipmap.eye : R.drawable.ic_baseline_visibility_off_24);
                } catch (Exception ignored) {

                }
                break;
            case R.id.layoutRecordAccount://判断是否创建团队。没有的话，跳转创建项目；已有的话，进入记账页面
                // onSuccess opens the account page and onFail opens the create-project dialog.
                mViewModel.queryIsExistTeam(new UniversallyCallBack() {
                    @Override
                    public void onSuccess() {
                        gotoFragment(R.id.navigation_record_account);
                    }

                    @Override
                    public void onFail() {
                        createProject();
                    }
                });
                break;
            case R.id.layoutRecordWork:
                Bundle bundle = new Bundle();
                // The stored identity "leader" maps to BANZUZHANG and any other value to GONGREN,
                // which RecordWorkpointsFragment reads under its IDENTITY key.
                if(SpUtil.getIdentity().equals("leader")){
                    bundle.putString(RecordWorkpointsFragment.IDENTITY, RecordWorkpointsFragment.BANZUZHANG);
                }else {
                    bundle.putString(RecordWorkpointsFragment.IDENTITY, RecordWorkpointsFragment.GONGREN);
                }
                gotoFragment(R.id.navigation_record_workpoints, bundle);
                break;
        }
    }

    private void createProject() {
        // Collects two text inputs and passes them unchanged to addWorkGroup; the outcome comes
        // back through onNotice.
        MultiInputDialog multiInputDialog = new MultiInputDialog(getActivity(),
                R.string.account_input_title,
                R.string.account_input_hint1,
                R.string.account_input_hint2);
        multiInputDialog.addListener((text1, text2) -> {
            mViewModel.addWorkGroup(text1, text2);
        });
        multiInputDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter's current data list, which is the list passed in
        // initPage.
        gotoFragment(menuItemAdapter.getData().get(position).getFragmentId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_title_left_layout:
            case R.id.ivSwap:
            case R.id.txtDesc:
            case R.id.txtIdentity:
                // Returns early when the fragment is detached, because getString and gotoFragment
                // need an attached fragment.
                if (!isAdded()) return;
                String currentIdentity = DataFactory.getIdentityName(SpUtil.getIdentity(), false);
                // The offered identity is always the opposite of the current one: a leader is
                // offered the worker label, anyone else the team-leader label.
                String newIdentity = getString(SpUtil.isLeader() ? R.string.id_worker : R.string.id_grouper);
                WidgetDialog dialog = new WidgetDialog(getMainContext());
                dialog.showContentIcon(true);
                dialog.setContentText(String.format(App.getStringById(R.string.switch_content), currentIdentity, newIdentity));
                dialog.setTwoButtonText(App.getStringById(R.string.confirm_switch), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpUtil.changeIdentity();//更换身份
                        // Setting identityFlag updates the title through its observer. The reload
                        // that follows uses the unchanged date range, so it is dropped if the last
                        // load was less than 1000 ms ago.
                        mViewModel.identityFlag.setValue(SpUtil.getIdentity());
                        reloadData();
                        dialog.dismiss();
                    }
                }, App.getStringById(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.record_title_right_layout:
            case R.id.ivNoteIcon:
            case R.id.txtNoteDesc:
            case R.id.txtNotepad:
                if (!isAdded()) return;
                // All four right-side parts of the title bar open the notepad list.
                gotoFragment(R.id.navigation_notepad_list);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public int getPageTitle() {
        // 0 means no title string resource; the custom title view set in initPage is shown
        // instead.
        return 0;
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        // Tells the base class to refresh on resume. loadData is empty, so what gets reloaded
        // depends on the base class and on calendar callbacks.
        return true;
    }

    @Override
    public boolean isUnShowBack() {
        return true;
    }
}
