/*
 * Serializable Lombok data class for a posted record, holding ids, publish time, area, contact,
 * status, text and category fields, plus attachment strings.
 */
package com.bellerio.workerunion.model.ershou;

import java.io.Serializable;

import lombok.Data;

@Data
public class ErShouEntity implements Serializable {

    /**
    唯一ID
     */
    private String uniqueNo;

    /**
     * 用户ID
     */
    private String userUniqueNo;

    private String publishTime;

    private String area;

    private String areaCode;

    private String areaName;

    private String contactPerson;

    private String auditStatus;

    private String detail;

    private String dealStatus;

    private String title;

    private String contactPhone;

    private String category;

    private String type;

    private String searchTerm;

    /**
     * Kept as an array, so Lombok's equals and hashCode compare its elements deeply.
     */
    private String[] attachments;
}
