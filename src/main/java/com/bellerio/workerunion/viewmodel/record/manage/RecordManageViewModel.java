/*
 * Backs the record-management screens: it holds LiveData for the action mode, batch-delete
 * visibility, member list and work-group list, and turns user actions into server calls through
 * ServiceUtil. Each network method builds a parameter map, registers its Observer with
 * addSubscribe, and reports progress and outcome through the BaseViewModel notice helpers, while
 * list results land in memberList or workGroupList. Paging state and the filters searchCondition
 * and projectNo are public fields the caller sets before calling the load methods, and pageNum is
 * shared by loadWorkFriend and loadWorkGroup. deleteProject and addWorkGroup also change the
 * selected group stored through SpUtil.
 */
package com.bellerio.workerunion.viewmodel.record.manage;

import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.record.RecordMenuItem;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.network.configure.ApiException;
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

public class RecordManageViewModel extends BaseViewModel {

    /**
     * Starts as true; switchActionStatus flips it each time to toggle between the two selection
     * modes.
     */
    public MutableLiveData<Boolean> actionStatus;

    public MutableLiveData<List<MemberEntity>> memberList;
    public MutableLiveData<List<WorkGroupEntity>> workGroupList;
    public MutableLiveData<Boolean> isShowBatchDel;

    /**
     * The fields have no initializers, so every null check here passes on construction:
     * isShowBatchDel and actionStatus start as true, while the two list holders have no value
     * until a load succeeds.
     */
    public RecordManageViewModel () {
        if(isShowBatchDel == null) {
            isShowBatchDel = new MutableLiveData<>();
            isShowBatchDel.setValue(true);
        }

        if (memberList == null) {
            memberList = new MutableLiveData<>();
        }

        if (workGroupList == null) {
            workGroupList = new MutableLiveData<>();
        }

        if(actionStatus == null) {
            actionStatus = new MutableLiveData<>();
            actionStatus.setValue(true);
        }
    }

    /**
     * Incremented before each request, so 0 means nothing loaded yet and the first load asks for
     * page 1; setting it back to 0 restarts from page 1.
     */
    public int pageNum = 0;
    public int pageSize = 25;
    /**
     * Set from the last loadWorkGroup response; loadWorkFriend leaves it untouched.
     */
    public int total;
    /**
     * Sent as nameOrMobile by loadWorkFriend and as projectName by loadWorkGroup; null or empty
     * means no filter is sent.
     */
    public String searchCondition;
    public String projectNo;
    public boolean reload;

    /**
     * 切换 多选 单选
     */
    public void switchActionStatus() {
        // Unboxing here relies on the constructor having seeded the value with true.
        boolean value = actionStatus.getValue();
        actionStatus.setValue(!value);
    }

    /**
     *
     * @param workerUniqueNoList users 去删除成员
     */
    public void removeMember(List<String> workerUniqueNoList) {
        Map<String,Object> map = new HashMap<>();
        map.put("workerUniqueNoList",workerUniqueNoList);
        // The map is built first, but a null or empty list only shows the select_delete_number
        // warning and sends no request.
        if(DataFactory.isEmpty(workerUniqueNoList)) {
            sendNotice4Warn(App.getStringById(R.string.select_delete_number));
        } else {
            sendLoadingNotice(true);
            addSubscribe(ServiceUtil.getInstance().removeMember(map, new Observer<ResultEntity>() {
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
                    // Success only posts the Delete_Team_Member code; no list held here is
                    // refreshed.
                    sendNoticeByCode(ResponseCode.Delete_Team_Member);
                }
            }));
        }
    }

    /**
     * 加载联系人
     */
    public void loadWorkFriend() {
        Map<String,Object> map = new HashMap<>();
        Map<String,Object> pagingInfo = new HashMap<>();
        pagingInfo.put("pageSize",pageSize);
        // Pre-increment: with pageNum 0 the request carries page 1 and the field stays at 1, so
        // the next call fetches page 2 even if this one fails.
        pagingInfo.put("pageNum",++pageNum);
        map.put("pagingInfo",pagingInfo);
        if(!TextUtils.isEmpty(searchCondition)) {
            map.put("nameOrMobile", searchCondition);
        }
        // projectNo is the field, not a parameter; when set, the contacts are limited to that
        // project.
        if(!TextUtils.isEmpty(projectNo)) {
            map.put("projectUniqueNo", projectNo);
        }
        addSubscribe(ServiceUtil.getInstance().loadWorkFriend(map, new Observer<ResultUniversally<MemberEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultUniversally<MemberEntity> tResultUniversally) {
                // Replaces memberList with just the returned page; earlier pages are not merged
                // here.
                memberList.setValue(tResultUniversally.getData().getList());
            }
        }));
    }

    /**
     * 删除项目
     */
    public void deleteProject(String projectNo) {
        // The projectNo parameter shadows the field of the same name, so the field is neither read
        // nor changed by this method.
        Map<String,Object> map = new HashMap<>();
        map.put("projectUniqueNo",projectNo);
        map.put("userIdentity", SpUtil.getIdentity());
        addSubscribe(ServiceUtil.getInstance().deleteProject(map, new Observer<ResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                // If the deleted project is the stored selected group, its stored number and name
                // are blanked so the selection no longer points at it; a null stored number skips
                // this.
                String selectedGroupNo = SpUtil.getSelectedGroupNo();
                if(selectedGroupNo!=null&&selectedGroupNo.equals(projectNo)){
                    SpUtil.putSelectedGroupName("");
                    SpUtil.putSelectedGroupNo("");
                }
                sendNoticeByCode(ResponseCode.Delete_Team_Success);
            }
        }));
    }

    /**
     * 加载作业团队
     */
    public void loadWorkGroup(){
        Map<String,Object> map = new HashMap<>();
        Map<String,Object> pagingInfo = new HashMap<>();
        pagingInfo.put("pageSize",pageSize);
        // Same pre-increment as loadWorkFriend, on the same pageNum, so mixing the two loads
        // without resetting skips pages.
        pagingInfo.put("pageNum",++pageNum);
        map.put("pagingInfo",pagingInfo);
        map.put("userIdentity", SpUtil.getIdentity());
        if(!TextUtils.isEmpty(searchCondition)) {
            map.put("projectName", searchCondition);
        }
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadWorkGroup(map, new Observer<ResultUniversally<WorkGroupEntity>>() {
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
            public void onNext(ResultUniversally<WorkGroupEntity> tResultUniversally) {
                // total counts all matching groups, not this page; with pageSize 25 and total 60,
                // pages 1 to 3 hold everything.
                total = tResultUniversally.getData().getTotal();
                workGroupList.setValue(tResultUniversally.getData().getList());
            }
        }));
    }

    /**
     * groupName is sent as projectName and workgroupName as teamName; on success the created
     * entity's unique number and project name become the stored selected group, then
     * CreateTeamSuccess is posted straight to onNotice.
     */
    public void addWorkGroup(String groupName,String workgroupName) {
        Map<String,Object> map = new HashMap<>();
        map.put("teamName",workgroupName);
        map.put("projectName",groupName);
        map.put("userIdentity", SpUtil.getIdentity());
        addSubscribe(ServiceUtil.getInstance().addWorkGroup(map, new Observer<ResultEntity<WorkGroupEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An ApiException with code A0500 is shown as the already_exist warning and
                // returns early; any other failure falls through to the generic error notice.
                if(e instanceof ApiException) {
                    if("A0500".equals(((ApiException) e).getCode())){
                        sendNotice4Warn(App.getStringById(R.string.already_exist));
                        return;
                    }

                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));
            }

            @Override
            public void onNext(ResultEntity<WorkGroupEntity> workGroupEntityResultEntity) {
                SpUtil.putSelectedGroupNo(workGroupEntityResultEntity.getData().getUniqueNo());
                SpUtil.putSelectedGroupName(workGroupEntityResultEntity.getData().getProjectName());
                Notice value = new Notice(ResponseCode.CreateTeamSuccess);
                onNotice.setValue(value);
            }
        }));
    }

    private String getText(@StringRes int textId){
        return App.getStringById(textId);
    }


    /**
     * 加载记工管理菜单
     */
    public List<RecordMenuItem> loadMenuItem(){
        // Builds four entries in fixed order: project management, member management, salary
        // change, record explanation. Each carries a navigation id, an icon and text looked up
        // through getText; the last two use the constructor without a description.
        List<RecordMenuItem> data = new ArrayList<>();

        RecordMenuItem item1 = new RecordMenuItem(R.id.navigation_record_manage_project, R.mipmap.icon_project_manage,
                getText(R.string.record_manage_project),
                getText(R.string.record_manage_project_desc));

        RecordMenuItem item2 = new RecordMenuItem(R.id.navigation_record_manage_workfriend, R.mipmap.icon_member_manage,
                getText(R.string.record_manage_member),
                getText(R.string.record_manage_member_desc));

        RecordMenuItem item3 = new RecordMenuItem(R.id.navigation_modify_salary, R.mipmap.icon_mod_salary,
                getText(R.string.modify_salary));

        RecordMenuItem item4 = new RecordMenuItem(R.id.navigation_record_explain, R.mipmap.icon_record_describe,
                getText(R.string.record_manage_describe));
        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item4);
        return data;
    }
}
