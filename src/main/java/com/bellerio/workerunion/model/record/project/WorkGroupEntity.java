/*
 * A plain holder of a project's key and the names of its project, team and leader.
 */
package com.bellerio.workerunion.model.record.project;

import lombok.Data;

/**
 * A project with its team and the team's leader.
 */
@Data
public class WorkGroupEntity {
    String uniqueNo;
    String projectName;
    String teamName;
    String leaderName;
}
