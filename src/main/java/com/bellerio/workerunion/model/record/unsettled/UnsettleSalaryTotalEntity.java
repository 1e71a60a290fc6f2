/*
 * A single double field with Lombok accessors; it reads 0.0 until set.
 */
package com.bellerio.workerunion.model.record.unsettled;

import lombok.Data;

/**
 * The total of wages still owed.
 */
@Data
public class UnsettleSalaryTotalEntity {
    double outstandingWages;
}
