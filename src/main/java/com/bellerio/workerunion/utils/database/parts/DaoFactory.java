/*
 * Builds a reflection-based DAO for an entity class: the class's @Table gives the table name, and
 * its @Table.Column fields give the columns. The constructor collects those fields once.
 * createTable, the writes and the reads all walk that same list, turning fields into ContentValues
 * on the way in and setting fields from Cursor columns on the way out.
 */
package com.bellerio.workerunion.utils.database.parts;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 按实体类上的Table注解创建Dao
 */
public class DaoFactory {

    public static <T> IBaseDao<T> createGenericDao(DbSqlite db, Class<T> entityClass) {
        return new GenericDao<>(db.getDb(), entityClass);
    }

    /**
     * Maps the entity's @Table.Column fields to the table's columns by reflection.
     */
    private static class GenericDao<T> implements IBaseDao<T> {
        private final SQLiteDatabase db;
        private final Class<T> entityClass;
        private final String tableName;
        private final List<Field> fields = new ArrayList<>();

        GenericDao(SQLiteDatabase db, Class<T> entityClass) {
            this.db = db;
            this.entityClass = entityClass;
            this.tableName = entityClass.getAnnotation(Table.class).name();
            // getDeclaredFields sees only fields declared on this class, not inherited ones, and
            // its order is unspecified, so the column order in CREATE TABLE follows whatever order
            // it returns.
            for (Field field : entityClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(Table.Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }

        @Override
        public void createTable() {
            List<String> columns = new ArrayList<>();
            for (Field field : fields) {
                Table.Column column = field.getAnnotation(Table.Column.class);
                columns.add(column.name() + " " + column.type() + (column.isPrimaryKey() ? " PRIMARY KEY" : ""));
            }
            // Example: columns id TEXT primary and age INTEGER give CREATE TABLE IF NOT EXISTS
            // name (id TEXT PRIMARY KEY, age INTEGER). An existing table is left as it is, so
            // changed columns are not applied.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + TextUtils.join(", ", columns) + ")");
        }

        @Override
        public long insert(T entity) {
            // CONFLICT_REPLACE deletes a row that clashes on the primary key and inserts the new
            // one; it returns the new row id, or -1 on failure.
            return db.insertWithOnConflict(tableName, null, toValues(entity), SQLiteDatabase.CONFLICT_REPLACE);
        }

        @Override
        public void batchInsert(List<T> entities) {
            // One transaction makes the whole batch a single commit. If an insert throws,
            // endTransaction runs without setTransactionSuccessful and every row is rolled back.
            db.beginTransaction();
            try {
                for (T entity : entities) {
                    insert(entity);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public List<T> query(String[] columns, String selection, String[] selectionArgs, String orderBy) {
            return query(columns, selection, selectionArgs, orderBy, null);
        }

        @Override
        public List<T> queryAll() {
            return query(null, null, null, null, null);
        }

        @Override
        public T queryFirstRecord(String[] columns, String selection, String... selectionArgs) {
            List<T> list = query(columns, selection, selectionArgs, null, "1");
            return list.isEmpty() ? null : list.get(0);
        }

        @Override
        public long delete(String whereClause, String... whereArgs) {
            return db.delete(tableName, whereClause, whereArgs);
        }

        @Override
        public int update(T entity, String whereClause, String... whereArgs) {
            return db.update(tableName, toValues(entity), whereClause, whereArgs);
        }

        private List<T> query(String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = db.query(tableName, columns, selection, selectionArgs, null, null,
                    TextUtils.isEmpty(orderBy) ? null : orderBy, limit)) {
                while (cursor.moveToNext()) {
                    // Needs a no-argument constructor that reflection can call; any reflective
                    // failure surfaces as IllegalStateException.
                    T entity = entityClass.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        int index = cursor.getColumnIndex(field.getAnnotation(Table.Column.class).name());
                        // A column left out of the projection (index -1) or holding NULL keeps the
                        // field's default, such as null or 0.
                        if (index >= 0 && !cursor.isNull(index)) {
                            field.set(entity, readValue(cursor, index, field.getType()));
                        }
                    }
                    list.add(entity);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }

        private Object readValue(Cursor cursor, int index, Class<?> type) {
            // Only long, int and their wrappers are read as numbers. Any other field type receives
            // a String, which field.set accepts only for String fields.
            if (type == long.class || type == Long.class) {
                return cursor.getLong(index);
            } else if (type == int.class || type == Integer.class) {
                return cursor.getInt(index);
            }
            return cursor.getString(index);
        }

        /**
         * Values go in as text; the columns' TEXT/NUMERIC affinity stores them as declared.
         */
        private ContentValues toValues(T entity) {
            ContentValues values = new ContentValues();
            try {
                for (Field field : fields) {
                    Object value = field.get(entity);
                    // Every column field is written, with nulls as NULL, so update overwrites all
                    // mapped columns; an int 5 goes in as the text "5".
                    values.put(field.getAnnotation(Table.Column.class).name(), value == null ? null : value.toString());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return values;
        }
    }
}
