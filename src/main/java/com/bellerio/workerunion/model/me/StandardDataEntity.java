package com.bellerio.workerunion.model.me;

import java.io.Serializable;

import lombok.Data;

@Data
public class StandardDataEntity implements Serializable {
    /**
     type	String	标准类型
     uniqueNo	String	标准ID（分类或附件的ID）
     parentUniqueNo	String	标准分类ID
     level	Integer	分类层级
     name	String	分类/附件名称
     fileUrl	String	附件下载地址
     remark	String	附件备注
     */

    private String uniqueNo;
    private String parentUniqueNo;
    /**
     * Boxed, so it may be null when the level is absent.
     */
    private Integer level;
    private String name;
    private String fileUrl;
    private String remark;
    private String type;
    /**
     * Not among the documented fields above; a primitive, so it defaults to false.
     */
    private boolean selected;
}
