/*
 * Response model for a list of submitted feedback entries, each with its text, submitter details
 * and attachments.
 */
package com.bellerio.workerunion.model.me.feedback;

import java.util.List;

import lombok.Data;

@Data
public class MyFeedbackResponseEntity {
    private List<MyFeedback> list;

    @Data
    public static class MyFeedback{

        private String uniqueNo;
        private String opinionDescription;
        private String commitPerson;
        private String commitMobile;
        private String commitName;
        /**
         * This reuses the request's file record type, so attachments come back in the same shape
         * they were sent in.
         */
        private List<FeedbackRequestEntity.FileList> fileInfos;

    }
}
