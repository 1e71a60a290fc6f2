/*
 * Operations on one entity's table. Selection strings use ? placeholders filled from the args, and
 * delete and update return the count of rows they touched.
 */
package com.bellerio.workerunion.utils.database.parts;

import java.util.List;

/**
 * 单表操作
 */
public interface IBaseDao<T> {

    void createTable();

    /**
     * A row with the same primary key is replaced.
     */
    long insert(T entity);

    void batchInsert(List<T> entities);

    List<T> query(String[] columns, String selection, String[] selectionArgs, String orderBy);

    List<T> queryAll();

    /**
     * @return the first matching row, or null
     */
    T queryFirstRecord(String[] columns, String selection, String... selectionArgs);

    long delete(String whereClause, String... whereArgs);

    int update(T entity, String whereClause, String... whereArgs);
}
