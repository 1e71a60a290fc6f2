/*
 * Lombok @Data bean that carries money, record and worker fields, with its dates kept as unparsed
 * strings.
 */
package com.bellerio.workerunion.model.record;

import java.io.Serializable;

import lombok.Data;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
 * change alters it.
 */
@Data
public class EditMoneyEntity implements Serializable {
    private String beginDate;
    private String endDate;
    private String projectUniqueNo;
    private String identityFlag;
    private Double unitMoney;
    private Double overMoneyHour;
    private String[] workerUniqueNoList;
    private String workType;
    private String uniqueNo;
    private String recordType;
    private String remark;
    private String workerUniqueNo;
    private String userUniqueNo;
    private String changeTime;
    private String projectName;
    private String workerName;
}
