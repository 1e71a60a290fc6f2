/*
 * Holds the state and network calls behind the unsettled-wage screens: recording a wage settlement
 * with optional uploaded photos, one-key settlement, paged loading of unsettled wages by person or
 * by project, and the overall total. The caller sets the public fields (names, numbers, date,
 * salary) and the LiveData holders, and each method reads them to build a request map sent through
 * ServiceUtil. Every request is registered with addSubscribe. All requests except the image upload
 * turn the loading notice on before the call and off in onCompleted or onError. Results come back
 * as LiveData values or as notices sent by response code. The two page counters are only ever
 * incremented here, so a caller wanting page one again must zero them first.
 */
package com.bellerio.workerunion.viewmodel.record.unsettled;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.ResponseCode;
import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.record.unsettled.UnsettleSalaryTotalEntity;
import com.bellerio.workerunion.model.record.unsettled.UnsettledEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class UnsettledSalaryViewModel extends BaseViewModel {

    /**
     * Starts with one placeholder PhotoEntity(0, ""); recordAccount drops type-0 entries, so the
     * placeholder never reaches the server.
     */
    public MutableLiveData<List<PhotoEntity>> photos;
    /**
     * Must be 0 or 1, the two indices of dimension: 0 selects "people" with pageNumOfNumber and
     * unsettleListMember, and 1 selects "project" with pageNumOfProject and unsettleListByProject.
     */
    public MutableLiveData<Integer> tagIndex;
    public MutableLiveData<String> description;

    public String leaderName, leaderNo;
    public String workerName, workerNo;
    public String projectNo, projectName;
    public String recordDate;
    public double salary;

    /**
     * Pre-incremented before each request, so from 0 the first request asks for page 1 and the
     * counter then holds 1.
     */
    public int pageNumOfNumber = 0, pageNumOfProject = 0;
    /**
     * Copied from the total in each response: totalOfNumber and totalOfProject by the tab-driven
     * load, totalData by the keyed overload.
     */
    public int totalData = 0, totalOfNumber = 0, totalOfProject = 0;

    private String[] dimension = {"people", "project"};
    private int pageSize = 10;

    public MutableLiveData<List<UnsettledEntity>> unsettleListMember;
    public MutableLiveData<List<UnsettledEntity>> unsettleListByProject;
    public MutableLiveData<UnsettleSalaryTotalEntity> total;
    /**
     * Filled only by the keyed loadUnsettledSalary overload, kept apart from the two per-tab
     * lists.
     */
    public PublicMutableLiveData<List<UnsettledEntity>> unsettleData;

    {
        // These fields have no initializers, so every null check passes here; the block seeds
        // photos with the placeholder and tagIndex with 0, and leaves description without a value.
        if (photos == null) {
            photos = new MutableLiveData<>();
            List<PhotoEntity> temp = new ArrayList<>();
            temp.add(new PhotoEntity(0, ""));
            photos.setValue(temp);
        }
        if (tagIndex == null) {
            tagIndex = new MutableLiveData<>();
            tagIndex.setValue(0);
        }
        if (description == null) {
            description = new MutableLiveData<>();
        }

        unsettleListMember = new MutableLiveData<>();
        unsettleListByProject = new MutableLiveData<>();
        total = new MutableLiveData<>();
        unsettleData = new PublicMutableLiveData<>();
    }

    /**
     * Returns the list object currently held by photos, not a copy.
     */
    public List<PhotoEntity> getPhotos() {
        return photos.getValue();
    }

    /**
     * Replaces the list with a new one that holds the placeholder only when type is below 9; for
     * example, type 9 yields an empty list.
     */
    public void handlePhotoList(int type) {
        List<PhotoEntity> temp = new ArrayList<>();
        if (type < 9) temp.add(new PhotoEntity(0, ""));
        photos.setValue(temp);
    }

    /**
     * On success the whole photo list is replaced by a single type-1 photo whose URL and path are
     * both the returned data string, so the placeholder and any earlier photo are dropped. Errors
     * go to mView with code 400 only when a view is attached, and no loading notice is shown.
     */
    public void uploadImage(File file) {
        addSubscribe(ServiceUtil.getInstance().uploadImage(file, new Observer<ResultStringEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) mView.onError(400, e.getMessage());
            }

            @Override
            public void onNext(ResultStringEntity entity) {
                // A non-success code sends an error notice and leaves photos unchanged.
                if (!CodeState.SUCCESS.equals(entity.getCode())) {
                    sendNotice4Error("失败");
                    return;
                }
                PhotoEntity photo = new PhotoEntity();
                photo.setFileUrl(entity.getData());
                photo.setFileType("picture");
                photo.setPath(entity.getData());
                photo.setType(1);

                List<PhotoEntity> temp = new ArrayList<>();
                temp.add(0, photo);
                photos.setValue(temp);
            }
        }));
    }

    /**
     * Adds userIdentity into the caller's own map before sending it.
     */
    public void doOneKeySettlement(Map<String, Object> body) {
        body.put("userIdentity", SpUtil.getIdentity());

        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().doOneKeySettlement(body, new Observer<ResultEntity>() {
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
                // The entity is not inspected, so any delivered response produces the success
                // notice.
                sendNoticeByCode(ResponseCode.Settlement_Success);
            }
        }));
    }

    /**
     * Checks run in a fixed order and only the first failure is reported as a warning, with no
     * request sent. Project, date and a non-zero salary are always required; a leader also needs a
     * worker and a worker needs the leader's name and number. An identity that is neither leader
     * nor worker skips both of those checks and sends neither leader fields nor workerList.
     */
    public void recordAccount(List<PhotoEntity> photoList) {
        boolean isLeader = "leader".equals(SpUtil.getIdentity());
        boolean isWorker = "worker".equals(SpUtil.getIdentity());
        Map<String, Object> body = new HashMap<>();
        body.put("accountType", "settlement");
        body.put("purpose", "wages");
        body.put("identityFlag", SpUtil.getIdentity());
        List<Map<String, String>> workerList = new ArrayList<>();
        Map<String, String> worker = new HashMap<>();
        worker.put("uniqueNo", workerNo);
        worker.put("name", workerName);
        // The worker goes into the list only when workerNo is set, so the leader check depends on
        // workerNo and not on workerName; for example, a leader with a name but an empty workerNo
        // gets empty_tip_4.
        if (!DataFactory.isEmpty(workerNo)) workerList.add(worker);
        String describe = description.getValue();
        if (DataFactory.isEmpty(projectNo) || DataFactory.isEmpty(projectName)) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_2));
        } else if (DataFactory.isEmpty(recordDate)) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_3));
        } else if (isLeader && DataFactory.isEmpty(workerList)) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_4));
        } else if (isWorker && (DataFactory.isEmpty(leaderName) || DataFactory.isEmpty(leaderNo))) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_6));
        } else if (salary == 0) {
            sendNotice4Warn(App.getStringById(R.string.empty_tip_5));
        } else {
            body.put("projectUniqueNo", projectNo);
            body.put("recordDate", recordDate);
            if (!DataFactory.isEmpty(describe))
                body.put("description", describe);
            body.put("projectName", projectName);
            body.put("salary", salary);

            // The photo list is the picker's, scanned only when it holds an entry.
            if (!DataFactory.isEmpty(photoList)) {
                List<Map<String, String>> fileList = new ArrayList<>();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoEntity entity = photoList.get(i);
                    // Only uploaded entries (non-zero type) are sent; a list holding just the
                    // placeholder gives an empty fileList, and the key is then left out.
                    if (entity.getType() != 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("fileUrl", entity.getFileUrl());
                        map.put("fileType", entity.getFileType());
                        fileList.add(map);
                    }
                }
                if (!DataFactory.isEmpty(fileList)) {
                    body.put("fileList", fileList);
                }
            }

            // Leader fields are sent for a worker and workerList for a leader, matching the checks
            // above.
            if (isWorker) {
                body.put("leaderName", leaderName);
                body.put("leaderUniqueNo", leaderNo);
            } else if (isLeader) {
                body.put("workerList", workerList);
            }

            sendLoadingNotice(true);

            addSubscribe(ServiceUtil.getInstance().recordAccount(body, new Observer<ResultEntity>() {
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
                    sendNoticeByCode(ResponseCode.RecordAccountSuccess);
                }
            }));
        }
    }

    /**
     * The dimension string and the page counter both follow tagIndex, and the total and list land
     * in that tab's fields.
     */
    public void loadUnsettledSalary() {
        Map<String, Object> body = new HashMap<>();
        body.put("dimension", dimension[tagIndex.getValue()]);
        body.put("userIdentity", SpUtil.getIdentity());
        Map<String, Integer> pager = new HashMap<>();
        if (tagIndex.getValue() == 0) {
            // With pageNumOfNumber at 2, this request asks for page 3 and leaves the counter at 3.
            pager.put("pageNum", ++pageNumOfNumber);
        } else {
            pager.put("pageNum", ++pageNumOfProject);
        }
        pager.put("pageSize", pageSize);
        body.put("pagingInfo", pager);

        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().loadUnsettledSalary(body, new Observer<ResultUniversally<UnsettledEntity>>() {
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
            public void onNext(ResultUniversally<UnsettledEntity> data) {
                // tagIndex is read again when the response arrives, so the result goes to
                // whichever tab is selected at that moment.
                if (tagIndex.getValue() == 0) {
                    totalOfNumber = data.getData().getTotal();
                    unsettleListMember.setValue(data.getData().getList());
                } else {
                    totalOfProject = data.getData().getTotal();
                    unsettleListByProject.setValue(data.getData().getList());
                }
            }
        }));
    }

    /**
     * The dimension comes from flag instead of tagIndex, and one extra filter entry key=value is
     * added. The page counter is still chosen by tagIndex, and results go to totalData and
     * unsettleData.
     */
    public void loadUnsettledSalary(String key, String value, String flag) {
        Map<String, Object> body = new HashMap<>();
        body.put("dimension", flag);
        body.put("userIdentity", SpUtil.getIdentity());
        body.put(key, value);
        Map<String, Integer> pager = new HashMap<>();
        if (tagIndex.getValue() == 0) {
            pager.put("pageNum", ++pageNumOfNumber);
        } else {
            pager.put("pageNum", ++pageNumOfProject);
        }
        pager.put("pageSize", pageSize);
        body.put("pagingInfo", pager);

        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().loadUnsettledSalary(body, new Observer<ResultUniversally<UnsettledEntity>>() {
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
            public void onNext(ResultUniversally<UnsettledEntity> data) {
                totalData = data.getData().getTotal();
                unsettleData.setValue(data.getData().getList());
            }
        }));
    }

    /**
     * Sends only the user's identity; the returned totals entity replaces the value of total.
     */
    public void loadUnsettledSalaryTotal() {
        Map<String, Object> body = new HashMap<>();

        body.put("userIdentity", SpUtil.getIdentity());

        sendLoadingNotice(true);

        addSubscribe(ServiceUtil.getInstance().loadUnsettledSalaryTotal(body, new Observer<ResultEntity<UnsettleSalaryTotalEntity>>() {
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
            public void onNext(ResultEntity<UnsettleSalaryTotalEntity> data) {
                total.setValue(data.getData());
            }
        }));
    }
}
