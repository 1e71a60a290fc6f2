/*
 * Declares the Retrofit service for the app's backend, with one method per endpoint grouped by
 * screen or module. Relative paths resolve against the base URL of the Retrofit instance that
 * creates this interface. Each call returns an RxJava Observable, and the request is sent only
 * when that Observable is subscribed. Map and entity parameters marked @Body are serialised as the
 * request body, and each @QueryMap entry becomes one query parameter. Methods marked @Url take a
 * complete URL instead of a path. Methods marked @Streaming return the raw ResponseBody without
 * buffering it.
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
import com.bellerio.workerunion.widget.pickermember.model.MemberEntity;
import com.bellerio.workerunion.widget.selectview.model.CategoryResultEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 描述：网络服务Api
 */
public interface HttpServiceApi {

    /*===============================================
     * ========================================== 通用接口 ==========================================
     ===============================================*/

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 上传图片
     *
     * @param file {@link MultipartBody 参考 new MultipartBody.Builder().setType(MultipartBody.FORM)}
     * @return {@link ResultStringEntity }
     */
    @POST("entry/storage/upload")
    Observable<ResultStringEntity> uploadImage(@Body RequestBody file);

    /**
     * 加载地域信息 会配右 - 方法1
     */
    @GET("entry/dictionary/findAreaListByLevel")
    Observable<CategoryResultEntity> loadArea(@Query("level") int level);

    /**
     * 加载地域信息 会配右 - 方法2
     *
     * @param pid   上级id
     * @param level 级别 1省，2市，3区，4街道，5地址
     * @return CategoryResultEntity
     */
    @GET("entry/dictionary/findAreaList")
    Observable<CategoryResultEntity> loadAreaById(@Query("parentId") String pid, @Query("level") int level);

    /**
     * 加载字典信息 数据字典。通过类型获取列表
     *
     * @return CategoryResultEntity
     */
    @GET("entry/dictionary/findDictionaryList")
    Observable<CategoryResultEntity> loadWorkType(@Query("categoryCode") String categoryCode);

    /*===============================================
     * ========================================== 登录接口 ============================================
     ===============================================*/

    /**
     * 登录/注册
     */
    @POST("entry/login/registerForMobile")
    Observable<LoginResultEntity> doLogin(@Body Map<String, String> loginEntity);

    /**
     * 一键登录
     *
     * @param params:
     *                phone  手机号 必传
     *                jwtToken 通过获取auth密钥返回的token，在调用一键登录时，作为参数进行传入
     */
    @POST("entry/login/oneClickLogin")
    Observable<LoginResultEntity> doOneKeyLogin(@Body Map<String, Object> params);

    /**
     * 获取验证码
     */
    @POST("entry/login/getCode")
    Observable<ResultEntity> getVerificationCode(@Body Map<String, String> loginEntity);

    /**
     * 获取一键登录密钥
     */
    @GET("entry/login/getAuthSecret")
    Observable<ResultEntity<String>> getAuthSecret();

    /*===============================================
     * ========================================== 我的人生页面接口 =====================================
     ===============================================*/
    /**
     * 获取用户信息
     */
    @GET("entry/user/getUserInfo")
    Observable<ResultEntity<UserResponseEntity>> getUserInfo();

    /**
     * 身份认证
     */
    @POST("entry/user/authentication")
    Observable<ResultEntity<UserResponseEntity>> authentication(@Body Map<String, String> params);

    /**
     * 更新用户信息，该接口在身份认证后调用，只更新头像、昵称、用户类型
     */
    @POST("entry/user/editUserInfo")
    Observable<ResultEntity<UserResponseEntity>> editUserInfo(@Body Map<String, String> user);

    /**
     * 修改手机号
     */
    @POST("entry/user/changeMobile")
    Observable<ResultEntity<UserResponseEntity>> changeMobile(@Body Map<String, String> user);

    /**
     * 注销用户
     */
    @POST("entry/user/cancel")
    Observable<ResultEntity<Object>> closeAnAccount(@Body Map<String, String> user);

    /**
     * 退出登录
     */
    @GET("entry/user/logout")
    Observable<ResultEntity<Object>> doLogout();

    /**
     * 提交意见反馈 second
     */
    @POST("entry/user/feedback")
    Observable<ResultEntity<FeedbackRequestEntity>> applyFeedBack(@Body FeedbackRequestEntity applyFeedBackEntity);

    /**
     * 版本更新
     */
    @GET("entry/free/latestVersion")
    Observable<ResultEntity<VersionInfoVo>> freeLatestVersion();

    /*===============================================
     * ========================================== 推荐首页页面接口 ====================================
     ===============================================*/

    /**
     * 推荐首页（查询求招信息）
     */
    @POST("search/recruitment/page")
    Observable<ResultEntity<WorkEntity>> loadWorkInfo(@Body Map<String, Object> params);

    /*===============================================
     * ========================================= 消息首页页面接口 ======================================
     ===============================================*/

    /**
     * 我的求招信息
     */
    @GET("entry/recruitment/getUserRecruitment")
    Observable<ResultUniversally<WorkEntity.Work>> getUserRecruitment(@QueryMap Map<String, Object> params);

    /*===============================================
     * ========================================= 我的名片 ======================================
     ===============================================*/

    /**
     * 是否有名片信息
     */
    @GET("entry/card/hasBusinessCard")
    Observable<CardStatusEntity> hasBusinessCard();

    /**
     * 获取名片信息
     */
    @GET("entry/card/getBusinessCard")
    Observable<ResultEntity<WorkCardEntity>> loadWorkCard();

    /**
     * 通过编号获取名片信息
     */
    @GET("entry/card/getBusinessCardByUniqueNo")
    Observable<ResultEntity<WorkCardEntity>> loadCardByUniqueNo(@QueryMap Map<String, Object> params);

    /**
     * roleType 2老板，1工人
     * 新增名片信息
     * "post":"职位"
     * "industry":"从事行业"
     * "workingDate":"工作时间"
     * "skillLevel":"熟练度"
     * "portrait":"头像"
     * "uniqueNo":"uuid"
     * "userUniqueNo":"用户id"
     * "raceId":"工种ID"
     * "whetherLead"：是否包工头
     * "skillList":"个人技能列表"
     * "experienceList":"项目经验"
     */
    @POST("entry/card/addJobBusinessCard")
    Observable<ResultEntity> addWorkCard(@Body Map<String, Object> params);

    /**
     * 更新名片信息
     */
    @PUT("entry/card/updateJobBusinessCard")
    Observable<ResultEntity> updateCard(@Body Map<String, Object> params);

    /**
     * 保存、修改项目经验
     * "beginDateStr":"开始时间(yyyy-MM)"
     * "description":"项目描述"
     * "endDateStr":"截止时间(yyyy-MM)"
     * "name":"项目名称"
     * "payroll":"项目职位"
     * "uniqueNo":"唯一编码，修改的时候传入，添加不管"
     */
    @POST("entry/card/addProjectExperience")
    Observable<ResultEntity> saveProjectExp(@Body Map<String, Object> params);

    /**
     * PUT counterpart of saveProjectExp. It takes the same keys, and per that method's notes,
     * uniqueNo identifies the experience being changed.
     */
    @PUT("entry/card/updateProjectExperience")
    Observable<ResultEntity> editExp(@Body Map<String, Object> params);

    /**
     * Every entry of params is sent as a query parameter, and the reply wraps a list of Experience
     * items from WorkCardEntity.
     */
    @GET("entry/card/experienceList")
    Observable<ResultEntity<List<WorkCardEntity.Experience>>> loadExpList(@QueryMap Map<String, Object> params);

    /**
     * 保存技能
     * "degreeNo":"熟练度编码"
     * "firstClassification":"一级分类名称"
     * "firstClassificationNo":"一级分类编码"
     * "secondClassification":"二级分类名称"
     * "secondClassificationNo":"二级分类编码"
     * <p>
     * 修改技能
     * "uniqueNo":"唯一编码"（必传）
     * "degreeNo":"熟练度编码"
     */
    @POST("entry/card/addProfessionalSkill")
    Observable<ResultEntity> saveSkill(@Body Map<String, Object> params);

    /**
     * PUT counterpart of saveSkill. Per that method's notes, a change needs uniqueNo plus degreeNo
     * in the body map.
     */
    @PUT("entry/card/updateProfessionalSkill")
    Observable<ResultEntity> updateSkill(@Body Map<String, Object> params);

    /**
     * Every entry of params is sent as a query parameter, and the reply wraps a list of Skill
     * items from WorkCardEntity.
     */
    @GET("entry/card/skillList")
    Observable<ResultEntity<List<WorkCardEntity.Skill>>> loadSkillList(@QueryMap Map<String, Object> params);

    /**
     * 工友查看我招聘工人详情 （记录查看信息） -- 招聘位管理页面
     * start,end,
     * importType":"操作类型 1:点击了电话,2:点击了微信号,3:点击了二维码"
     * recruitmentUniqueNo":"招聘者唯一编码"
     * type":"操作用户的type"
     * "userUniqueNo":"操作用户的编码"
     */
    @GET("entry/card/getScanRecords")
    Observable<ResultUniversally<PreviewEntity>> loadPreviewList(@QueryMap Map<String, Object> params);

    /**
     * 查看记录列表（分页）
     */
    @GET("entry/card/getScanRecords")
    Observable<ResultPageEntity<List<ScanRecord>>> getScanRecords(@Query("recruitmentUniqueNo") String recruitmentUniqueNo,
            @Query("objectType") String objectType, @Query("type") String type);

    /*===============================================
     * ========================================== 记账页面接口 ========================================
     ===============================================*/

    /**
     * 记账首页
     * "workerInfo"：{}, 工人信息
     * "workAccountLog"：{}, 记账日志
     * "workEntities"：{} 关联招聘信息
     */
    @POST("entry/workAccount/statisticsHome")
    Observable<ResultEntity<RecordEntity>> loadRecordPageStatistics(@Body Map<String, Object> params);

    /**
     * 获取考勤表
     */
    @GET("entry/workAccount/exportAttendanceTable")
    @Streaming
    Observable<ResponseBody> loadExcelSheet(@QueryMap Map<String, Object> params);

    /**
     * 获取代领账务求招信息-方式2
     */
    @POST("entry/workAccount/flowing")
    Observable<ResultUniversally<WorkAccountFS>> workAccountFlowing(@Body Map<String, Object> map);

    /**
     * 删除账务求招信息-方式2
     */
    @POST("entry/workAccount/delete")
    Observable<ResultEntity<Object>> workAccountDelete(@Body Map<String, Object> map);

    /**
     * 获取账务详细信息-方式2
     */
    @POST("entry/workAccount/detail")
    Observable<ResultEntity<WorkAccountFsInfo>> workAccountDetail(@Body Map<String, Object> map);

    /**
     * 获取账务日志列表 （拖欠工资）
     */
    @POST("entry/workAccount/inquireOutstanding")
    Observable<ResultUniversally<UnsettledEntity>> loadUnsettledSalary(@Body Map<String, Object> params);

    /**
     *获取账务日志列表 （手开账务）
     */
    @POST("entry/workAccount/statisticsPage")
    Observable<ResultUniversally<WorkAccountFS>> workAccountStatisticsPage(@Body Map<String, Object> map);

    /**
     * 手开账务（记账(第二个)按钮） 此记录仅自己可见
     */
    @POST("entry/workAccount/statistics")
    Observable<ResultEntity<List<WorkAccountFS>>> workAccountStatistics(@Body Map<String, Object> map);

    /**
     * 一键结账 -- 手开
     */
    @POST("entry/workAccount/account")
    Observable<ResultEntity> recordAccount(@Body Map<String, Object> params);

    /**
     * 输入薪资排除工资底薪补贴获取修改明细
     */
    @POST("entry/workAccount/inquireChangeLog")
    Observable<ResultUniversally<EditMoneyEntity>> workAccountInquireChangeLog(@Body Map<String, Object> map);

    /**
     * 批量修改工资
     */
    @POST("entry/workAccount/recordBatchChange")
    Observable<ResultEntity<Object>> workAccountRecordBatchChange(@Body EditMoneyEntity editMoneyEntity);

    /**
     * 获取拖欠工资总数
     */
    @POST("entry/workAccount/totalOutstanding")
    Observable<ResultEntity<UnsettleSalaryTotalEntity>> loadUnsettledSalaryTotal(@Body Map<String, Object> params);

    /**
     * 获取工地列表
     */
    @POST("entry/workAccount/work")
    Observable<ResultEntity<Object>> workAccount(@Body RequestRecordAccountEntity workAccountEntity);

    /**
     * 一键结算-批量记账
     */
    @POST("entry/workAccount/quickSettlement")
    Observable<ResultEntity> doOneKeySettlement(@Body Map<String, Object> map);


    /**
     * 获取工人考勤表
     */
    @GET("entry/workAccount/attendanceTable")
    Observable<ResultEntity<List<AttendanceSheetEntity>>> workAccountAttendanceTable(@QueryMap Map<String, Object> map);

    /**
     * 获取网络直招信息
     */
    @POST("search/recruitment/relatedRecruitment")
    Observable<ResultEntity<WorkEntity>> loadRelatedWork(@Body Map<String, Object> params);

    /**
     * 获取代领账务求招信息-方式1
     */
    @GET("entry/recruitment/getByUniqueNo")
    Observable<ResultEntity<WorkEntity.Work>> loadWorkDetailByUniqueNo(@Query("uniqueNo") String uniqueNo);

    /*===============================================
     * ========================================== 项目接口 ===========================================
     ===============================================*/

    /**
     * 创建项目
     */
    @POST("entry/projectTeam/add")
    Observable<ResultEntity<WorkGroupEntity>> addWorkGroup(@Body Map<String, Object> params);

    /**
     * 删除项目
     */
    @POST("entry/projectTeam/delete")
    Observable<ResultEntity> deleteProject(@Body Map<String, Object> params);

    /**
     * 查询项目成员
     */
    @POST("entry/projectTeam/inquireMember")
    Observable<ResultEntity<List<MemberEntity>>> loadGroupMember(@Body Map<String, Object> params);

    /**
     * 移除项目成员
     */
    @POST("entry/projectTeam/deleteMember")
    Observable<ResultEntity> deleteMember(@Body Map<String, Object> params);

    /**
     * 添加项目成员
     */
    @POST("entry/projectTeam/addBatchMember")
    Observable<ResultUniversally<MemberEntity>> addMember2Group(@Body Map<String, Object> params);

    /**
     * 查询项目
     */
    @POST("entry/projectTeam/query")
    Observable<ResultUniversally<WorkGroupEntity>> loadWorkGroup(@Body Map<String, Object> params);

    /**
     * 是否已存在有班组,0=不存在，900100=存在
     */
    @POST("entry/projectTeam/isExistTeam")
    Observable<ResultEntity<Boolean>> queryIsExistTeam(@Body Map<String, Object> params);

    /**
     * 编辑班组
     */
    @POST("entry/projectTeam/editMember")
    Observable<ResultEntity<Object>> editMember(@Body Map<String, Object> params);

    /**
     * 获取人力信息
     */
    @POST("entry/projectTeam/inquireMemberDetail")
    Observable<ResultEntity<RequestRecordAccountEntity.WorkStandard>> inquireMemberDetail(@Body Map<String, Object> map);

    /*===============================================
     * ========================================== 工友接口 ===========================================
     ===============================================*/
    /**
     * 查询我的工友
     */
    @POST("entry/workerManage/queryALL")
    Observable<ResultUniversally<MemberEntity>> loadWorkFriend(@Body Map<String, Object> params);

    /**
     * 单条新增工友信息
     */
    @POST("entry/workerManage/add")
    Observable<ResultEntity> addMember(@Body Map<String, Object> params);

    /**
     * 批量新增工友信息
     */
    @POST("entry/workerManage/addBatch")
    Observable<ResultEntity> addMemberBatch(@Body Map<String, Object> params);

    /**
     * 批量删除工友信息
     */
    @POST("entry/workerManage/deleteBatch")
    Observable<ResultEntity> removeMember(@Body Map<String, Object> params);

    /**
     * 查找工人列表获取本地通讯录信息 (导入)
     */
    @POST("search/card/page")
    Observable<ResultEntity<WorkerEntity>> loadWorkerList(@Body Map<String, Object> params);

    /*===============================================
     * ========================================= 求招接口 ============================================
     ===============================================*/

    /**
     * 仅添加求招信息
     */
    @POST("entry/recruitment/add")
    Observable<ResultEntity> addWorkInfo(@Body Map<String, Object> params);

    /**
     * 修改求招信息
     */
    @POST("entry/recruitment/update")
    Observable<ResultEntity<Object>> updateWorkInfo(@Body WorkEntity.Work work);

    /**
     * 标记滞后请求 （变为已招聘）
     */
    @PUT("entry/recruitment/isFilled")
    Observable<ResultEntity<Object>> recruitmentIsFilled(@Query("uniqueNo") String uniqueNo, @Query("isFilled") String fillStatus);

    /**
     * 加载网怕直招信息（百县万企）
     */
    @GET
    Observable<ResultEntity<WorkEntity>> loadDirectWorkInfo(@Url String url, @Query("pagesize") int pageSize, @Query("pageno") int pageNo);

    /*===============================================
     * ========================================= 消息模块 ===========================================
     ===============================================*/

    /**
     * 根据HXID获取聊天用户信息
     */
    @GET("entry/imessaging/getChatUserInfo")
    Observable<ResultEntity<ChatUserEntity>> getChatUserInfoByHXID(@QueryMap Map<String, Object> stringMap);

    /**
     * 获取聊天群组信息及群组成员
     */
    @GET("entry/imessaging/getGroupAndMembers")
    Observable<ResultEntity<ChatInfoAndMemberEntity>> getGroupInfoAndMembers(@QueryMap Map<String, Object> stringMap);

    /**
     * 预留接口，根据 groupInfo-userUniqueNo 查询用户在群里的信息
     */
    @GET("entry/imessaging/getGroupUser")
    Observable<ResultEntity<GroupUserInfoEntity>> getChatUserInfo(@QueryMap Map<String, Object> stringMap);

    /**
     * 预留接口，查询用户在群里的信息
     */
    @POST("entry/imessaging/inquireMember")
    Observable<ResultEntity<List<MemberEntity>>> getChatGroupUserInfo(@Body Map<String, Object> params);

    /**
     * 更新群设置，包括是否消息免打扰、是否置顶、群名称、群头像
     */
    @PUT("entry/imessaging/updateMemberGroupSetting")
    Observable<ResultEntity> updateChatGroupInfo(@Body Map<String, Object> params);

    /*===============================================
     * ========================================== 记事本 ===========================================
     ===============================================*/

    /**
     * 新增笔记本
     * {
     * "classification": 1,
     * "content": "string",
     * "uniqueNo": "string"
     * }
     */
    @POST("entry/notebook/addNote")
    Observable<ResultEntity> addNotepad(@Body Map<String, Object> params);

    /**
     * 编辑笔记本
     */
    @POST("entry/notebook/editNote")
    Observable<ResultEntity> editNote(@Body Map<String, Object> params);

    /**
     * 记事本列表
     */
    @POST("entry/notebook/inquire")
    Observable<ResultUniversally<NotepadEntity>> loadNotepad(@Body Map<String, Object> params);

    /**
     * 查看笔记详情
     */
    @POST("entry/notebook/detail")
    Observable<ResultEntity<NotepadEntity>> loadNoteDetail(@Body Map<String, Object> params);

    /*===============================================
     * ========================================= 二手模块 ===========================================
     ===============================================*/
    /**
     * 我的发布-发布-二手
     */
    @POST("entry/secondHandTrade/add")
    Observable<ResultEntity<Object>> secondHandTradeAdd(@Body ErShouEntity entity);

    /**
     * 二手详情页
     * uniqueNo String true 唯一编码
     * @param uniqueNo
     * @return R
     */
    @GET("entry/secondHandTrade/queryOne")
    Observable<ResultEntity<ErShouEntity>> secondHandTradePageOne(@Query("uniqueNo") String uniqueNo);

    /**
     * 云二手列表
     * keyword String false 关键词搜索
     * pageNo  integer true 页码（1开始）
     * pageSize integer true 每页记录数
     * uniqueNo String false 唯一编码
     * userUniqueNo String false 所属用户唯一编码
     * @param stringMap
     * @return R«PageData«ErShouEntity»»
     */
    @GET("entry/secondHandTrade/page")
    Observable<ResultUniversally<ErShouEntity>> secondHandTradePage(@QueryMap Map<String, Object> stringMap);

    /**
     * 我的发布-修改二手发布信息
     */
    @PUT("entry/secondHandTrade/update")
    Observable<ResultEntity<Object>> secondHandTradeUpdate(@Body ErShouEntity entity);

    /**
     * 删除二手信息（DELETE 请求需显式声明带请求体）
     */
    @HTTP(method = "DELETE", path = "entry/secondHandTrade/delete", hasBody = true)
    Observable<ResultEntity<Object>> secondHandTradeDelete(@Body ErShouEntity entity);

    /*===============================================
     * ============================= 获取标准金额列表 ============================================
     ===============================================*/

    /**
     * 标准金额列表
     */
    @GET("entry/standardData/list")
    Observable<ResultEntity<List<StandardDataEntity>>> standardDataList(@QueryMap Map<String, Object> stringMap);

    /*===============================================
     * ========================== 获取工友朋友圈 ==========================================
     ===============================================*/

    /**
     * 朋友圈列表
     * keyword String false 关键词搜索
     * pageNo  integer true 页码（1开始）
     * pageSize integer true 每页记录数
     * uniqueNo String false 唯一编码
     * userUniqueNo String false 所属用户唯一编码
     * @param stringMap
     * @return R«PageData«CoworkersCircleEntity»»
     */
    @GET("entry/workerCircle/page")
    Observable<ResultUniversally<CoworkersCircleEntity>> workerCirclePage(@QueryMap Map<String, Object> stringMap);

    /**
     * 工友朋友圈新增发布信息
     */
    @POST("entry/workerCircle/add")
    Observable<ResultEntity<Object>> workerCircleAdd(@Body Map<String, Object> dataMap);

    /**
     * 工友朋友圈编辑发布信息
     */
    @PUT("entry/workerCircle/update")
    Observable<ResultEntity<Object>> workerCircleUpdate(@Body Map<String, Object> dataMap);

    /**
     * 编辑发布信息
     */
    @GET("entry/workerCircle/queryOne")
    Observable<ResultEntity<Object>> workerCircleQueryOne(@QueryMap Map<String, Object> stringMap);

    /**
     * 删除发布信息
     */
    @DELETE("entry/workerCircle/delete")
    Observable<ResultEntity<Object>> workerCircleDelete(@QueryMap Map<String, Object> stringMap);

    /**
     * 点赞/取消点赞
     * {"uniqueNo":"f5d2fbb1e1454b7c8bc342e425d2d688",
     * "optionStatus":1}
     */
    @POST("entry/workerCircle/likeOrCancel")
    Observable<ResultEntity<Object>> workerCircleLikeOrCancel(@Body Map<String, Object> dataMap);

    /*===============================================
     * ========================= 意见反馈列表 ==========================================
     ===============================================*/
    /**
     * 意见反馈列表
     *createBy	String	false	
     *createTime	Date	false	
     *updateBy	String	false	
     *updateTime	Date	false	
     *adminUserName	String	false	针对哪个admin管理员的名字提的意见
     *content	String	false	反馈内容
     *feedbackCode	String	false	问题反馈分类编码
     *feedbackName	String	false	问题反馈分类名称
     *userPortrait	String false	反馈人头像	用户头像
     *userPhone	String	false	反馈人电话	联系电话
     *userUniqueNo	String	false	反馈人uuid
     *feedbackTime	Date	false			反馈时间
     *pageNo	integer	true	页码（1开始）	
     *pageSize	integer	true	每页记录数	
     */
    @POST("entry/user/myFeedback")
    Observable<ResultUniversally<MyFeedbackResponseEntity.MyFeedback>> getMyFeedBack(@Body Map<String, Integer> params);
}
