/*
 * Pairs each party's display name with its unique number (leader, worker and project), alongside
 * the owed amount as a double.
 */
package com.bellerio.workerunion.model.record.unsettled;

import lombok.Data;

/**
 * Wages still owed between one worker and one leader on one project.
 */
@Data
public class UnsettledEntity {
    String leaderName;
    String leaderUniqueNo;
    String workerName;
    String workerUniqueNo;
    String projectName;
    String projectUniqueNo;
    double outstandingWages;
}
