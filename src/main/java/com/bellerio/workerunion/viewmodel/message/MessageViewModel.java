/*
 * Supplies the message screens. Two server lookups fill userInfo with one member's details within
 * a team, and chatInfoAndMemData with a group and its members. getConversationsAsync turns the
 * chat SDK's local conversations into ChatListEntity rows for mConversations. addWorkGroup creates
 * a team and reports the outcome through the base class notices. Each server call goes through
 * addSubscribe with an rx Observer whose onNext posts the result and whose onError sends an error
 * notice.
 */
package com.bellerio.workerunion.viewmodel.message;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.message.ChatInfoAndMemberEntity;
import com.bellerio.workerunion.model.message.ChatListEntity;
import com.bellerio.workerunion.model.message.GroupUserInfoEntity;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.network.configure.ApiException;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/** 消息ViewModel */
public class MessageViewModel extends BaseViewModel {

    public MutableLiveData<GroupUserInfoEntity> userInfo = new MutableLiveData<>();
    public MutableLiveData<ChatInfoAndMemberEntity> chatInfoAndMemData = new MutableLiveData<>();
    /**
     * Starts as an empty list, so observers never receive null before the first load.
     */
    public MutableLiveData<List<ChatListEntity>> mConversations;

    public MessageViewModel() {
        mConversations = new MutableLiveData<>();
        mConversations.setValue(new ArrayList<>());
    }

    /**
     * 获取群聊聊天信息，加载成员信息
     */
    public void loadChatGroupAndMemberInfo(String thirdPartyGroupId){
        Map<String,Object> map = new HashMap<>();
        map.put("thirdPartyGroupId",thirdPartyGroupId);
        // No loading notice is raised for this call, so its callbacks have none to clear.
        addSubscribe(ServiceUtil.getInstance().getGroupInfoAndMembers(map, new Observer<ResultEntity<ChatInfoAndMemberEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<ChatInfoAndMemberEntity> entity) {
                chatInfoAndMemData.setValue(entity.getData());
            }
        }));

    }

    /**
     * 加载消息中好友详情信息
     */
    public void loadChatUserInfo(String third,String teamUniqueNo){
        Map<String,Object> map = new HashMap<>();
        map.put("thirdPartyUserId",third);
        map.put("teamUniqueNo",teamUniqueNo);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().getChatUserInfo(map, new Observer<ResultEntity<GroupUserInfoEntity>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<GroupUserInfoEntity> entity) {
                userInfo.setValue(entity.getData());
            }
        }));
    }

    /**
     * 获取消息信息
     */
    public void getConversationsAsync(){
        // The work runs on the calling thread and posts with setValue, which LiveData allows only
        // on the main thread.
        try {
            // 加载会话列表
            final Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
            List<ChatListEntity> data = new ArrayList<>();
            // 过滤出需要的会话
            if (!conversations.isEmpty()) {
                synchronized (this) {
                    for (EMConversation conversation : conversations.values()) {
                        // Conversations with no loaded messages are left out of the list.
                        if ( conversation.getAllMessages().size() != 0) {
                            EMMessage msg = conversation.getLastMessage();
                            ChatListEntity entity = new ChatListEntity();
                            entity.setInfo(conversation);
                            entity.setConversationId(conversation.conversationId());
                            entity.setLastMessage(msg);
                            entity.setUsername(msg.getFrom());
                            if (conversation.isGroup()){
                                // A group the SDK no longer returns gets a fallback name built
                                // from the conversation id and is flagged not to be added to the
                                // list.
                                EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
                                String groupName = conversation.isGroup() && emGroup!=null?emGroup.getGroupName():"已退出班组"+msg.conversationId();
                                entity.setGroupName(groupName);
                                entity.setGroup(conversation.isGroup());
                                entity.setAdd2List(emGroup!=null);
                                LogUtil.error("消息组: 群组："+entity.getGroupName());
                            }else {
                                EMMessage message = conversation.getLastMessage();
                                if (message != null) {
                                    // For a one-to-one chat the title is the other party: if the
                                    // current user sent the last message, the recipient is shown;
                                    // otherwise the sender is shown.
                                    if (SpUtil.getHuanXinId().equals(message.getFrom())) {
                                        entity.setGroupName(message.getTo());
                                    } else {
                                        entity.setGroupName(message.getFrom());
                                    }
                                }else {
                                    entity.setGroupName("私聊");
                                }
                                LogUtil.error("消息组: 私聊："+entity.getGroupName());
                            }
                            entity.setUnreadCount(conversation.getUnreadMsgCount());
                            String ext = conversation.getExtField();
                            // An ext field holding a timestamp marks the conversation as pinned,
                            // and that value becomes its timestamp. Without one, the last message
                            // time is used.
                            if (TextUtils.isEmpty(ext) || !EaseCommonUtils.isTimestamp(ext)) {
                                entity.setTimestamp(msg.getMsgTime());
                            } else {
                                entity.setTimestamp(Long.parseLong(ext));
                                entity.setTop(true);
                            }
                            data.add(entity);
                        }
                    }
                }
                LogUtil.error("聊天消息会话数量:"+data.size());

                if (data.size() > 1) {
                    // Orders rows by last message time, newest first: times 2000 and 1000 give -1,
                    // so the 2000 row comes first. Equal times, or a missing message on either
                    // side, compare as 0. The pinned flag and the timestamp set above play no part
                    // in the order.
                    Collections.sort(data, (info1, info2) -> {
                        if(info1.getLastMessage() != null && info2.getLastMessage() != null) {
                            long time1 = info1.getLastMessage().getMsgTime();
                            long time2 = info2.getLastMessage().getMsgTime();
                            if (time1 == time2) {
                                return 0;
                            }else if (time1 > time2) {
                                return -1;
                            }else{
                                return 1;
                            }
                        }
                        return 0;
                    });
                }
                mConversations.setValue(data);
            } else {
                mConversations.setValue(new ArrayList<>());
                // The loading notice is cleared only in the empty and failure paths.
                sendLoadingNotice(false);
            }
        }catch (Exception e){
            LogUtil.error("监听异常："+e.toString());
            // Any exception leaves an empty list rather than the previous one.
            mConversations.setValue(new ArrayList<>());
            sendLoadingNotice(false);
        }
    }

    /**
     * 创建班组
     * @param projectName 项目名
     * @param teamName 班组名称
     */
    public void addWorkGroup(String projectName, String teamName){
        Map<String, Object> map = new HashMap<>();
        map.put("teamName", teamName);
        map.put("projectName", projectName);
        // The creator's identity is read from stored preferences and sent with the team.
        map.put("userIdentity", SpUtil.getIdentity());

        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().addWorkGroup(map, new Observer<ResultEntity<WorkGroupEntity>>() {
            @Override
            public void onCompleted() {
                sendLoadingNotice(false);
            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                if (e instanceof ApiException){
                    ApiException exception = (ApiException) e;
                    // Server code "A0500" is shown as a warning with the already-exist text
                    // instead of as an error.
                    if ("A0500".equals(exception.getCode())){
                        sendNotice4Warn(App.getStringById(R.string.already_exist));
                        return;
                    }
                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<WorkGroupEntity> entity) {
                // Success is delivered as a notice carrying CreateTeamSuccess on onNotice; the
                // created team in the response is not published.
                Notice notice = new Notice<>(ResponseCode.CreateTeamSuccess);
                onNotice.setValue(notice);
            }
        }));
    }
}
