/*
 * Holds one chosen CategoryEntity for each of three picker levels; each slot stays null until it
 * is set.
 */
package com.bellerio.workerunion.widget.selectview.model;

import lombok.Data;

@Data
public class PickerDataEntity {
    CategoryEntity data1;
    CategoryEntity data2;
    CategoryEntity data3;
}
