/*
 * Numeric result codes numbered consecutively from 1000 to 1015 with no repeats, covering group
 * membership, bookkeeping, teams, SMS, list loading, settlement, notes and profile edits.
 */
package com.bellerio.workerunion.model;

/**
 * These codes overlap EventCode, where 1000 also appears, so a handler must know which set a code
 * came from; new codes here continue from 1016.
 */
public interface ResponseCode {
    /**
     * 入群成功
     */
    int Add2GroupSuccess = 1000;
    /**
     * 退群成功
     */
    int RemoveGroupSuccess = 1001;

    /**
     * 记账成功，需要立即新增一笔
     */
    int RecordAccountSuccessAndNext = 1002;
    /**
     * 记账成功，返回首页
     */
    int RecordAccountSuccess = 1003;
    /**
     * 创建班组成功
     */
    int CreateTeamSuccess = 1004;
    /**
     * 班组已存在
     */
    int Exist_Team = 1005;

    /**
     * 班组不存在
     */
    int Not_Exist_Team = 1006;
    /**
     * 删除班组成功
     */
    int Delete_Team_Success = 1007;
    /**
     * 删除班组成员成功
     */
    int Delete_Team_Member = 1008;
    /**
     * 发送短信错误
     */
    int Auth_Not_Get = 1009;
    /**
     * 加载下级列表错误
     */
    int Load_Sub_List_Fail = 1010;
    /**
     * 结算成功
     */
    int Settlement_Success = 1011;
    /**
     * 备忘录-成功
     */
    int Add_Note_Success = 1012;
    /**
     * 备忘录-成功
     */
    int Edit_Note_Success = 1013;
    /**
     * 工作经验成功
     */
    int Edit_Exp_Success = 1014;
    /**
     * 昵称成功
     */
    int Edit_Nick_Name_Success = 1015;

}
