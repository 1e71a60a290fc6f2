/*
 * Serializable record of one circle post: author, times, status strings, content, like count and
 * attachments, with Lombok accessors.
 */
package com.bellerio.workerunion.model.me.coworkerscircle;

import java.io.Serializable;

import lombok.Data;

@Data
public class CoworkersCircleEntity implements Serializable {
    private String uniqueNo;
    private String userUniqueNo;
    private String headImg;
    private String nickName;
    private String mobile;
    private String publishTime;
    private String likedStatus;
    private String auditStatus;
    private String remark;
    private String content;
    private Integer liked;
    private String[] attachments;
    /**
     * Starts false; as a primitive boolean, its Lombok getter is isExpendTag.
     */
    private boolean expendTag = false;
}
