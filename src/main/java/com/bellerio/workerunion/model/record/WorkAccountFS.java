/*
 * Data holder for one work-account row: identifiers, worker, leader and project names, record type
 * and date, hours and pay. The boxed Double fields stay null until set.
 */
package com.bellerio.workerunion.model.record;

import lombok.Data;

@Data
public class WorkAccountFS {

    private String uniqueNo;
    private Double overWorkTime;
    private String leaderName;
    private String recordType;
    private String recordDate;
    private Double salary;
    private String projectName;
    private String workerName;
    private Double workTime;
    private Double totalSalary;
    private String statisticsType;
    private String totalCount;
    private String nameUniqueNo;
    private String name;

}
