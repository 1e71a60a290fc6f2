/*
 * Loads and edits the members of one chat team, identified by teamUniqueNo, which the caller sets
 * before any request. loadGroupMember posts the server's member list to groupMember.
 * updateChatGroupInfo sends a member's new in-group name to the server. On success it copies that
 * name into the locally stored user row, so cached names match the server.
 */
package com.bellerio.workerunion.viewmodel.message;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class ChatViewModel extends BaseViewModel {
    public MutableLiveData<List<MemberEntity>> groupMember;
    public String teamUniqueNo;

    public ChatViewModel(){
        if(groupMember == null) groupMember = new MutableLiveData<>();
    }

    public void loadGroupMember(){
        Map<String,Object> map = new HashMap<>();
        // With no team set, nothing is sent and no loading notice is raised.
        if (teamUniqueNo == null){
            return;
        }
        map.put("teamUniqueNo",teamUniqueNo);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().getChatGroupUserInfo(map, new Observer<ResultEntity<List<MemberEntity>>>() {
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
            public void onNext(ResultEntity<List<MemberEntity>> entity) {
                groupMember.setValue(entity.getData());
            }
        }));
    }

    /**
     * 修改群聊成员备注名称
     */
    public void updateChatGroupInfo(String userUniqueNo,String nameOfGroup){
        Map<String ,Object> map = new HashMap<>();
        map.put("teamUniqueNo",teamUniqueNo);
        map.put("userUniqueNo",userUniqueNo);
        map.put("nameOfGroup",nameOfGroup);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().updateChatGroupInfo(map, new Observer<ResultEntity>() {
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
            public void onNext(ResultEntity entity) {
                // The success notice goes out before the local update, so it is shown even if
                // updating the stored row fails.
                sendNoticeByCode(ResponseCode.Edit_Nick_Name_Success);
                // The stored user is looked up by the same id that was sent to the server. Its
                // name is overwritten and the row is saved back under that id.
                ChatUserEntity user = SqlDataUtil.getInstance().getUserByUserId(userUniqueNo);
                user.setName(nameOfGroup);
                LogUtil.error("修改昵称："+user.toString()+"  "+userUniqueNo);
                SqlDataUtil.getInstance().updateUserByUserId(user,userUniqueNo);
            }
        }));
    }
}
