/*
 * Backs the record-keeping screens. It holds form state in LiveData fields, checks and submits
 * account records, uploads photos, and loads groups, members, wage standards and statistics
 * through ServiceUtil. Most network methods build a parameter map, show loading through
 * sendLoadingNotice(true), subscribe through addSubscribe, and on a response publish into a
 * LiveData field, a caller's callback or onNotice; errors become notices through sendNotice4Error.
 * Callers must fill the entity in requestRecordAccountEntity before calling recordAccount, which
 * reads it. Most methods read the identity from SpUtil at call time, but loadDailyData sends the
 * identityFlag LiveData value.
 */
package com.bellerio.workerunion.viewmodel.record;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.interfaces.UniversallyCallBack;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.record.RecordEntity;
import com.bellerio.workerunion.model.record.RecordMenuItem;
import com.bellerio.workerunion.model.record.account.BorrowTypeEntity;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.configure.ApiException;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;

import java.util.function.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class RecordViewModel extends BaseViewModel<BaseContract.View> {

    //开始时间
    public String beginDate = "";
    //结束时间
    public String endDate = "";
    //上次开始时间
    public String lastBeginDate = "";
    //上次结束时间
    public String lastEndDate = "";

    /**
     * Photo count limit used by handlePhotoList: below 6 the rebuilt list keeps one type-0 entry.
     */
    int maxPicker = 6;


    //组队成员
    public MutableLiveData<List<MemberEntity>> memberList = new MutableLiveData<>();

    //工人工时
    public MutableLiveData<RequestRecordAccountEntity.WorkTime> workTimeMutableLiveData = new MutableLiveData<>();
    //工人薪水标准
    public MutableLiveData<RequestRecordAccountEntity.WorkStandard> workStandardMutableLiveData;
    /**
     * 图片列表
     */
    public MutableLiveData<List<PhotoEntity>> photos;
    /**
     * 队员
     */
    public MutableLiveData<List<MemberEntity>> groupMember;
    /**
     * 上传的记账数据
     */
    public MutableLiveData<RequestRecordAccountEntity> requestRecordAccountEntity;
    /**
     * 是否有记账本
     */
    public MutableLiveData<Boolean> isExistItem;

    public MutableLiveData<List<MemberEntity>> pickerNumbers;

    /**
     * Set by loadDailyData from each statistics response.
     */
    public PublicMutableLiveData<RecordEntity> dailyData;
    /**
     * 年
     */
    public MutableLiveData<Integer> year;
    /**
     * 月
     */
    public MutableLiveData<Integer> month;

    /**
     * 身份标识
     */
    public MutableLiveData<String> identityFlag;

    /**
     * Counts uploads started by uploadImage. Each upload adds one and removes one when it
     * completes or fails. RxJava calls onCompleted or onError, not both, so each upload removes
     * exactly one.
     */
    int loadingCount = 0;

    /**
     * Seeds each LiveData so observers and getValue() callers never see null. photos starts with
     * one type-0 entry with an empty string. The request entity and work standard start as fresh
     * empty objects, and the member lists start empty. identityFlag takes the identity stored in
     * SpUtil at construction time, so a later identity change does not reach it.
     */
    public RecordViewModel() {
        if (photos == null) {
            photos = new MutableLiveData<>();
            List<PhotoEntity> photoData = new ArrayList<>();
            photoData.add(new PhotoEntity(0, ""));
            photos.setValue(photoData);
        }

        if (groupMember == null) {
            groupMember = new MutableLiveData<>();
        }
        if (requestRecordAccountEntity == null) {
            requestRecordAccountEntity = new MutableLiveData<>();
            RequestRecordAccountEntity entity = new RequestRecordAccountEntity();
            requestRecordAccountEntity.setValue(entity);
        }

        if (isExistItem == null) {
            isExistItem = new MutableLiveData<>();
        }
        if (pickerNumbers == null) {
            pickerNumbers = new MutableLiveData<>();
            pickerNumbers.setValue(new ArrayList<>());
        }
        if (dailyData == null) {
            dailyData = new PublicMutableLiveData<>();
        }
        if (year == null) {
            year = new MutableLiveData<>();
            year.setValue(2021);
        }
        if (month == null) {
            month = new MutableLiveData<>();
            month.setValue(8);
        }
        if (identityFlag == null) {
            identityFlag = new MutableLiveData<>();
            identityFlag.setValue(SpUtil.getIdentity());
        }
        if (workStandardMutableLiveData == null) {
            workStandardMutableLiveData = new MutableLiveData<>();
            workStandardMutableLiveData.setValue(new RequestRecordAccountEntity.WorkStandard());
        }
        if (memberList.getValue() == null) {
            memberList.setValue(new ArrayList<>());
        }
        if (workTimeMutableLiveData.getValue() == null) {
            workTimeMutableLiveData.setValue(new RequestRecordAccountEntity.WorkTime());
        }
    }

    /**
     * Returns the shared request entity and creates an empty one if the slot holds null.
     * LiveData.setValue dispatches even when the value is the same object, so every call notifies
     * the observers of requestRecordAccountEntity again.
     */
    public RequestRecordAccountEntity getRequestData() {
        RequestRecordAccountEntity entity = requestRecordAccountEntity.getValue();
        if (entity == null) {
            entity = new RequestRecordAccountEntity();
        }
        requestRecordAccountEntity.setValue(entity);
        return entity;
    }

    /**
     * Passing -1 for either part leaves it unchanged. Each value is written only when it differs,
     * so an equal value fires no observer. The comparison unboxes year and month, which the
     * constructor seeds.
     */
    public void setYearAndMoney(int yearValue, int monthValue) {
        if (yearValue != -1) {
            if (yearValue != year.getValue()) {
                year.setValue(yearValue);
            }
        }

        if (monthValue != -1) {
            if (monthValue != month.getValue()) {
                month.setValue(monthValue);
            }
        }
    }


    /**
     * Restores the initial photo list, which is one type-0 entry with an empty string.
     */
    public void resetPhotoList() {
        List<PhotoEntity> list = new ArrayList<>();
        list.add(new PhotoEntity(0, ""));
        photos.setValue(list);
    }

    /**
     * Replaces the photo list and does not keep the current entries. For example, size 5 gives a
     * list with one type-0 entry, while size 6 or more gives an empty list.
     */
    public void handlePhotoList(int size) {
        List<PhotoEntity> list = new ArrayList<>();
        if (size < maxPicker) {
            list.add(new PhotoEntity(0, ""));
        }
        photos.setValue(list);
    }

    /**
     * 上传图片
     *
     * @param file
     */
    public void uploadImage(File file) {
        // The loading notice is shown before the counter goes up, so it shows for each upload.
        // Once the counter drops to 1 or below, the notice is hidden. For example, with two
        // uploads running, the first to finish takes the count from 2 to 1 and hides it.
        sendLoadingNotice(true);
        loadingCount++;
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {
                loadingCount--;
                if (loadingCount <= 1) {
                    sendLoadingNotice(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onError(400, e.getMessage());
                }
                loadingCount--;
                if (loadingCount <= 1) {
                    sendLoadingNotice(false);
                }
            }

            @Override
            public void onNext(ResultStringEntity entity) {
                // A non-success code shows an error notice and leaves photos unchanged.
                if (!CodeState.SUCCESS.equals(entity.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }
                PhotoEntity image = new PhotoEntity();
                image.setFileUrl(entity.getData());
                image.setFileType("picture");
                image.setPath(entity.getData());
                image.setType(1);

                // On success, photos becomes a single-entry list holding the uploaded image as
                // type 1. Its fileUrl and path are both the returned data, so any earlier entries
                // are dropped.
                List<PhotoEntity> list = new ArrayList<>();
                list.add(0, image);
                photos.setValue(list);
            }
        }));
    }

    /**
     * Loads members of the group number stored in SpUtil, with no callback and no tag.
     */
    public void loadGroupMember() {

        this.loadGroupMember(SpUtil.getSelectedGroupNo());

    }

    public void loadGroupMember(String selectedGroupNo) {
        loadGroupMember(selectedGroupNo, null);
    }

    public void loadGroupMember(String selectedGroupNo, Consumer<Boolean> o) {
        loadGroupMember(selectedGroupNo, o, null);
    }

    /**
     * A null group number returns before the loading notice, so nothing is shown or requested. The
     * tag only controls whether the two extra entries are appended.
     */
    public void loadGroupMember(String selectedGroupNo, Consumer<Boolean> o, String tag) {
        Map<String, Object> map = new HashMap<>();
        if (selectedGroupNo == null) {
            return;
        }
        map.put("teamUniqueNo", selectedGroupNo);

        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadGroupMember(map, new Observer<ResultEntity<List<MemberEntity>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));

                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity<List<MemberEntity>> entity) {
                // The server list is changed in place. A null or empty tag appends a type-1 entry
                // and a type-2 entry labelled with the add and remove strings, so observers
                // receive members followed by those two.
                List<MemberEntity> d = entity.getData();
                if (TextUtils.isEmpty(tag)) {
                    d.add(new MemberEntity(1, App.getStringById(R.string.account_member_add)));
                    d.add(new MemberEntity(2, App.getStringById(R.string.account_member_remove)));

                }
                groupMember.setValue(d);
                // The callback runs only on a response, always with true, after groupMember is
                // updated. It is not called on error.
                if (o != null) {
                    o.accept(true);
                }
                sendLoadingNotice(false);
            }
        }));
    }

    /**
     * Builds a new list on each call: 11 pairs of a Chinese label and a lower-case code, ending
     * with other.
     */
    public List<BorrowTypeEntity> getBorrowTypes() {

        List<BorrowTypeEntity> list = new ArrayList<>();
        list.add(new BorrowTypeEntity("工资", "wages"));
        list.add(new BorrowTypeEntity("生活费", "living"));
        list.add(new BorrowTypeEntity("伙食费", "food"));
        list.add(new BorrowTypeEntity("补贴", "subsidy"));
        list.add(new BorrowTypeEntity("奖励", "reward"));
        list.add(new BorrowTypeEntity("材料费", "material"));
        list.add(new BorrowTypeEntity("车费", "fare"));
        list.add(new BorrowTypeEntity("住宿费", "hotel"));
        list.add(new BorrowTypeEntity("工程款", "engineering"));
        list.add(new BorrowTypeEntity("零花钱", "pocket"));
        list.add(new BorrowTypeEntity("其他", "other"));


        return list;
    }

    /**
     * 记录账本
     *
     * @param isNext true 表示回到首页
     */
    public void recordAccount(boolean isNext) {

        // Identity comes from SpUtil here, not from identityFlag. A user who is neither leader nor
        // worker skips both the member-list check and the leader check, and sends neither
        // workerList nor leader fields.
        boolean isLeader = "leader".equals(SpUtil.getIdentity());
        boolean isWorker = "worker".equals(SpUtil.getIdentity());

        Map<String, Object> params = new HashMap<>();
        RequestRecordAccountEntity entity = requestRecordAccountEntity.getValue();

        // Assumes requestRecordAccountEntity holds a value. The constructor and getRequestData
        // guarantee one unless a caller sets null.
        String accountType = entity.getAccountType();
        String projectUniqueNo = entity.getProjectUniqueNo();
        String projectName = entity.getProjectName();
        String recordDate = entity.getRecordDate();
        String leaderName = entity.getLeaderName();
        String leaderUniqueNo = entity.getLeaderUniqueNo();
        float salary = entity.getSalary();
        List<Map<String, String>> checkedList = entity.getCheckedList();
        String description = entity.getDescription();

        // Checks run in a fixed order: account type, project number and name, record date,
        // leader's checked members, worker's leader, then salary. The first failure posts its
        // warning string and returns without a request, so the user sees only one warning at a
        // time.
        if (DataFactory.isEmpty(accountType)) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_1));
            return;
        }

        if (DataFactory.isEmpty(projectUniqueNo) || DataFactory.isEmpty(projectName)) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_2));
            return;
        }
        if (DataFactory.isEmpty(recordDate)) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_3));
            return;
        }

        if (isLeader?DataFactory.isEmpty(checkedList):false) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_4));
            return;
        }

        if (isWorker) {
            if (DataFactory.isEmpty(leaderName) || DataFactory.isEmpty(leaderUniqueNo)) {
                sendNotice4Warn(App.getStringById(R.string.empty_tip_6));
                return;
            }
        }

        // Only an exact zero is rejected; negative salaries pass this check.
        if (salary == 0) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_5));
            return;
        }

        params.put("accountType", accountType);
        params.put("projectUniqueNo", projectUniqueNo);
        params.put("recordDate", recordDate);

        // description, fileList and purpose are added only when non-empty, so the server receives
        // no empty values for them.
        if (!DataFactory.isEmpty(description)) {
            params.put("description", description);
        }


        params.put("projectName", projectName);
        params.put("identityFlag", SpUtil.getIdentity());
        params.put("salary", salary);
        LogUtil.error("图片选中择器：" + entity.getFileList().size());
        if (!DataFactory.isEmpty(entity.getFileList())) {
            params.put("fileList", entity.getFileList());
        }
        // purpose is sent only for the borrowing account type and carries whatever getBorrowType()
        // holds.
        if ("borrowing".equals(accountType)) {
            String borrowType = entity.getBorrowType();
            if (!DataFactory.isEmpty(borrowType)) {
                params.put("purpose", borrowType);
            }
        }

        // Workers send the leader's name and number, and leaders send the checked member list as
        // workerList. The two are exclusive.
        if (isWorker) {
            params.put("leaderName", leaderName);
            params.put("leaderUniqueNo", leaderUniqueNo);
        } else if (isLeader) {
            params.put("workerList", entity.getCheckedList());
        }

        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().recordAccount(params, new Observer<ResultEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity entity) {
                Notice notice = new Notice();
                if (isNext) {//回到首页
                    notice.setCode(ResponseCode.RecordAccountSuccessAndNext);

                } else {//回到记账管理中
                    notice.setCode(ResponseCode.RecordAccountSuccess);
                }
                onNotice.setValue(notice);
                sendLoadingNotice(false);
            }
        }));
    }

    /**
     * 添加队
     */
    public void addWorkGroup(String projectName, String teamName) {


        // The new team is created under the caller's identity from SpUtil.
        Map<String, Object> map = new HashMap<>();
        map.put("teamName", teamName);
        map.put("projectName", projectName);
        map.put("userIdentity", SpUtil.getIdentity());

        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().addWorkGroup(map, new Observer<ResultEntity<WorkGroupEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendLoadingNotice(false);
                // An ApiException with code A0500 shows the already-exists warning instead of the
                // generic error message. The loading notice is hidden first in either case.
                if (e instanceof ApiException) {
                    String errorCode = ((ApiException) e).getCode();
                    if ("A0500".equals(errorCode)) {
                        sendNotice4Warn(App.getStringById(R.string.already_exist));
                        return;
                    }
                }
                sendNotice4Error(DataFactory.getExceptionMessage(e));

            }

            @Override
            public void onNext(ResultEntity<WorkGroupEntity> entity) {
                // The new group becomes the selected one in SpUtil, so a later loadGroupMember()
                // with no arguments uses it. isExistItem is set to true so observers know a book
                // now exists.
                SpUtil.putSelectedGroupNo(entity.getData().getUniqueNo());
                SpUtil.putSelectedGroupName(entity.getData().getProjectName());
                isExistItem.setValue(true);
                sendLoadingNotice(false);
            }
        }));

    }

    /**
     * 获取队列表
     */
    public void loadWorkGroup(Observer<ResultUniversally<WorkGroupEntity>> o) {
        // Asks for only the first page of 10 and hands the results straight to the caller's
        // observer. No loading notice is shown here, so the caller handles that.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("pageSize", 10);
        pageInfo.put("pageNum", 1);
        map.put("pagingInfo", pageInfo);

        map.put("userIdentity", SpUtil.getIdentity());

        addSubscribe(ServiceUtil.getInstance().loadWorkGroup(map, o));
    }

    /**
     * 判断是否存在队伍
     */
    public void queryIsExistTeam(UniversallyCallBack universallyCallBack) {


        Map<String, Object> map = new HashMap<>();
        map.put("identityFlag", SpUtil.getIdentity());
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().queryIsExistTeam(map, new Observer<ResultEntity<Boolean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);

            }

            // true calls onSuccess and false calls onFail. The Boolean is unboxed, so the response
            // must carry a value.
            @Override
            public void onNext(ResultEntity<Boolean> entity) {
                Boolean data = entity.getData();
                if (data) {
                    universallyCallBack.onSuccess();
                } else {
                    universallyCallBack.onFail();
                }

                sendLoadingNotice(false);
            }
        }));

    }

    /**
     * isLeft moves forward a month and rolls the year. For example, month 12 becomes month 1 of
     * the next year, while the other direction turns month 1 into month 12 of the previous year.
     */
    public void changeMonth(boolean isLeft) {

        int monthValue = month.getValue();
        int yearValue = year.getValue();
        if (isLeft) {

            if (monthValue == 12) {
                month.setValue(1);
                year.setValue(yearValue + 1);
            } else {
                month.setValue(monthValue + 1);
            }

        } else {
            if (monthValue == 1) {
                month.setValue(12);
                year.setValue(yearValue - 1);
            } else {
                month.setValue(monthValue - 1);

            }
        }
    }

    /**
     * 加载记账数据项
     */
    public List<RecordMenuItem> loadMenuItem() {


        // Builds five entries, each with a navigation destination id, an icon and a label. Callers
        // can use the id to route a tap.
        List<RecordMenuItem> list = new ArrayList<>();
        list.add(new RecordMenuItem(R.id.navigation_record_grid_workpoints, R.mipmap.icon_record_work, App.getStringById(R.string.record_work_list)));
        list.add(new RecordMenuItem(R.id.navigation_record_grid_statistics, R.mipmap.icon_record_account, App.getStringById(R.string.record_account_list)));
        list.add(new RecordMenuItem(R.id.navigation_attendance_sheet, R.mipmap.icon_record_kaoqin, App.getStringById(R.string.record_kaoqin)));
        list.add(new RecordMenuItem(R.id.navigation_unsettled_salary, R.mipmap.icon_record_gongzi, App.getStringById(R.string.record_gongzi)));
        list.add(new RecordMenuItem(R.id.navigation_record_manage, R.mipmap.icon_record_manage, App.getStringById(R.string.record_manage)));


        return list;
    }

    /**
     * 加载每日的统计数据
     */
    public void loadDailyData() {
        sendLoadingNotice(true);

        Map<String, Object> map = new HashMap<>();

        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("identityFlag", identityFlag.getValue());


        // The loading notice is hidden in onCompleted or onError, so a successful response keeps
        // it until the stream completes.
        addSubscribe(ServiceUtil.getInstance().loadRecordPageStatistics(map, new Observer<ResultEntity<RecordEntity>>() {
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
            public void onNext(ResultEntity<RecordEntity> entity) {
                dailyData.setValue(entity.getData());
            }
        }));
    }

    /**
     * onDone receives true only when the response code is success. It is never called with false,
     * so callers learn of errors only through the error notice.
     */
    public void workAccount(RequestRecordAccountEntity entity, Consumer<Boolean> onDone) {
        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().workAccount(entity, new Observer<ResultEntity<Object>>() {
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
            public void onNext(ResultEntity<Object> objectResultEntity) {
                if (CodeState.SUCCESS.equals(objectResultEntity.getCode())) {
                    if (onDone != null) {
                        onDone.accept(true);
                    }
                }
            }
        }));
    }

    public void inquireMemberDetail(String groupNo, String selectId) {
        inquireMemberDetail(groupNo, selectId, null);
    }

    /**
     * workStandardMutableLiveData and onDone change only for a success code with non-null data.
     * Any response hides the loading notice.
     */
    public void inquireMemberDetail(String groupNo, String selectId, Consumer<Boolean> onDone) {
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().inquireMemberDetail(groupNo, selectId, new Observer<ResultEntity<RequestRecordAccountEntity.WorkStandard>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);

            }

            @Override
            public void onNext(ResultEntity<RequestRecordAccountEntity.WorkStandard> workStandardResultEntity) {
                if (CodeState.SUCCESS.equals(workStandardResultEntity.getCode())) {
                    RequestRecordAccountEntity.WorkStandard workStandard = workStandardResultEntity.getData();
                    if (workStandard != null) {
                        workStandardMutableLiveData.setValue(workStandard);
                        if (onDone != null) {
                            onDone.accept(true);
                        }
                    }
                }

                sendLoadingNotice(false);
            }
        }));
    }

    /**
     * After any response, publishes the workStandard that was passed in, not data from the server,
     * so observers see the locally edited values. A null argument leaves the LiveData unchanged.
     */
    public void editMember(String groupNo, RequestRecordAccountEntity.WorkStandard workStandard) {
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().editMember(groupNo, workStandard, new Observer<ResultEntity<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));

                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity<Object> o) {
                if (workStandard != null) {
                    workStandardMutableLiveData.setValue(workStandard);
                }
                sendLoadingNotice(false);
            }
        }));

    }

    public void workerManageQueryALL() {

        // Page size 5000 on page 1 fetches the whole list in one request.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> pagingInfo = new HashMap<>();
        pagingInfo.put("pageSize", 5000);
        pagingInfo.put("pageNum", 1);
        map.put("pagingInfo", pagingInfo);

        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadWorkFriend(map, new Observer<ResultUniversally<MemberEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);

            }

            @Override
            public void onNext(ResultUniversally<MemberEntity> friendEntityResultUniversally) {
                // memberList is replaced only for a success code with a non-null page and list.
                // Otherwise it keeps its previous value, which is empty until a load succeeds.
                if (CodeState.SUCCESS.equals(friendEntityResultUniversally.getCode())) {
                    if (friendEntityResultUniversally.getData() != null) {
                        List<MemberEntity> list = friendEntityResultUniversally.getData().getList();
                        if (list != null) {
                            memberList.setValue(list);
                        }
                    }


                }
                sendLoadingNotice(false);
            }
        }));
    }
}
