/*
 * Holds a page of Worker rows with pageNum, pageSize and total, plus three loose strings for use
 * as a single row; Lombok @Data gives every field accessors.
 */
package com.bellerio.workerunion.model.worker;

import com.bellerio.workerunion.model.work.KeyValueEntity;
import com.bellerio.workerunion.model.work.WorkerType;

import java.util.List;

import lombok.Data;

/**
 * A page of worker cards. name, phone and describe serve when it stands as a plain list row.
 */
@Data
public class WorkerEntity {
    int pageNum;
    int pageSize;
    int total;
    List<Worker> list;
    String name;
    String phone;
    String describe;

    @Data
    public static class Worker {
        String uniqueNo;
        String name;
        String age;
        /**
         * "1" shows gender_1, anything else gender_2.
         */
        String gender;
        String headImg;
        /**
         * "1" a single worker, otherwise a team.
         */
        String identity;
        String contactPhone;
        String workAge;
        String nation;
        String info;
        List<KeyValueEntity> expectedWorkPlace;
        /**
         * Each entry is a full WorkerType with parent code, code and name, so one worker can list
         * several work types.
         */
        List<WorkerType> workType;
    }
}
