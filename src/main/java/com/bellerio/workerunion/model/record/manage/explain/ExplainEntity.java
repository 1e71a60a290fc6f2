/*
 * A plain title and answer pair with Lombok accessors.
 */
package com.bellerio.workerunion.model.record.manage.explain;

import lombok.Data;

/**
 * One question and answer of the help page.
 */
@Data
public class ExplainEntity {
    String title;
    String answer;
}
