/*
 * Holds one browse record as plain strings, with Lombok-generated getters and setters.
 */
package com.bellerio.workerunion.model.me.card;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScanRecord {

    private String uniqueNo;
    private String browseUserUniqueNo;
    private String browsedObjectUniqueNo;
    private String browseUserName;
    private String remark;
    private String browsedObjectType;
    private String browseUserPhone;
    /**
     * Kept as text, so no date parsing or validation happens here.
     */
    private String browseDateTime;
    private String type;
}
