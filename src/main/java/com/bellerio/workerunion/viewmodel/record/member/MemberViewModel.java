/*
 * Drives the member screens by switching memberList between two sources, workers loaded from the
 * server and contacts read from the phone, with dataType telling observers which one is showing.
 * Each source is cached in workContract or phoneContract, and its load method reuses the cache
 * when asked to and the cache is non-empty. Group operations send a team number from groupNo;
 * deleteMember and loadGroupMember fall back to the group stored through SpUtil when it is empty.
 * Network calls follow the BaseViewModel pattern: loading notice on, Observer registered with
 * addSubscribe, loading off on completion or error, results posted to LiveData or onNotice.
 */
package com.bellerio.workerunion.viewmodel.record.member;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class MemberViewModel extends BaseViewModel {

    public MutableLiveData<List<MemberEntity>> memberList;//通信录列表
    public MutableLiveData<Integer> dataType; //0工友列表 1手机

    /**
     * Last worker list fetched by loadWorkFriend; returned again when loadWorkFriend is called
     * with cacheable true.
     */
    public List<MemberEntity> workContract;
    /**
     * Last contact list read from the phone by loadContract.
     */
    public List<MemberEntity> phoneContract;
    public String searchCondition;
    /**
     * Team to act on; null or empty means the stored selected group, except in addMember2Group,
     * which sends it unchanged.
     */
    public String groupNo;
    public ArrayList<String> checkedIds;//挑选成员时设置勾选

    /**
     * memberList starts with no value and dataType starts at 0, the worker list.
     */
    public MemberViewModel() {
        if (memberList == null) {
            memberList = new MutableLiveData<>();
        }

        if (dataType == null) {
            dataType = new MutableLiveData<>();
            dataType.setValue(0);
        }
    }

    /**
     * 删除成员
     * workerUniqueNoList
     * teamUniqueNo
     */
    public void deleteMember(List<String> userIds) {
        Map<String,Object> map = new HashMap<>();
        // An explicit groupNo wins; only when it is null or empty is the selected group stored
        // through SpUtil used.
        if(TextUtils.isEmpty(groupNo)) {
            map.put("teamUniqueNo", SpUtil.getSelectedGroupNo());
        }else {
            map.put("teamUniqueNo", groupNo);
        }
        map.put("workerUniqueNoList",userIds);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().deleteMember(map, new Observer<ResultEntity>() {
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
            public void onNext(ResultEntity resultEntity) {
                // Success posts RemoveGroupSuccess to onNotice; the member list is not reloaded
                // here.
                Notice value = new Notice(ResponseCode.RemoveGroupSuccess, "");
                onNotice.setValue(value);
            }
        }));
    }

    /**
     * 加载所有组员
     */
    public void loadGroupMember(){
        Map<String,Object> map = new HashMap<>();
        // Same team choice as deleteMember: groupNo if set, otherwise the stored selected group.
        if(TextUtils.isEmpty(groupNo)) {
            map.put("teamUniqueNo", SpUtil.getSelectedGroupNo());
        }else {
            map.put("teamUniqueNo", groupNo);
        }
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadGroupMember(map, new Observer<ResultEntity<List<MemberEntity>>>() {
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
            public void onNext(ResultEntity<List<MemberEntity>> resultEntity) {
                // The response data is the whole member list; it replaces memberList without
                // touching workContract or dataType.
                memberList.setValue(resultEntity.getData());
            }
        }));
    }

    /**
     * 添加工友到组
     */
    public void addMember2Group(List<String> userIds){
        Map<String,Object> map = new HashMap<>();
        // groupNo is sent as is, without the stored-group fallback used by deleteMember and
        // loadGroupMember.
        map.put("teamUniqueNo", groupNo);
        map.put("workerUniqueNoList", userIds);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().addMember2Group(map, new Observer<ResultUniversally<MemberEntity>>() {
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
            public void onNext(ResultUniversally<MemberEntity> memberEntityResultUniversally) {
                Notice value = new Notice(ResponseCode.Add2GroupSuccess, "");
                onNotice.setValue(value);
            }
        }));
    }

    /**
     * 添加联系人
     * @deprecated
     */
    @Deprecated
    public void addMember(String name,String phone) {
        // Sends a single name and mobile; the success handler is empty, so a successful add only
        // clears the loading notice.
        Map<String,Object> map = new HashMap<>();
        map.put("name",name);
        map.put("mobile",phone);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().addMember(map, new Observer<ResultEntity>() {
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
            public void onNext(ResultEntity resultEntity) {

            }
        }));
    }

    /**
     * 批量添加
     */
    public void addMemberBatch(List<Map<String,Object>> list) {
        // Each map in the list holds one worker's fields, and all of them go together under
        // workerInfoList in one request.
        Map<String,Object> map = new HashMap<>();
        map.put("workerInfoList",list);
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().addMemberBatch(map, new Observer<ResultEntity>() {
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
            public void onNext(ResultEntity resultEntity) {
                // After a batch add the view switches to the worker list and reloads with
                // cacheable false, because workContract still holds the list from before the add.
                dataType.setValue(0);
                loadWorkFriend(false);
            }
        }));

    }

    /**
     *
     * @param cacheable 使用缓存
     */
    public void loadContract(Context context,boolean cacheable) {
        // The cache is reused only when cacheable is true and phoneContract holds at least one
        // entry; otherwise the contacts are read again.
        if(cacheable&&!DataFactory.isEmpty(phoneContract)) {
            memberList.setValue(phoneContract);
            dataType.setValue(1);
        }else {
            try {
                // Projection order matters: index 1 is sort_key, which is read by position below,
                // and the query sorts rows by that column.
                String[] PHONES_PROJECTION = new String[]{
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, "sort_key", ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER};
                List<MemberEntity> temp = new ArrayList<>();
                ContentResolver resolver = context.getContentResolver();//得到ContentResolver对象
                Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, "sort_key");
                while (phoneCursor.moveToNext()) {
                    String name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));//得到联系人名称
                    String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));//得到手机号码
                    int contractId = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    // Read by position 1 of the projection; DataFactory.getSortkey derives the
                    // entity's sort key from this raw value.
                    String sortKey = phoneCursor.getString(1);
                    MemberEntity memberEntity = new MemberEntity(name, phone, DataFactory.getSortkey(sortKey), contractId);
                    // Rows without a display name are dropped. The Phone table has one row per
                    // number, so a contact with two numbers yields two entries sharing contractId.
                    if (name != null) {
                        temp.add(memberEntity);
                    }
                }
                phoneCursor.close();
                // The cache and LiveData change only after the whole cursor is read; any exception
                // is printed and leaves phoneContract, dataType and memberList as they were.
                phoneContract = temp;
                dataType.setValue(1);
                memberList.setValue(phoneContract);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载工友列表
     * 加载全部数据进行查找
     *
     * @param cacheable 使用缓存
     */
    public void loadWorkFriend(boolean cacheable){
        // With cacheable true and a non-empty workContract, the stored list is shown again with no
        // request and no loading notice.
        if(cacheable&&!DataFactory.isEmpty(workContract)) {
            memberList.setValue(workContract);
            dataType.setValue(0);
        }else {
            Map<String,Object> map = new HashMap<>();
            Map<String,Object> pagingInfo = new HashMap<>();
            // Page 1 with size 5000 returns every worker in one request up to 5000; any beyond
            // that are not fetched.
            pagingInfo.put("pageSize",5000);
            pagingInfo.put("pageNum",1);
            map.put("pagingInfo",pagingInfo);
            // The filter applies on the server, and the filtered result then becomes workContract,
            // so a later cached call shows that filtered list.
            if(!TextUtils.isEmpty(searchCondition)) {
                map.put("nameOrMobile", searchCondition);
            }
            sendLoadingNotice(true);
            addSubscribe(ServiceUtil.getInstance().loadWorkFriend(map, new Observer<ResultUniversally<MemberEntity>>() {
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
                public void onNext(ResultUniversally<MemberEntity> tResultUniversally) {
                    // dataType is set before memberList, so by the time memberList changes,
                    // dataType already reads the worker list.
                    dataType.setValue(0);
                    workContract = tResultUniversally.getData().getList();
                    memberList.setValue(workContract);
                }
            }));
        }
    }
}
