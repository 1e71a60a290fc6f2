/*
 * Gson-parsed work-record summary: totals for work quantity, overtime and pay, plus one DailyData
 * entry per day; Lombok @Data adds the accessors.
 */
package com.bellerio.workerunion.model.record;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RecordEntity {

    float workNumber;      //工量
    float overWorkTime;   //加班工时
    float salary;         //工资
    /**
     * Gson fills this from the JSON key detailList; it stays an empty list, not null, when that
     * key is absent.
     */
    @SerializedName("detailList")
    List<DailyData> dailyData = new ArrayList<>();           //详细数据集合

    @Data
    public static class DailyData{
        int borrowingCount;     //借款次数
        int contractQuantityCount;  //包工数
        float overWorkTime;       //加班工时
        float workNumber;         //工量
        float salary;             //工资
        int settlementCount;      //结算次数
        String recordDate;   //记录时间
    }

}
