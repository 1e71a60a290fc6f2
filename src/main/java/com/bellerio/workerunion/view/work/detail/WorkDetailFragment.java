/*
 * Shows one job's details in a list header above a paged list of related jobs. In initPage,
 * detailData fills the header through initValues and each page of relatedWorkList is appended by
 * otherWork until total is reached. The isDirect argument switches mode. In direct mode the header
 * comes from the arguments, loadData fetches only related work, and the header button checks for a
 * business card instead of placing a phone call. initViews must run before initValues or the
 * direct-mode setters touch the header fields, and loadData relies on isDirect having been read in
 * initPage.
 */
package com.bellerio.workerunion.view.work.detail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentWorkDetailBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.me.card.CardStatusEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.login.onekeylogin.MyClickSpan;
import com.bellerio.workerunion.view.work.adapter.WorkListAdapter;
import com.bellerio.workerunion.viewmodel.work.detail.WorkDetailViewModel;
import com.bellerio.workerunion.widget.WidgetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作详情页面
 */
public class WorkDetailFragment extends BaseFragment<WorkDetailViewModel> implements OnClickEvent, View.OnClickListener, OnItemClickListener {
    /**
     * 数据绑定
     */
    private FragmentWorkDetailBinding binding;
    /**
     * 列表适配器
     */
    private WorkListAdapter adapter;
    /**
     * 文本控件
     */
    private TextView txtTitle, txtTime, txtName, txtPhone, txtProjectDesc, txtProjectArea, txtRemark, txtTip1, txtTip2, txtCallPhone;
    private ImageView ivAvatar;
    /**
     * 其他工作监听器
     */
    Observer otherWork = new Observer<List<WorkEntity.Work>>() {
        @Override
        public void onChanged(List<WorkEntity.Work> workList) {
            // Each emission is appended rather than replacing the list, so relatedWorkList is
            // expected to carry one page at a time.
            adapter.addData(workList);
            adapter.getLoadMoreModule().loadMoreComplete();
            // The adapter's data excludes the header, so it counts related jobs only. With total
            // 25 and pages of 10, sizes go 10, 20, 25, and the third page ends load-more.
            if (adapter.getData().size() >= mViewModel.total) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    @Override
    public void initPage() {
        super.initPage();
        // The view model is scoped to this fragment, so every detail page opened from onItemClick
        // gets its own state and its own uniqueNo.
        mViewModel = new ViewModelProvider(this).get(WorkDetailViewModel.class);

        //监听
        mViewModel.detailData.observe(getViewLifecycleOwner(), new Observer<WorkEntity.Work>() {
            @Override
            public void onChanged(WorkEntity.Work work) {
                // The header TextViews must already exist, so this relies on initViews running
                // later in this method, before any value is delivered.
                initValues(work);
            }
        });

        //获取传递的Id
        String uniqueNo = getArguments().getString("uniqueNo", "");

        //基础配置
        mViewModel.uniqueNo.setValue(uniqueNo);
        // uniqueNo has already been set from the arguments, defaulting to an empty string when
        // absent, so the view model has it before the binding exposes it.
        binding = (FragmentWorkDetailBinding) baseBinding;
        binding.setViewmodel(mViewModel);
        binding.setLifecycleOwner(this);
        binding.setEvent(this);

        //头部
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_head_other_work_top, null, false);
        // Both views are inflated without a parent because the adapter attaches them itself as
        // header and empty view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false);

        //初始化控件
        initViews(headerView);

        //列表
        adapter = new WorkListAdapter(R.layout.item_work, new ArrayList<WorkEntity.Work>());
        // All detail fields live in this header, so the job detail scrolls together with the
        // related list.
        adapter.setHeaderView(headerView);
        adapter.setEmptyView(emptyView);
        // Load-more asks the view model for the next page; the result comes back through
        // otherWork, which completes or ends load-more.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.loadRelatedWork();
            }
        });

        //设置监听
        adapter.setOnItemClickListener(this);

        // The adapter is attached before relatedWorkList is observed, because otherWork
        // dereferences adapter on every emission.
        binding.otherWorkList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.otherWorkList.setAdapter(adapter);
        mViewModel.relatedWorkList.observe(getViewLifecycleOwner(), otherWork);

        //额外参数 初始化内容
        isDirect = getArguments().getBoolean("isDirect", false);

        // Direct mode fills the header from the arguments, with missing keys becoming empty
        // strings, and relabels the button so onClick submits a resume instead of calling.
        if (isDirect) {
            //传递参数
            String title   = getArguments().getString("title", "");
            String desc    = getArguments().getString("content", "");
            String name    = getArguments().getString("contactName", "");
            String address = getArguments().getString("address", "");

            //赋值
            txtTitle.setText(title);
            txtProjectDesc.setText(desc);
            txtName.setText(name);
            txtProjectArea.setText(address);

            //更改显示
            txtCallPhone.setText("申请职位");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer was registered with the view lifecycle owner; this call also detaches it
        // when the fragment itself is destroyed.
        mViewModel.relatedWorkList.removeObserver(otherWork);
    }

    @Override
    public MutableLiveData<Notice> addNoticeListener() {
        return mViewModel.onNotice;
    }

    /**
     * Clicks bound through the binding's event do nothing here; the header button is handled by
     * onClick instead.
     */
    @Override
    public void onClickEvent(View view) {

    }

    /**
     * 是否直接应聘
     */
    private boolean isDirect;

    /**
     * 初始化数值
     *
     * @param work 需要展示的数值
     */
    private void initValues(WorkEntity.Work work) {
        //赋予数值
        txtTitle.setText(work.getTitle());
        txtPhone.setText(work.getContactNumber());
        txtName.setText(work.getContactPerson());
        txtProjectArea.setText(work.getAddress());
        //判空
        if (TextUtils.isEmpty(work.getRemark())) {
            // An empty or null remark hides the remark view instead of showing blank text.
            txtRemark.setVisibility(View.GONE);
        } else {
            txtRemark.setText(work.getRemark());
        }

        //修饰2个提示语内容
        String tip1 = txtTip1.getText().toString();
        // getText().toString() drops spans set earlier, so repeated calls recolour the same range
        // instead of stacking spans.
        String tip2 = txtTip2.getText().toString();

        //前面
        if (!TextUtils.isEmpty(tip1)) {
            SpannableString spannableString = new SpannableString(tip1);
            // The first 7 characters are coloured, so tip1 must be at least 7 characters long or
            // setSpan throws.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_tip)), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            txtTip1.setText(spannableString);
        }
        //后面
        if (!TextUtils.isEmpty(tip2)) {
            SpannableString spannableString = new SpannableString(tip2);
            // The last 4 characters are coloured; a 20-character tip2 gets the span on 16 to 20.
            // At least 4 characters are required.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_tip)), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            txtTip2.setText(spannableString);
        }

        //长文本直接收起
        final String desc = work.getInformation();
        // getInformation must not be null. Text longer than 40 characters is cut to 40 plus "...",
        // then more_info is appended. A 100-character description becomes 43 characters plus
        // more_info.
        if (desc.length() > 40) {
            //显示短文本
            String shortDesc = desc.substring(0, 40) + "...";
            String temp = shortDesc + getString(R.string.more_info);
            //查看详情
            MyClickSpan myClickSpan = new MyClickSpan(getActivity(), Color.parseColor("#FF6600"), false) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                    //直接显示长文本
                    txtProjectDesc.setText(desc);
                }
            };
            SpannableString spannableString = new SpannableString(temp);
            // The click span covers the last 4 characters of the combined text. Tapping it
            // replaces the text with the full description, and the movement method stays set
            // afterwards.
            spannableString.setSpan(myClickSpan, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            txtProjectDesc.setText(spannableString);
            // LinkMovementMethod is what lets a click span inside a TextView receive taps.
            txtProjectDesc.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtProjectDesc.setText(desc);
        }

        //时间
        txtTime.setText(getString(R.string.time_pre) + work.getPublishTime());
    }

    /**
     * 初始化控件
     */
    private void initViews(View headerView) {
        // Every field is looked up in the header view rather than the fragment root, because these
        // views live in the inflated header layout.
        txtTitle = headerView.findViewById(R.id.txtTitle);
        txtTime = headerView.findViewById(R.id.txtTime);
        ivAvatar = headerView.findViewById(R.id.ivAvatar);
        txtName = headerView.findViewById(R.id.txtName);
        txtPhone = headerView.findViewById(R.id.txtPhone);
        txtCallPhone = headerView.findViewById(R.id.txtCallPhone);
        txtRemark = headerView.findViewById(R.id.txtRemark);
        txtProjectDesc = headerView.findViewById(R.id.txtProjectDesc);
        txtProjectArea = headerView.findViewById(R.id.txtProjectArea);
        txtTip1 = headerView.findViewById(R.id.txtTip1);
        // The button's clicks go to onClick, which branches on isDirect.
        txtTip2 = headerView.findViewById(R.id.txtTip2);
        //事件监听
        txtCallPhone.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_detail;
    }

    @Override
    public int getPageTitle() {
        return R.string.work_detail_title;
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return true;
    }

    @Override
    public boolean isUnShowBack() {
        return false;
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.WHITE;
    }

    @Override
    public void loadData() {
        // Normal mode loads the detail by uniqueNo. Direct mode already has its header from the
        // arguments, so it only needs related jobs.
        if (!isDirect) {
            mViewModel.loadData();
        } else {
            mViewModel.loadRelatedWork();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtCallPhone) {
            // The progress indicator is hidden in onCompleted or onError. The confirmation dialog
            // appears as soon as the card check reports data.
            if (isDirect) {
                // 投递简历
                showProgress(true);
                ServiceUtil.getInstance().hasBusinessCard(new rx.Observer<CardStatusEntity>() {
                    @Override
                    public void onCompleted() {
                        showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        getMainContext().showWarnSnackBar("简历提交失败 ~");
                    }

                    @Override
                    public void onNext(CardStatusEntity cardStatusEntity) {
                        // A false isData means the user has no business card yet, so they are sent
                        // to the card page instead of getting the dialog.
                        if (!cardStatusEntity.isData()) {
                            getMainContext().showSnackBar("请先完善找活名片~");
                            gotoFragment(R.id.navigation_work_card);
                            return;
                        }
                        // 展示结果
                        WidgetDialog tips = new WidgetDialog(getMainContext());
                        tips.setTitleText(getString(R.string.tip_title));
                        tips.setContentText("简历已提交 ~");
                        tips.show();
                    }
                });
            } else {
                // 申请拨打电话
                EsayPermissions.with(getActivity()).permission(Manifest.permission.CALL_PHONE).request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // isAll is true only when every requested permission was granted, and only
                        // CALL_PHONE is requested here. ACTION_CALL dials immediately and needs
                        // that permission.
                        if (isAll) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // The number comes from txtPhone, which only initValues sets, so this
                            // path relies on the detail having loaded.
                            intent.setData(Uri.parse("tel:" + txtPhone.getText().toString()));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // On denial nothing is dialled, and the user is told the call permission
                        // is needed.
                        getMainContext().showWarnSnackBar(getString(R.string.permission_call_phone));
                    }
                });
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 跳转到所选工作的详情
        String uniqueNo = ((WorkEntity.Work) adapter.getData().get(position)).getUniqueNo();
        // Opens this same destination for the tapped job. isDirect is absent from the bundle, so
        // the new page runs in normal mode.
        Bundle params = new Bundle();
        params.putString("uniqueNo", uniqueNo);
        gotoFragment(R.id.navigation_work_detail, params);
    }
}
