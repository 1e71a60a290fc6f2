/*
 * Holds one page of job posts from either source. The usual API fills pageNum, pageSize, total and
 * list; the direct feed fills zTotal and zList; whichever set is unused keeps its defaults.
 */
package com.bellerio.workerunion.model.work;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A page of job posts. zTotal and zList are the same page as sent by the direct job feed.
 */
@Data
public class WorkEntity {
    int pageNum;
    int pageSize;
    int total;
    List<Work> list;
    String zTotal;
    List<Work> zList;

    /**
     * Serializable, since a post is handed between pages in a Bundle.
     */
    @Data
    public static class Work implements Serializable {
        String uniqueNo;
        String title;
        String information;
        String contactPerson;
        String contactNumber;
        String address;
        String provinceCode;
        String provinceName;
        String cityCode;
        String cityName;
        String remark;
        String publishTime;
        /**
         * "1" filled, "0" still recruiting.
         */
        String isFilled;
        int viewed;
        /**
         * WorkerType is Serializable too: a Work put in a Bundle is serialized whole, so the type
         * of every field must be serializable.
         */
        WorkerType workerType;
        String zTitle;
        String zAddress;
        String zContact;
        String zJobwelfare;
        String zProvidesalary;
        String zWorkyear;
        /**
         * Seconds since the epoch.
         */
        long zLastupdate;
    }
}
