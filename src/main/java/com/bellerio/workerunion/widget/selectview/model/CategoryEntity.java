/*
 * Row model for a hierarchical area list, mapped by the Table annotations to area_list. key is the
 * primary key, and superId holds the parent row's key. Lombok generates the accessors.
 */
package com.bellerio.workerunion.widget.selectview.model;

import com.bellerio.workerunion.utils.database.parts.Table;

import lombok.Data;

@Table(name = "area_list")
@Data
public class CategoryEntity {
    /**
     * This field has no Column annotation, unlike the others; it carries the selection flag that
     * the adapters read.
     */
    boolean checked;

    //上一级id
    @Table.Column(name = "superId", type = "TEXT")
    String superId;

    //id
    @Table.Column(name = "key",isPrimaryKey = true, type = "TEXT")
    String key;

    /**
     * Defaults to the construction time in epoch milliseconds.
     */
    @Table.Column(name = "create_time", type = "NUMERIC")
    long createTime = System.currentTimeMillis();

    //区域名称
    @Table.Column(name = "value", type = "TEXT")
    String value;

}
