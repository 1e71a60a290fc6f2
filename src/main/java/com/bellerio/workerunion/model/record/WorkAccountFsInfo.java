/*
 * A mutable bean for one work-account record, with Lombok generating its accessors, equals,
 * hashCode and toString; it reuses nested types from the record-account and feedback request
 * entities for work time, work standard and files.
 */
package com.bellerio.workerunion.model.record;

import com.bellerio.workerunion.model.me.feedback.FeedbackRequestEntity;
import com.bellerio.workerunion.model.record.account.RequestRecordAccountEntity;

import java.util.List;

import lombok.Data;

@Data
public class WorkAccountFsInfo {
    private String uniqueNo;
    /**
     * The Double fields are boxed, so unset values are null rather than zero.
     */
    private Double overWorkTime;
    private String leaderName;
    private String recordType;
    private String recordDate;
    private Double salary;
    private String projectName;
    private String workerName;
    private Double totalSalary;
    private String statisticsType;
    private String totalCount;
    private String nameUniqueNo;
    private String name;
    private String description;
    private String workerUniqueNo;
    private String leaderUniqueNo;
    private String projectUniqueNo;
    private RequestRecordAccountEntity.WorkTime workTime;
    private RequestRecordAccountEntity.WorkStandard workStandard;
    private List<FeedbackRequestEntity.FileList> fileList;

}
