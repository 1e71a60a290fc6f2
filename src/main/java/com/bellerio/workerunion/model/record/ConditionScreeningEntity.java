/*
 * Lombok @Data bean that holds filter values: string arrays, one project number and a LocalDate
 * begin/end pair.
 */
package com.bellerio.workerunion.model.record;

import java.time.LocalDate;

import lombok.Data;

@Data
public class ConditionScreeningEntity {

    private String[] recordingTypeList;
    private String[] workerUniqueNoList;
    private String[] leaderUniqueNoList;
    private String[] purposeList;
    private String projectUniqueNo;
    private LocalDate beginDate;
    private LocalDate endDate;
}
