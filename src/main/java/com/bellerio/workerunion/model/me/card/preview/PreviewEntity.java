/*
 * Holds one browsing-history record as plain string fields. Lombok @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.bellerio.workerunion.model.me.card.preview;

import lombok.Data;

/**
 * 预览历史实体
 */
@Data
public class PreviewEntity {
    String uniqueNo;
    String browseUserUniqueNo;
    String browsedObjectUniqueNo;
    String browseUserName;
    String remark;
    String headImage;
    String browsedObjectType;
    String browseUserPhone;
    String browseDateTime;
    String type;

    /**
     * This is the only constructor, so no no-argument constructor exists. It sets three fields,
     * and the other seven stay null until set.
     */
    public PreviewEntity(String browseUserName, String browseUserPhone, String browseDateTime) {
        this.browseUserName = browseUserName;
        this.browseUserPhone = browseUserPhone;
        this.browseDateTime = browseDateTime;
    }
}
