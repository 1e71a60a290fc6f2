/*
 * Serializable data holder that pairs sheet-level totals for hours, contract work, borrowing and
 * settlement with a list of per-date cells holding matching figures; Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.bellerio.workerunion.model.record.account;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AttendanceSheetEntity  implements Serializable{
    private double totalOverWorkTimeHour;
    private double totalWorkNumberHour;
    private double totalWorkNumberContract;
    private double borrowingTotal;
    private double contractQuantityTotal;
    private double totalOverWorkTimeContract;
    private double settlementTotal;
    private String workName;
    /**
     * Null until set, and nothing here ties the totals above to these cells' values.
     */
    private List<Cells> cells;

    @Data
    public static class Cells  implements Serializable{
        private double overWorkTimeHour;
        private double overWorkTimeContract;
        private double workNumberContract;
        private double workNumberHour;
        private double borrowing;
        private double contractQuantity;
        private double settlement;
        /**
         * Kept as a plain string, so no date format is checked.
         */
        private String recordDate;
    }
}
