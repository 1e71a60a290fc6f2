/*
 * Wraps the app's HTTP calls in one shared object that turns an API observable into a running
 * subscription. Each public method takes request data and sometimes packs loose arguments into a
 * map first. It then asks the HttpServiceApi obtained from HttpManager for an observable and maps
 * the response through HttpResultFuncFullData. Finally it hands the result to setSubscribe, which
 * runs the request on the io scheduler and delivers results to the caller's Observer on the
 * Android main thread. Callers keep the returned Subscription so they can drop a pending result,
 * and they reach the single instance through getInstance.
 */
package com.bellerio.workerunion.utils.network.server;

import com.bellerio.workerunion.model.VersionInfoVo;
import com.bellerio.workerunion.model.ershou.ErShouEntity;
import com.bellerio.workerunion.model.login.LoginResultEntity;
import com.bellerio.workerunion.model.me.StandardDataEntity;
import com.bellerio.workerunion.model.me.UserResponseEntity;
import com.bellerio.workerunion.model.me.card.CardStatusEntity;
import com.bellerio.workerunion.model.me.card.ScanRecord;
import com.bellerio.workerunion.model.me.card.WorkCardEntity;
import com.bellerio.workerunion.model.me.card.preview.PreviewEntity;
import com.bellerio.workerunion.model.me.coworkerscircle.CoworkersCircleEntity;
import com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity;
import com.bellerio.workerunion.model.me.feedback.MyFeedbackResponseEntity;
import com.bellerio.workerunion.model.message.ChatInfoAndMemberEntity;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.model.message.GroupUserInfoEntity;
import com.bellerio.workerunion.model.record.EditMoneyEntity;
import com.bellerio.workerunion.model.record.RecordEntity;
import com.bellerio.workerunion.model.record.WorkAccountFS;
import com.bellerio.workerunion.model.record.WorkAccountFsInfo;
import com.bellerio.workerunion.model.record.account.AttendanceSheetEntity;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;
import com.bellerio.workerunion.model.record.notepad.NotepadEntity;
import com.bellerio.workerunion.model.record.project.WorkGroupEntity;
import com.bellerio.workerunion.model.record.unsettled.UnsettleSalaryTotalEntity;
import com.bellerio.workerunion.model.record.unsettled.UnsettledEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.result.ResultPageEntity;
import com.bellerio.workerunion.model.result.ResultStringEntity;
import com.bellerio.workerunion.model.universally.ResultUniversally;
import com.bellerio.workerunion.model.work.WorkEntity;
import com.bellerio.workerunion.model.worker.WorkerEntity;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.configure.HttpResultFuncFullData;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;
import com.bellerio.workerunion.widget.selectview.model.CategoryResultEntity;

import java.util.function.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each request method is synchronized on the single instance, but the lock covers only building
 * the chain and subscribing. Because of subscribeOn, the request itself runs later on an io
 * thread, so a slow response never holds the lock.
 */
public class ServiceUtil {
    /**
     * Source of every endpoint observable used below; the constructor sets it before getInstance
     * hands out the instance, so request methods can use it without a null check.
     */
    private HttpServiceApi mServiceAPI;//数据请求接口
    /**
     * Set only inside getInstance, under the class lock and only while still null, so once created
     * it is never replaced.
     */
    private static ServiceUtil instance;
    /**
     * Holds the same HttpManager singleton that supplied mServiceAPI.
     */
    private HttpManager httpManager;

    /**
     * Private, so instances come only from getInstance. On a fresh object both fields are still
     * null, so both checks pass and both are filled from HttpManager.getInstance(). If getApi()
     * throws, the exception leaves getInstance before the assignment, instance stays null, and the
     * next getInstance call tries again.
     */
    private ServiceUtil() {
        if (mServiceAPI == null) {
            mServiceAPI = HttpManager.getInstance().getApi();
        }
        if (httpManager == null) {
            httpManager = HttpManager.getInstance();
        }
    }

    /**
     * Shared by every request method. subscribeOn(io) keeps the HTTP work off the calling thread,
     * and unsubscribeOn(io) runs cancellation work off the UI thread. observeOn(mainThread) runs
     * onNext, onError and onCompleted on the main thread, so observers may update views directly.
     * Being static and generic, it fits any observable paired with an observer of the same element
     * type.
     */
    public static <T> Subscription setSubscribe(Observable<T> observable, Observer<T> mObserver) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    //下载文件
    public synchronized Subscription loadExcelSheet(Map<String, Object> params, Observer<ResponseBody> observer) {
        // The caller's map is sent unchanged. The observer is typed on ResponseBody, so it
        // receives the body itself rather than a ResultEntity wrapper, as downloadFile does.
        return setSubscribe(mServiceAPI.loadExcelSheet(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 群聊信息更新
     */
    public synchronized Subscription updateChatGroupInfo(Map<String, Object> params, Observer<ResultEntity> observer) {
        // The map passes through untouched. The observer takes a raw ResultEntity, so no typed
        // payload is expected back.
        return setSubscribe(mServiceAPI.updateChatGroupInfo(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 聊天群成员或工团成员信息获取
     */
    public synchronized Subscription getChatGroupUserInfo(Map<String, Object> params, Observer<ResultEntity<List<MemberEntity>>> observer) {
        // Delivers the same List<MemberEntity> payload type as loadGroupMember, so an observer
        // written for one also fits the other.
        return setSubscribe(mServiceAPI.getChatGroupUserInfo(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 聊天人员信息获取
     */
    public synchronized Subscription getChatUserInfo(Map<String, Object> params, Observer<ResultEntity<GroupUserInfoEntity>> observer) {
        // The lookup fields come from the caller's map, and the result is a single
        // GroupUserInfoEntity inside ResultEntity.
        return setSubscribe(mServiceAPI.getChatUserInfo(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 加载技能列表
     *
     * @param userUniqueNo
     * @param observer
     * @return
     */
    public synchronized Subscription loadSkillList(String userUniqueNo,
                                                   Observer<ResultEntity<List<WorkCardEntity.Skill>>> observer) {
        // Builds the request map here so callers pass only the user number. A null userUniqueNo is
        // still stored and sent, since HashMap accepts null values.
        Map<String, Object> params = new HashMap<>();
        params.put("userUniqueNo", userUniqueNo);
        return setSubscribe(mServiceAPI.loadSkillList(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 加载工作经验
     *
     * @param userUniqueNo
     * @param observer
     * @return
     */
    public synchronized Subscription loadExpList(String userUniqueNo,
                                                 Observer<ResultEntity<List<WorkCardEntity.Experience>>> observer) {
        // Same single-key request as loadSkillList, but the returned list holds
        // WorkCardEntity.Experience items instead of skills.
        Map<String, Object> params = new HashMap<>();
        params.put("userUniqueNo", userUniqueNo);
        return setSubscribe(mServiceAPI.loadExpList(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 保存简历工作经验
     *
     * @param observer
     * @return
     */
    public synchronized Subscription editExp(Map<String, Object> params,
                                             Observer<ResultEntity> observer) {
        // Sends the caller-built experience fields as they are. saveProjectExp takes the same
        // argument shapes but calls its own API method.
        return setSubscribe(mServiceAPI.editExp(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 编辑记事本
     *
     * @param observer
     * @return
     */
    public synchronized Subscription editNote(Map<String, Object> params,
                                              Observer<ResultEntity> observer) {
        // Edits go through editNote, while new notes go through addNotepad; both return only an
        // untyped ResultEntity.
        return setSubscribe(mServiceAPI.editNote(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 查看记事本详情
     *
     * @param observer
     * @return
     */
    public synchronized Subscription loadNoteDetail(Map<String, Object> params,
                                                   Observer<ResultEntity<NotepadEntity>> observer) {
        // Returns one NotepadEntity, whereas loadNotepad wraps notes in ResultUniversally, the
        // wrapper this class also uses for paged queries such as secondHandTradePage.
        return setSubscribe(mServiceAPI.loadNoteDetail(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 新增记事本
     *
     * @param observer
     * @return
     */
    public synchronized Subscription addNotepad(Map<String, Object> params,
                                                Observer<ResultEntity> observer) {
        // The caller's map is forwarded unchanged; success or failure is read from the untyped
        // ResultEntity status.
        return setSubscribe(mServiceAPI.addNotepad(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 查询记事本
     *
     * @param observer
     * @return
     */
    public synchronized Subscription loadNotepad(Map<String, Object> params,
                                                 Observer<ResultUniversally<NotepadEntity>> observer) {
        // Result is a ResultUniversally of NotepadEntity, the list-style wrapper, unlike the
        // single entity from loadNoteDetail.
        return setSubscribe(mServiceAPI.loadNotepad(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 工团长一键结算
     *
     * @param observer
     * @return
     */
    public synchronized Subscription doOneKeySettlement(Map<String, Object> params,
                                                        Observer<ResultEntity> observer) {
        // Settlement is requested with whatever fields the caller put in the map; only an untyped
        // ResultEntity comes back.
        return setSubscribe(mServiceAPI.doOneKeySettlement(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 工资总额合计（未结算）
     *
     * @param observer
     * @return
     */
    public synchronized Subscription loadUnsettledSalaryTotal(Map<String, Object> params,
                                                              Observer<ResultEntity<UnsettleSalaryTotalEntity>> observer) {
        // Returns one UnsettleSalaryTotalEntity aggregate, while loadUnsettledSalary returns the
        // individual entries in a ResultUniversally.
        return setSubscribe(mServiceAPI.loadUnsettledSalaryTotal(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 下载文件
     *
     * @param fileUrl
     * @param observer
     * @return
     */
    public synchronized Subscription downloadFile(String fileUrl, Observer<ResponseBody> observer) {
        // The address string goes to the API unchanged. As with loadExcelSheet, the observer gets
        // the ResponseBody itself.
        return setSubscribe(mServiceAPI.downloadFile(fileUrl)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 工资总额（未结算）
     *
     * @param observer
     * @return
     */
    public synchronized Subscription loadUnsettledSalary(Map<String, Object> params,
                                                         Observer<ResultUniversally<UnsettledEntity>> observer) {
        // Caller's map forwarded unchanged; entries arrive as a ResultUniversally of
        // UnsettledEntity.
        return setSubscribe(mServiceAPI.loadUnsettledSalary(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 一键登录
     *
     * @param params
     * @return
     */
    public synchronized Subscription doOneKeyLogin(Map<String, Object> params,
                                                   Observer<LoginResultEntity> observer) {
        // As in doLogin, the observer takes LoginResultEntity directly, so one observer type
        // serves both login paths.
        return setSubscribe(mServiceAPI.doOneKeyLogin(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 获取授权秘钥
     *
     * @return
     */
    public synchronized Subscription getAuthSecret(Observer<ResultEntity<String>> observer) {
        // Sends no request data; the secret arrives as the String payload of ResultEntity.
        return setSubscribe(mServiceAPI.getAuthSecret()
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 群组信息获取
     */
    public synchronized Subscription getGroupInfoAndMembers(Map<String, Object> params, Observer<ResultEntity<ChatInfoAndMemberEntity>> observer) {
        // Group details and member list come back together in one ChatInfoAndMemberEntity.
        return setSubscribe(mServiceAPI.getGroupInfoAndMembers(params)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 用户获取
     */
    public synchronized Subscription getChatUserInfoByHXID(Map<String, Object> params, Observer<ResultEntity<ChatUserEntity>> observer) {
        // The lookup key comes from the caller's map, and one ChatUserEntity comes back.
        return setSubscribe(mServiceAPI.getChatUserInfoByHXID(params)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 删除工程
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription deleteProject(Map<String, Object> params,
                                                   Observer<ResultEntity> observer) {
        // Deletion fields come from the caller; the observer sees only the untyped ResultEntity
        // status.
        return setSubscribe(mServiceAPI.deleteProject(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 记工接口
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription recordAccount(Map<String, Object> params,
                                                   Observer<ResultEntity> observer) {
        // Takes loose fields in a map, whereas workAccount sends a typed
        // RequestRecordAccountEntity to a separate API method.
        return setSubscribe(mServiceAPI.recordAccount(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 删除成员
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription deleteMember(Map<String, Object> params,
                                                  Observer<ResultEntity> observer) {
        // Calls the API's deleteMember. removeMember has the same argument and result shapes but
        // calls a different API method.
        return setSubscribe(mServiceAPI.deleteMember(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 加载群聊成员列表
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription loadGroupMember(Map<String, Object> params, Observer<ResultEntity<List<MemberEntity>>> observer) {
        // Returns the member list as List<MemberEntity> inside ResultEntity, not in the
        // ResultUniversally wrapper used by addMember2Group.
        return setSubscribe(mServiceAPI.loadGroupMember(params)
                .map(new HttpResultFuncFullData<>())
                , observer);

    }


    /**
     * 添加成员
     *
     * @param params
     * @param observer
     */
    public synchronized Subscription addMember2Group(Map<String, Object> params, Observer<ResultUniversally<MemberEntity>> observer) {
        // Returns the members in a ResultUniversally, the same wrapper and element type as
        // loadWorkFriend.
        return setSubscribe(mServiceAPI.addMember2Group(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 加载工友列表
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription loadWorkFriend(Map<String, Object> params, Observer<ResultUniversally<MemberEntity>> observer) {

        // Caller's map forwarded; ResultUniversally<MemberEntity> matches addMember2Group, so list
        // adapters can share an observer type.
        return setSubscribe(mServiceAPI.loadWorkFriend(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 添加分组成员
     *
     * @param params
     * @param observer
     */
    @Deprecated
    public synchronized Subscription addMember(Map<String, Object> params, Observer<ResultEntity> observer) {
        // @Deprecated makes the compiler warn at each call site; addMember2Group and
        // addMemberBatch are the other member-adding calls in this class.
        return setSubscribe(mServiceAPI.addMember(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 查询班组对应的工作组
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription queryIsExistTeam(Map<String, Object> params, Observer<ResultEntity<Boolean>> observer) {
        // The answer arrives as a Boolean payload inside ResultEntity.
        return setSubscribe(mServiceAPI.queryIsExistTeam(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 查询工作组
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription loadWorkGroup(Map<String, Object> params, Observer<ResultUniversally<WorkGroupEntity>> observer) {

        // Work groups come back in a ResultUniversally of WorkGroupEntity.
        return setSubscribe(mServiceAPI.loadWorkGroup(params)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 新增工作组
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription addWorkGroup(Map<String, Object> params, Observer<ResultEntity<WorkGroupEntity>> observer) {
        // Unlike most create calls here, the observer receives the new WorkGroupEntity in the
        // payload.
        return setSubscribe(mServiceAPI.addWorkGroup(params)
                .map(new HttpResultFuncFullData<>()), observer);
    }


    /**
     * 删除成员
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription removeMember(Map<String, Object> params, Observer<ResultEntity> observer) {
        // Calls the API's removeMember with the caller's map and returns the untyped ResultEntity
        // status.
        return setSubscribe(mServiceAPI.removeMember(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 批量添加成员
     */
    public synchronized Subscription addMemberBatch(Map<String, Object> param, Observer<ResultEntity> observer) {
        // The whole batch travels in one map, so one request covers every member the caller
        // listed.
        return setSubscribe(mServiceAPI.addMemberBatch(param)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 记工台团队统计接口
     */
    public synchronized Subscription loadRecordPageStatistics(Map<String, Object> param, Observer<ResultEntity<RecordEntity>> observer) {
        // Statistics come back as a single RecordEntity inside ResultEntity.
        return setSubscribe(mServiceAPI.loadRecordPageStatistics(param)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 判断是否已经创建
     */
    public synchronized Subscription hasBusinessCard(Observer<CardStatusEntity> observer) {
        // Sends no request data; the observer receives CardStatusEntity directly, without a
        // ResultEntity wrapper.
        return setSubscribe(mServiceAPI.hasBusinessCard()
                .map(new HttpResultFuncFullData<>())
                , observer);

    }

    /**
     * 名片扫码
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription loadCardByUniqueNo(Map<String, Object> param, Observer<ResultEntity<WorkCardEntity>> observer) {
        // The card key travels in the caller's map; the card returns as one WorkCardEntity.
        return setSubscribe(mServiceAPI.loadCardByUniqueNo(param)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 预览
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription loadPreviewList(Map<String, Object> param, Observer<ResultUniversally<PreviewEntity>> observer) {
        // Preview items arrive in a ResultUniversally of PreviewEntity.
        return setSubscribe(mServiceAPI.loadPreviewList(param)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 修改名片
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription updateCard(Map<String, Object> params, Observer<ResultEntity> observer) {
        // Card changes come from the caller's map; only the untyped status returns.
        return setSubscribe(mServiceAPI.updateCard(params)
                .map(new HttpResultFuncFullData<>())
                , observer);

    }

    /**
     * 技能更新
     *
     * @param observer
     * @return
     */
    public synchronized Subscription updateSkill(Map<String, Object> params,
                                                 Observer<ResultEntity> observer) {
        // Calls the API's updateSkill. saveSkill below takes the same map shape but calls a
        // different API method.
        return setSubscribe(mServiceAPI.updateSkill(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 保存技能
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription saveSkill(Map<String, Object> params,
                                               Observer<ResultEntity> observer) {
        // Calls the API's saveSkill with the caller's map; the observer sees only the untyped
        // ResultEntity.
        return setSubscribe(mServiceAPI.saveSkill(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 保存工作经历
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription saveProjectExp(Map<String, Object> params,
                                                    Observer<ResultEntity> observer) {
        // Same shapes as editExp but a separate API method.
        return setSubscribe(mServiceAPI.saveProjectExp(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 相关工作
     *
     * @param params
     * @param observer
     */
    public synchronized Subscription loadRelatedWork(Map<String, Object> params, Observer<ResultEntity<WorkEntity>> observer) {
        // Related jobs come back inside one WorkEntity payload.
        return setSubscribe(mServiceAPI.loadRelatedWork(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 工团列表
     */
    public synchronized Subscription loadWorkerList(Map<String, Object> param, Observer<ResultEntity<WorkerEntity>> observer) {
        // The list arrives as one WorkerEntity payload inside ResultEntity.
        return setSubscribe(mServiceAPI.loadWorkerList(param)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 加名片
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription addWorkCard(Map<String, Object> params, Observer<ResultEntity> observer) {
        // Card fields come from the caller's map; only the untyped status returns.
        return setSubscribe(mServiceAPI.addWorkCard(params)
                .map(new HttpResultFuncFullData<>())
                , observer);

    }

    /**
     *新增招工
     *
     * @param observer
     * @return
     */
    public synchronized Subscription addWorkInfo(Map<String, Object> workInfo,
                                                 Observer<ResultEntity> observer) {
        // Creation takes a loose map, whereas updateWorkInfo below sends a typed WorkEntity.Work
        // object.
        return setSubscribe(mServiceAPI.addWorkInfo(workInfo)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 修改招工
     *
     * @param workInfo
     * @param observer
     * @return
     */
    public synchronized Subscription updateWorkInfo(WorkEntity.Work workInfo,
                                                    Observer<ResultEntity<Object>> observer) {
        // Sends the WorkEntity.Work object itself rather than a map; the observer gets an Object
        // payload.
        return setSubscribe(mServiceAPI.updateWorkInfo(workInfo)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 是否招满
     *
     * @param workInfo
     * @param observer
     * @return
     */
    public synchronized Subscription recruitmentIsFilled(Map<String, Object> workInfo,
                                                         Observer<ResultEntity<Object>> observer) {

        // The map must hold non-null "uniqueNo" and "isFilled" entries, because toString() is
        // called on both; a missing key throws NullPointerException here, before any request is
        // built. Both values go to the API as strings, so a Boolean true becomes "true".
        return setSubscribe(mServiceAPI.recruitmentIsFilled(workInfo.get("uniqueNo").toString(), workInfo.get("isFilled").toString())
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 获取招聘/工团的工种
     *
     * @param classifyType
     * @param observer
     * @return
     */
    public synchronized Subscription loadWorkType(String classifyType, Observer<CategoryResultEntity> observer) {
        // classifyType is passed through as given. The CategoryResultEntity result type is shared
        // with loadArea and loadAreaById, so one picker observer fits all three.
        return setSubscribe(mServiceAPI.loadWorkType(classifyType)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 查询区域下次级区域
     *
     * @param areaLevel
     * @param observer
     * @return
     */
    public synchronized Subscription loadArea(int areaLevel, Observer<CategoryResultEntity> observer) {
        // Only the numeric level is sent; the children of a specific parent come from
        // loadAreaById.
        return setSubscribe(mServiceAPI.loadArea(areaLevel)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 根据级联的区域id 查询
     *
     * @param areaId
     * @param areaLevel
     * @param observer
     * @return
     */
    public synchronized Subscription loadAreaById(String areaId, int areaLevel, Observer<CategoryResultEntity> observer) {
        // Both the parent areaId and the level go to the API, in that order.
        return setSubscribe(mServiceAPI.loadAreaById(areaId, areaLevel)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 获取工作名片信息
     *
     * @param observer
     * @return
     */
    public synchronized Subscription loadWorkCard(Observer<ResultEntity<WorkCardEntity>> observer) {
        // Sends no request data; the card comes back as one WorkCardEntity.
        return setSubscribe(mServiceAPI.loadWorkCard()
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }

    public synchronized Subscription uploadImage(File file, Observer<ResultStringEntity> observer) {
        // The part is labelled image/jpg whatever the file's real format, and the file is wrapped
        // as a file-backed request body.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form field is always named "file", and the file name is built from the current time
        // in milliseconds: at 123 ms it would be "work_union123.jpg". Two uploads in the same
        // millisecond therefore get the same file name.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "work_union" + System.currentTimeMillis() + ".jpg", photoRequestBody)
                .build();
        // The uploaded image's result arrives as a ResultStringEntity.
        return setSubscribe(mServiceAPI.uploadImage(multipartBody)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 登录
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription doLogin(Map<String, String> params,
                                             Observer<LoginResultEntity> observer) {
        // Takes a Map<String, String>, unlike the Map<String, Object> used by most calls; the
        // observer receives LoginResultEntity directly.
        return setSubscribe(mServiceAPI.doLogin(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 获取验证码
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription getVerCode(Map<String, String> params,
                                                Observer<ResultEntity> observer) {
        // Calls the API's getVerificationCode; only the untyped status returns, so the code itself
        // is not part of the typed result.
        return setSubscribe(mServiceAPI.getVerificationCode(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription applyFeedBack(FeedbackRequestEntity params,
                                                   Observer<ResultEntity<FeedbackRequestEntity>> observer) {
        // Sends the typed FeedbackRequestEntity, and the payload comes back as the same type.
        return setSubscribe(mServiceAPI.applyFeedBack(params)
                        .map(new HttpResultFuncFullData<>())
                , observer);
    }


    /**
     * 位置详情
     *
     * @param params
     * @param observer
     * @return
     */
    public synchronized Subscription loadWorkInfo(Map<String, Object> params,
                                                  Observer<ResultEntity<WorkEntity>> observer) {
        // Details arrive as one WorkEntity payload.
        return setSubscribe(mServiceAPI.loadWorkInfo(params)
                .map(new HttpResultFuncFullData<>())
                , observer);
    }

    /**
     * 请求直聘数据
     *
     * @param pageNum
     * @param observer
     * @return
     */
    public synchronized Subscription loadDirectWorkInfo(int pageSize, int pageNum, Observer<ResultEntity<WorkEntity>> observer) {
        // The endpoint address is read from a string resource rather than the service defaults.
        // The API receives pageNum before pageSize, the reverse of this method's parameter order:
        // loadDirectWorkInfo(20, 1, o) sends page 1 with size 20.
        Observable<ResultEntity<WorkEntity>> resultEntityObservable = mServiceAPI.loadDirectWorkInfo(com.bellerio.workerunion.App.getStringById(com.bellerio.workerunion.R.string.direct_job_url), pageNum, pageSize)
                .map(new HttpResultFuncFullData<>());
        // Logged at error level before subscribing, so it appears even when the request later
        // fails.
        LogUtil.error("请求直聘数据2");
        // The chain built above is subscribed only here, so no request starts until this point.
        return setSubscribe(resultEntityObservable
                , observer);
    }



    /**
     * Lazily creates the one instance. Every call takes the class lock, so concurrent first calls
     * all receive the same object.
     */
    public static ServiceUtil getInstance() {
        synchronized (ServiceUtil.class) {
            if (instance == null) {
                synchronized (ServiceUtil.class) {
                    // Still null only for the first caller through the lock; later callers skip
                    // construction.
                    if (instance == null) {
                        instance = new ServiceUtil();
                    }
                }
            }
        }
        // Returns the shared instance; it is never null here unless the constructor threw.
        return instance;
    }



    /**
     * 获取反馈列表
     *
     * @param pageNum
     * @param observer
     * @return
     */
    public synchronized Subscription getMyFeedBack(Map<String, Integer> pageNum, Observer<ResultUniversally<MyFeedbackResponseEntity.MyFeedback>> observer) {
        // Paging values travel as Integer entries in the map; feedback items arrive in a
        // ResultUniversally.
        return setSubscribe(mServiceAPI.getMyFeedBack(pageNum)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 根据uniqueNo获取对应招聘信息的详情
     */
    public synchronized Subscription loadWorkDetailByUniqueNo(String uniqueNo, Observer<ResultEntity<WorkEntity.Work>> observer) {
        // The key is passed as a separate argument rather than in a map; one WorkEntity.Work comes
        // back.
        return setSubscribe(mServiceAPI.loadWorkDetailByUniqueNo(uniqueNo)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 获取用户信息
     *
     * @param observer
     * @return
     */
    public synchronized Subscription getUserInfo(Observer<ResultEntity<UserResponseEntity>> observer) {
        // Sends no request data; the current user's details return as UserResponseEntity.
        return setSubscribe(mServiceAPI.getUserInfo()
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 退出登录
     *
     * @param observer
     * @return
     */
    public synchronized Subscription doLogout(Observer<ResultEntity<Object>> observer) {
        // Sends no request data; the observer gets an Object payload, so only the status matters.
        return setSubscribe(mServiceAPI.doLogout()
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 注销账号
     *
     * @param cancelReason
     * @param cancelMessage
     * @param observer
     * @return
     */
    public synchronized Subscription closeAnAccount(String cancelReason, String cancelMessage, Observer<ResultEntity<Object>> observer) {
        // The two arguments are sent as "reason" and "description"; null arguments are still put
        // into the map.
        Map<String, String> param = new HashMap<>();
        param.put("reason", cancelReason);
        param.put("description", cancelMessage);
        return setSubscribe(mServiceAPI.closeAnAccount(param).map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 修改用户昵称
     *
     * @param nickname
     * @param observer
     * @return
     */
    public synchronized Subscription editUserInfoNickname(String nickname, Observer<ResultEntity<UserResponseEntity>> observer) {
        // Each editUserInfo* method sends a one-key map to the same editUserInfo endpoint, so only
        // the named field is included in the request; here the key is "nickname".
        Map<String, String> param = new HashMap<>();
        param.put("nickname", nickname);
        return setSubscribe(mServiceAPI.editUserInfo(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 修改用户真实姓名
     *
     * @param realName
     * @param observer
     * @return
     */
    public synchronized Subscription editUserInfoRealName(String realName, Observer<ResultEntity<UserResponseEntity>> observer) {
        // Same editUserInfo endpoint as the other editUserInfo* methods, with only the "realName"
        // key.
        Map<String, String> param = new HashMap<>();
        param.put("realName", realName);
        return setSubscribe(mServiceAPI.editUserInfo(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 修改用户居住地
     *
     * @param address
     * @param observer
     * @return
     */
    public synchronized Subscription editUserInfoAddress(String address, Observer<ResultEntity<UserResponseEntity>> observer) {
        // Only the "address" key is sent; the updated user returns as UserResponseEntity.
        Map<String, String> param = new HashMap<>();
        param.put("address", address);
        return setSubscribe(mServiceAPI.editUserInfo(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 修改用户性别
     *
     * @param gender
     * @param observer
     * @return
     */
    public synchronized Subscription editUserInfoGender(String gender, Observer<ResultEntity<UserResponseEntity>> observer) {
        // gender is passed as a String, so the form the server expects must come from the caller.
        Map<String, String> param = new HashMap<>();
        param.put("gender", gender);
        return setSubscribe(mServiceAPI.editUserInfo(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 修改用户头像
     *
     * @param headImg
     * @param observer
     * @return
     */
    public synchronized Subscription editUserInfoHeadImg(String headImg, Observer<ResultEntity<UserResponseEntity>> observer) {
        // Only the "headImg" key is sent, with whatever string the caller passes.
        Map<String, String> param = new HashMap<>();
        param.put("headImg", headImg);
        return setSubscribe(mServiceAPI.editUserInfo(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 身份认证
     */
    public synchronized Subscription authentication(String idCardFrontPhoto, String idCardBackPhoto, Observer<ResultEntity<UserResponseEntity>> observer) {
        // Sends both photo fields in one request, under "idCardFrontPhoto" and "idCardBackPhoto".
        Map<String, String> param = new HashMap<>();
        param.put("idCardFrontPhoto", idCardFrontPhoto);
        param.put("idCardBackPhoto", idCardBackPhoto);
        return setSubscribe(mServiceAPI.authentication(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 换绑手机号
     */
    public synchronized Subscription changeMobile(Map<String, String> param, Observer<ResultEntity<UserResponseEntity>> observer) {
        // The caller's String map is forwarded unchanged; the updated user returns.
        return setSubscribe(mServiceAPI.changeMobile(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 获取用户所有招聘
     */
    public synchronized Subscription getUserRecruitment(String userUniqueNo, int pageNum, Observer<ResultUniversally<WorkEntity.Work>> observer) {
        // The page size is fixed at 10. getUserRecruitment("u1", 3, o) sends {userUniqueNo: "u1",
        // pageNum: 3, pageSize: 10}, so page 3 covers items 21 to 30.
        Map<String, Object> param = new HashMap<>();
        param.put("userUniqueNo", userUniqueNo);
        param.put("pageNum", pageNum);
        param.put("pageSize", 10);
        return setSubscribe(mServiceAPI.getUserRecruitment(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }


    /**
     * 获取扫码记录
     *
     * @param userUniqueNo 非必填，scanType='02'时，扫工友名片填写userUniqueNo
     *                     scanType='02'时，扫招聘二维码填写招聘者的userUniqueNo
     * @param scanType     '01'，扫我的名片码；'02'，扫他人名片码或招聘码
     * @param cardUniqueNo 工作证的唯一标识码，扫我的名片时填写工友，反之招聘的唯一标识码
     * @param observer
     * @return
     */
    public synchronized Subscription getScanRecords(String userUniqueNo, String scanType, String cardUniqueNo, Observer<ResultPageEntity<List<ScanRecord>>> observer) {
        // The three values are separate arguments instead of a map; the @param notes above give
        // the allowed scanType values and when each number applies.
        return setSubscribe(mServiceAPI.getScanRecords(userUniqueNo, scanType, cardUniqueNo)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 获取个人名片扫码记录
     */
    public synchronized Subscription getCardScanRecords(String cardUniqueNo, Observer<ResultPageEntity<List<ScanRecord>>> observer) {
        // Calls the other synchronized method on the same instance. Java monitors are reentrant,
        // so this does not deadlock. It sends scanType "01" with no user number.
        return getScanRecords(null, "01", cardUniqueNo, observer);
    }

    /**
     * 获取招聘扫码记录
     */
    public synchronized Subscription getRecruitScanRecords(String uniqueNo, int pageNum, Observer<ResultUniversally<WorkEntity.Work>> observer) {
        // Delegates to getUserRecruitment, so it returns that method's recruitment list, with page
        // size 10, in ResultUniversally<WorkEntity.Work> rather than ScanRecord items.
        return getUserRecruitment(uniqueNo, pageNum, observer);
    }

    /**
     * 工作记账
     *
     * @param requestRecordAccountEntity
     * @param observer
     * @return
     */
    public synchronized Subscription workAccount(RequestRecordAccountEntity requestRecordAccountEntity, Observer<ResultEntity<Object>> observer) {
        // Sends the typed RequestRecordAccountEntity as the request object; compare recordAccount,
        // which takes a map.
        return setSubscribe(mServiceAPI.workAccount(requestRecordAccountEntity)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 查询成员详情
     *
     * @param teamUniqueNo
     * @param workerUniqueNo
     * @param observer
     * @return
     */
    public synchronized Subscription inquireMemberDetail(String teamUniqueNo, String workerUniqueNo, Observer<ResultEntity<RequestRecordAccountEntity.WorkStandard>> observer) {
        // Both numbers go in as separate keys; the member's WorkStandard comes back as the
        // payload.
        Map<String, Object> param = new HashMap<>();
        param.put("teamUniqueNo", teamUniqueNo);
        param.put("workerUniqueNo", workerUniqueNo);
        return setSubscribe(mServiceAPI.inquireMemberDetail(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 编辑个人信息
     *
     * @param workerUniqueNo
     * @param memberStandard
     * @param observer
     * @return
     */
    public synchronized Subscription editMember(String workerUniqueNo, RequestRecordAccountEntity.WorkStandard memberStandard, Observer<ResultEntity<Object>> observer) {
        Map<String, Object> param = new HashMap<>();
        // The team number is read from stored preferences, not passed in, so the team must be
        // selected before calling; otherwise whatever SpUtil returns is sent.
        param.put("teamUniqueNo", SpUtil.getSelectedGroupNo());
        // The endpoint takes an array of worker numbers, so the single worker is wrapped:
        // editMember("w7", s, o) sends workerUniqueNos ["w7"].
        String[] list = new String[1];
        list[0] = workerUniqueNo;
        param.put("workerUniqueNos", list);
        // The standard object is put in the map as is, not flattened into separate keys.
        param.put("memberStandard", memberStandard);
        return setSubscribe(mServiceAPI.editMember(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }


    /**
     * 流水
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription workAccountFlowing(Map<String, Object> param, Observer<ResultUniversally<WorkAccountFS>> observer) {
        // Flow entries are paged through ResultUniversally; workAccountStatistics returns a plain
        // List of the same WorkAccountFS type.
        return setSubscribe(mServiceAPI.workAccountFlowing(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 收支统计
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription workAccountStatistics(Map<String, Object> param, Observer<ResultEntity<List<WorkAccountFS>>> observer) {
        // Returns all statistics rows as a List inside ResultEntity, with no paging wrapper.
        return setSubscribe(mServiceAPI.workAccountStatistics(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 查询项目流水
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription workAccountStatisticsPage(Map<String, Object> param, Observer<ResultUniversally<WorkAccountFS>> observer) {
        // Paged form of the statistics query, using the same ResultUniversally wrapper as
        // workAccountFlowing.
        return setSubscribe(mServiceAPI.workAccountStatisticsPage(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 标准数据列表（工种列表）
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription standardDataList(Map<String, Object> param, Observer<ResultEntity<List<StandardDataEntity>>> observer) {
        // The standard entries arrive as a List<StandardDataEntity>.
        return setSubscribe(mServiceAPI.standardDataList(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 二手交易模块-新增
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription secondHandTradeAdd(ErShouEntity param, Observer<ResultEntity<Object>> observer) {
        // Add, update and delete in this module all send an ErShouEntity and get an Object
        // payload; only the API method differs.
        return setSubscribe(mServiceAPI.secondHandTradeAdd(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 二手交易模块-更新
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription secondHandTradeUpdate(ErShouEntity param, Observer<ResultEntity<Object>> observer) {
        // Sends the whole entity; the fields that identify the record must already be set on it.
        return setSubscribe(mServiceAPI.secondHandTradeUpdate(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 二手交易模块-删除
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription secondHandTradeDelete(ErShouEntity param, Observer<ResultEntity<Object>> observer) {
        // Deletion also sends a full ErShouEntity rather than just a key.
        return setSubscribe(mServiceAPI.secondHandTradeDelete(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 二手交易模块-分页查询
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription secondHandTradePage(Map<String, Object> param, Observer<ResultUniversally<ErShouEntity>> observer) {
        // Paging fields come from the caller's map; items arrive as ErShouEntity in
        // ResultUniversally.
        return setSubscribe(mServiceAPI.secondHandTradePage(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 二手交易模块-查询单条信息
     *
     * @param uniqueNo
     * @param observer
     * @return
     */
    public synchronized Subscription secondHandTradePageOne(String uniqueNo, Observer<ResultEntity<ErShouEntity>> observer) {
        // Only the unique number is sent, as a direct argument; one ErShouEntity comes back.
        return setSubscribe(mServiceAPI.secondHandTradePageOne(uniqueNo)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 条件批量修改工钱
     *
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription workAccountRecordBatchChange(EditMoneyEntity param, Observer<ResultEntity<Object>> observer) {
        // The batch conditions travel inside the typed EditMoneyEntity; the result is only an
        // Object payload.
        return setSubscribe(mServiceAPI.workAccountRecordBatchChange(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 修改记录
     *
     * @param observer
     * @return
     */
    public synchronized Subscription workAccountInquireChangeLog(int pageNo, Observer<ResultUniversally<EditMoneyEntity>> observer) {
        // The page size is fixed at 10, as in getUserRecruitment: pageNo 1 asks for the first ten
        // changes.
        Map<String, Object> param = new HashMap<>();
        param.put("pageSize", 10);
        param.put("pageNum", pageNo);
        return setSubscribe(mServiceAPI.workAccountInquireChangeLog(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 获取出勤表
     * @param param
     * @param observer
     * @return
     */
    public synchronized Subscription workAccountAttendanceTable(Map<String, Object> param,Observer<ResultEntity<List<AttendanceSheetEntity>>> observer) {
        // The sheet arrives as a List<AttendanceSheetEntity> inside ResultEntity.
        return setSubscribe(mServiceAPI.workAccountAttendanceTable(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 流水详情
     *
     * @param uniqueNo
     * @param observer
     * @return
     */
    public synchronized Subscription workAccountDetail(String uniqueNo, Observer<ResultEntity<WorkAccountFsInfo>> observer) {
        // Only "uniqueNo" is sent; the detail arrives as WorkAccountFsInfo.
        Map<String, Object> param = new HashMap<>();
        param.put("uniqueNo", uniqueNo);
        return setSubscribe(mServiceAPI.workAccountDetail(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 流水删除
     *
     * @param uniqueNo
     * @param observer
     * @return
     */
    public synchronized Subscription workAccountDelete(String uniqueNo, Observer<ResultEntity<Object>> observer) {
        // Same single-key request as workAccountDetail, but it calls the delete endpoint and
        // returns an Object payload.
        Map<String, Object> param = new HashMap<>();
        param.put("uniqueNo", uniqueNo);
        return setSubscribe(mServiceAPI.workAccountDelete(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }


    /**
     * 工友圈点赞
     *
     * @param param
     * @param observer
     */
    public synchronized Subscription workerCircleLikeOrCancel(Map<String, Object> param, Observer<ResultEntity<Object>> observer) {
        // The caller's map decides the request; the observer only sees an Object payload.
        return setSubscribe(mServiceAPI.workerCircleLikeOrCancel(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }


    /**
     * 新增
     *
     * @param param
     * @param observer
     */
    public synchronized Subscription workerCircleAdd(Map<String, Object> param, Observer<ResultEntity<Object>> observer) {
        // Post fields come from the caller's map; only the status matters in the result.
        return setSubscribe(mServiceAPI.workerCircleAdd(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 修改
     *
     * @param observer
     */
    public synchronized Subscription workerCircleUpdate(Observer<ResultEntity<Object>> observer) {
        Map<String, Object> param = new HashMap<>();
        param.put("uniqueNo", "工友圈唯一标识码");
        param.put("content", "内容");
        param.put("attachments[]", "附件");
        return setSubscribe(mServiceAPI.workerCircleUpdate(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 查单条
     *
     * @param observer
     */
    public synchronized Subscription workerCircleQueryOne(Observer<ResultEntity<Object>> observer) {
        Map<String, Object> param = new HashMap<>();
        param.put("uniqueNo", "工友圈唯一标识码");
        return setSubscribe(mServiceAPI.workerCircleQueryOne(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 获取工友圈列表
     *
     * @param param
     * @param observer
     */
    public synchronized Subscription workerCirclePage(Map<String, Object> param, Observer<ResultUniversally<CoworkersCircleEntity>> observer) {
        // Posts arrive in a ResultUniversally of CoworkersCircleEntity.
        return setSubscribe(mServiceAPI.workerCirclePage(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }

    /**
     * 删除
     *
     * @param observer
     */
    public synchronized Subscription workerCircleDelete(Map<String, Object> param, Observer<ResultEntity<Object>> observer) {
        // The caller's map decides which post is removed; an Object payload returns.
        return setSubscribe(mServiceAPI.workerCircleDelete(param)
                .map(new HttpResultFuncFullData<>()), observer);
    }


    /**
     * 检查版本更新
     */
    public synchronized Subscription freeLatestVersion(Consumer<VersionInfoVo> callBack){
        // Unlike the other methods, this one takes a plain Consumer and builds the Observer
        // itself. Because of observeOn in setSubscribe, the callback runs on the main thread.
        // Failures are only logged, so a caller cannot tell a failed check from one that delivered
        // nothing.
        return setSubscribe(mServiceAPI.freeLatestVersion()
                .map(new HttpResultFuncFullData<>())
                , new Observer<ResultEntity<VersionInfoVo>>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext when the stream ends normally; it only logs.
                        LogUtil.error("检查更新完毕");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or mapping errors end here; the callback is never called, so the
                        // caller just hears nothing.
                        LogUtil.error("检查更新失败" + e);

                    }

                    @Override
                    public void onNext(ResultEntity<VersionInfoVo> resultEntity) {
                        // CodeState.SUCCESS is the receiver of equals, so a null code from the
                        // server is treated as non-success rather than throwing.
                        if (CodeState.SUCCESS.equals(resultEntity.getCode())) {
                            // A success status with no data is treated as a failed check and only
                            // logged.
                            if (resultEntity.getData() != null) {
                                // The null check lets callers pass null when they only want the
                                // log output.
                                if (callBack != null){
                                    LogUtil.error("检查更新成功 data:" + resultEntity.getData());
                                    // This is the only path that delivers a version to the caller:
                                    // success code, non-null data, and non-null callback.
                                    callBack.accept(resultEntity.getData());
                                }
                            }else {
                                // Success code with null data ends here, so the callback is not
                                // called.
                                LogUtil.error("检查更新失败 data == null");
                            }
                        } else {
                            // A non-success code logs the server message; the callback is not
                            // called.
                            LogUtil.error("检查更新失败" + resultEntity.getMessage());

                        }
                    }
                });
    }
}
