/*
 * Builds the personal "me" page. initPage gets a MeViewModel shared through the activity and binds
 * it and this fragment into the data-binding layout. It also inflates a custom header into the
 * host's title bar and sends the header's clicks to onClick. Changes to mineUserBean drive
 * initView, which fills the header's nickname, phone and avatar. onResume asks the view model for
 * user info behind a progress indicator. Clicks from the bound layout arrive in onClickEvent and
 * clicks from the header arrive in onClick, and both navigate by destination id.
 */
package com.bellerio.workerunion.view.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMeBinding;
import com.bellerio.workerunion.interfaces.OnClickEvent;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.image.GlideUtils;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.viewmodel.me.MeViewModel;

/**
 * 个人中心->我的
 */
public class MeFragment extends BaseFragment implements OnClickEvent, View.OnClickListener {

    /**
     * The typed view of baseBinding, cast in initPage, so it is null until initPage has run.
     */
    private FragmentMeBinding fragmentMeBinding;

    /**
     * Obtained through ViewModelProvider with the activity, so every fragment of the same activity
     * that asks for MeViewModel gets this same instance and its user data.
     */
    MeViewModel mViewModel;

    //==========标题栏控件=======================================
    private ImageView default_mine_head_portrait;
    private TextView mine_user_nickname;
    private ImageView mine_edit;
    private TextView mine_user_phone;
    private TextView mine_integral;
    private LinearLayout mine_recharge_score_record;

    @Override
    public void initPage() {
        super.initPage();
        //设置页面ID
        App.pageId = R.id.navigation_me;
        //获取ViewModel
        mViewModel = new ViewModelProvider(getActivity()).get(MeViewModel.class);
        //绑定视图和数据
        fragmentMeBinding = (FragmentMeBinding) baseBinding;
        // Hands this fragment to the layout as its OnClickEvent handler, so taps on the page body
        // reach onClickEvent rather than onClick.
        fragmentMeBinding.setEvent(this);
        fragmentMeBinding.setUserInfo(mViewModel);
        // Without a lifecycle owner, LiveData read in the layout's binding expressions would not
        // refresh the views.
        fragmentMeBinding.setLifecycleOwner(this);

        // The observer ignores the delivered value and initView rereads it. initView writes to the
        // header fields assigned below, so those must be set before this observer first fires. The
        // view lifecycle owner removes the observer when the view is destroyed.
        mViewModel.mineUserBean.observe(getViewLifecycleOwner(), data -> initView());

        // Inflated with no parent; the view only gets its place when setCustomView hands it to the
        // host's title bar.
        View titleView = LayoutInflater.from(getActivity()).inflate(R.layout.view_me_titlebar, null, false);
        getMainContext().getTitleBar().setCustomView(titleView);

        default_mine_head_portrait = titleView.findViewById(R.id.default_mine_head_portrait);
        mine_user_nickname = titleView.findViewById(R.id.mine_user_nickname);
        mine_edit = titleView.findViewById(R.id.mine_edit);
        mine_user_phone = titleView.findViewById(R.id.mine_user_phone);
        mine_integral = titleView.findViewById(R.id.mine_integral);
        mine_recharge_score_record = titleView.findViewById(R.id.mine_recharge_score_record);

        // All six header views share this listener, and onClick tells them apart by view id.
        default_mine_head_portrait.setOnClickListener(this);
        mine_user_nickname.setOnClickListener(this);
        mine_edit.setOnClickListener(this);
        mine_user_phone.setOnClickListener(this);
        mine_integral.setOnClickListener(this);
        mine_recharge_score_record.setOnClickListener(this);
    }

    /**
     * Fills the header from the current user data; with a null value nothing is changed and the
     * previous text and image stay.
     */
    private void initView() {
        UserResponseEntity userData = mViewModel.mineUserBean.getValue();
        if (userData != null) {
            mine_user_nickname.setText(userData.getNickname());
            mine_user_phone.setText(userData.getMobile());
            Glide.with(getMainContext())
                    .load(userData.getHeadImg())
                    .apply(GlideUtils.getMineHPOptions())
                    .into(default_mine_head_portrait);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The indicator is shown before the request and hidden in the callback, which ignores its
        // success argument, so it is hidden on both outcomes.
        showBottomNavigationView(true);
        showProgress(true);
        mViewModel.getUserInfo(success -> {
            showProgress(false);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public boolean isUnShowBack() {
        return true;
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
    public boolean isRefreshDataWhenResume() {
        // Returns false; user info is instead requested directly in onResume on every resume.
        return false;
    }

    @Override
    public void loadData() {
        // Asks the view model to check for a business card only while App reports that there is
        // none yet.
        if (!App.isHasCard()) {
            mViewModel.hasBusinessCard();
        }
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();

        // Both branches open the same work card destination, whatever App.isHasCard returns.
        if (id == R.id.mine_item_1) {
            if (!App.isHasCard()) {
                gotoFragment(R.id.navigation_work_card);
            } else {
                // 有工人名片
                gotoFragment(R.id.navigation_work_card);
            }
        } else if (id == R.id.mine_other_item_newer) {
            gotoFragment(R.id.navigation_user_newer_reward);
        } else if (id == R.id.mine_other_item_coworkers_circle) {
            gotoFragment(R.id.navigation_mine_coworkers_circle);
        } else if (id == R.id.mine_other_item_news) {
            gotoFragment(R.id.navigation_mine_news);
        } else if (id == R.id.mine_other_item_standard_and_data) {
            gotoFragment(R.id.navigation_mine_standard_and_data);
        } else if (id == R.id.mine_other_item_id_card) {
            gotoFragment(R.id.navigation_mine_id_card);
        } else if (id == R.id.mine_other_item_settings) {
            gotoFragment(R.id.navigation_mine_settings);
        } else if (id == R.id.mine_other_item_feedback) {
            gotoFragment(R.id.navigation_mine_feedback);
        } else if (id == R.id.mine_recharge_score_record_layout) {
            gotoFragment(R.id.navigation_mine_recharge_score_record);
        } else if (id == R.id.mine_item_2) {
            gotoFragment(R.id.navigation_preview_card);
        } else if (id == R.id.mine_constraint_layout_2) {
            // 不做跳转
        } else if (id == R.id.mine_item_3) {
            gotoFragment(R.id.navigation_mine_my_recruit);
        } else if (id == R.id.mine_item_4) {
            gotoFragment(R.id.navigation_mine_who_look_my_recruit);
        } else if (id == R.id.mine_fs_lookfor_worker) {
            // The navigation_work page is opened with lookForWorkOrWorker false from this item and
            // true from mine_accelerate_apply_job, both via gotoFragmentWithNavBar.
            Bundle bundle = new Bundle();
            bundle.putBoolean("lookForWorkOrWorker", false);
            gotoFragmentWithNavBar(R.id.navigation_work, bundle);
        } else if (id == R.id.mine_accelerate_apply_job) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("lookForWorkOrWorker", true);
            gotoFragmentWithNavBar(R.id.navigation_work, bundle);
        } else if (id == R.id.mine_other_item_ershou) {
            gotoFragment(R.id.navigation_ershou);
        } else if (id == R.id.mine_other_item_cad) {
            gotoFragment(R.id.navigation_mine_cad);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The avatar, nickname, phone and edit icon all lead to the personal data page.
        if (id == R.id.default_mine_head_portrait
                || id == R.id.mine_user_nickname
                || id == R.id.mine_user_phone
                || id == R.id.mine_edit) {
            gotoFragment(R.id.navigation_mine_personal_data);
        } else if (id == R.id.mine_recharge_score_record) {
            gotoFragment(R.id.navigation_mine_score_detail);
        }
    }
}
