/*
 * Shows the user's chat conversation list, which comes from the MessageViewModel's mConversations
 * LiveData. The list is reloaded through getConversationsAsync from several triggers: a
 * login-polling timer started on each resume, the chat SDK message listener (registered in
 * onResume, removed in onPause), pull-to-refresh, and a team-created notice. Each emission hides
 * the progress indicator, stops the refresh spinner and replaces the adapter data. Tapping a row
 * opens the chat page. Long-pressing asks for confirmation and deletes the conversation. Leaders
 * also get a title-bar action that creates a work group.
 */
package com.bellerio.workerunion.view.message;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.databinding.FragmentMessageBinding;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.message.ChatListEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.TitleBarStyle;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.view.BaseFragment;
import com.bellerio.workerunion.view.message.adapter.ChatListAdapter;
import com.bellerio.workerunion.viewmodel.message.MessageViewModel;
import com.bellerio.workerunion.widget.MultiInputDialog;
import com.bellerio.workerunion.widget.WidgetDialog;

import java.util.List;

public class MessageFragment extends BaseFragment<MessageViewModel> implements
        OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnItemLongClickListener{

    private FragmentMessageBinding binding;
    private ChatListAdapter chatListAdapter;
    /**
     * Kept so a running poll can be cancelled before a new one starts and when the view is
     * destroyed.
     */
    private CountDownTimer countDownTimer4LoadData;
    /**
     * Delete-confirmation dialog, created on the first long press and reused after that.
     */
    private WidgetDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public int getPageTitle() {
        return R.string.message_center;
    }

    @Override
    public boolean isRefreshDataWhenResume() {
        return false;
    }

    @Override
    public void initPage() {
        super.initPage();
        App.pageId = R.id.navigation_message;
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        binding = (FragmentMessageBinding) baseBinding;
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_preview, null, false);
        // The adapter starts with whatever the LiveData holds right now; every later change
        // arrives through the observer below.
        chatListAdapter = new ChatListAdapter(R.layout.chat_list_layout, mViewModel.mConversations.getValue());
        chatListAdapter.setOnItemClickListener(this);
        chatListAdapter.setEmptyView(rootView);
        chatListAdapter.setOnItemLongClickListener(this);
        binding.messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.messageList.setAdapter(chatListAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.txt_tip, R.color.tag_expend);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.sw_loading_bg_color);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Bound to the view lifecycle, so updates stop reaching the binding once the view is
        // destroyed.
        mViewModel.mConversations.observe(getViewLifecycleOwner(), new Observer<List<ChatListEntity>>() {
            @Override
            public void onChanged(List<ChatListEntity> list) {
                showProgress(false);
                binding.swipeRefreshLayout.setRefreshing(false);
                chatListAdapter.setNewInstance(list);
            }
        });

        if(SpUtil.isLeader()){
            //创建工程人脉
            getMainContext().setRightTextAndColor(getString(R.string.tag_7) ,R.color.button_text ,v -> {
                MultiInputDialog dialog = new MultiInputDialog(getActivity() ,R.string.account_input_title ,R.string.account_input_hint1 ,R.string.account_input_hint2);
                // The two entered values go to addWorkGroup; its outcome comes back as a Notice
                // through onNotice, handled by the observer field.
                dialog.addListener((input1, input2) -> {
                    mViewModel.addWorkGroup(input1 ,input2);
                });
                dialog.show();
            });
        }

        if(!pageReload){//页面只加载一次， 局部刷新
            mViewModel.onNotice.observe(getViewLifecycleOwner(), observer);
        }


        String mobile = SpUtil.getHuanXinId();
        String pwd = SpUtil.getHuanXinPwd();
        // A login is attempted only when both the stored chat id and the stored password are
        // non-empty.
        if(!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(pwd)){
            App app = (App) getActivity().getApplication();
            app.loginWhenNotLogin(mobile,pwd);
        }
    }
    /**
     * CreateTeamSuccess shows progress and a success snackbar, then reloads the list; every other
     * code is passed to handleNotice.
     */
    Observer observer = o -> {
        Notice notice = (Notice) o;
        if(ResponseCode.CreateTeamSuccess == notice.getCode()){
            showProgress(true);
            getMainContext().showSuccessSnackBar(getString(R.string.tag_6));
            mViewModel.getConversationsAsync();
        }else{
            handleNotice(o);
        }
    };

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        showBottomNavigationView(true);
        // Polling starts on each resume, so returning to the page always reloads once the chat
        // client reports a login.
        loadMessageAndCheckLogin();
        showProgress(true);
        // Added here and removed in onPause, so incoming messages refresh the list only while the
        // page is resumed.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }



    private void loadMessageAndCheckLogin() {
        if(countDownTimer4LoadData != null){
            countDownTimer4LoadData.cancel();
            countDownTimer4LoadData = null;
        }
        // Runs for ten seconds with a one-second interval. CountDownTimer fires onTick immediately
        // on start, so an already logged-in client loads at once. If login completes around three
        // seconds in, that tick loads the list and cancel() stops the timer, which skips onFinish.
        // If ten seconds pass without a login, onFinish runs.
        countDownTimer4LoadData = new CountDownTimer(10 * 1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if((EMClient.getInstance() != null && EMClient.getInstance().isLoggedInBefore())){
                    showProgress(true);
                    mViewModel.getConversationsAsync();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // The login is checked again here. The error snackbar appears only if the login is
                // still missing, but progress is hidden in both cases.
                if(!EMClient.getInstance().isLoggedInBefore()){
                    getMainContext().showErrorSnackBar("聊天服务接入失败,请退出帐号重新登录.");
                }
                showProgress(false);
            }
        };
        countDownTimer4LoadData.start();
    }

    EMMessageListener messageListener = new EMMessageListener(){

        @Override
        public void onMessageReceived(List<EMMessage> list) {
            if(mViewModel != null){
                // The reload is posted to the UI thread because it shows the progress view.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgress(true);
                        mViewModel.getConversationsAsync();
                    }
                });
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
            // The remaining callbacks only log and leave the list unchanged.
            LogUtil.error("监听 ： 接收到透传消息");
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
            LogUtil.error("监听 ： 消息已读");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
            LogUtil.error("监听 ： 消息onMessageDelivered");
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
            LogUtil.error("监听 ： 消息onMessageRecalled");
        }

        @Override
        public void onMessageChanged(EMMessage eMMessage, Object o) {
            LogUtil.error("监听 ： 消息onMessageChanged");
        }
    };
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so one listener is active per resumed period.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending poll so its ticks don't call into the page after its view is gone.
        if(countDownTimer4LoadData != null){
            countDownTimer4LoadData.cancel();
            countDownTimer4LoadData = null;
        }
    }

    @Override
    public TitleBarStyle getTitleBarStyle() {
        return TitleBarStyle.ORANGE;
    }

    @Override
    public boolean isUnShowBack() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter's current data list.
        ChatListEntity entity = (ChatListEntity) chatListAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("conversationId" ,entity.getConversationId());
        // Group conversations are sent as chatType 2, all others as 1. The group name is used as
        // the page title.
        bundle.putInt("chatType" ,entity.isGroup() ? 2 : 1);
        bundle.putString("title" ,entity.getGroupName());
        gotoFragment(R.id.navigation_message_chat ,bundle);
    }

    @Override
    public void onRefresh() {
        // Called on a swipe. The spinner is stopped by the mConversations observer when the new
        // list arrives.
        mViewModel.getConversationsAsync();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ChatListEntity entity = (ChatListEntity) chatListAdapter.getData().get(position);
        String cid = entity.getConversationId();
        if(dialog == null){
            dialog = new WidgetDialog(getActivity());
        }
        dialog.setTitleText(getString(R.string.tip_title));
        dialog.setContentText(String.format(getString(R.string.confirm_delete_conversation) ,entity.getGroupName()));
        dialog.setTwoButtonText(v -> {
            // The true argument also removes the stored messages. The row is removed only if the
            // SDK reports that the delete succeeded.
            if(EMClient.getInstance().chatManager().deleteConversation(cid ,true)){
                // The position was captured at the long press. If a reload shrank the list before
                // confirmation, this check skips the removal instead of indexing past the end.
                if(position < chatListAdapter.getData().size()){
                    chatListAdapter.getData().remove(position);
                    chatListAdapter.notifyDataSetChanged();
                }
            }
            dialog.dismiss();
        } ,v -> {
            dialog.dismiss();
            LogUtil.error("取消");
        });
        dialog.show();
        // Returning true consumes the long press, so it isn't also handled as a click.
        return true;
    }
}
