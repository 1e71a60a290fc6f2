/*
 * Holds the SQLiteDatabase handed to it, which DaoFactory takes through getDb for every DAO it
 * builds.
 */
package com.bellerio.workerunion.utils.database.parts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库连接
 */
public class DbSqlite {
    private final SQLiteDatabase db;

    public DbSqlite(Context context, SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getDb() {
        return db;
    }
}
