/*
 * RUNTIME retention is what lets DaoFactory read these annotations by reflection. The type is
 * written verbatim into CREATE TABLE, so it must be a valid SQLite type name.
 */
package com.bellerio.workerunion.utils.database.parts;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据表: 实体类对应的表名, 字段上的Column对应表中的列
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Column {
        String name();

        String type();

        boolean isPrimaryKey() default false;
    }
}
