/*
 * Gives process-wide access to a private SQLite file holding three tables: category/area entries,
 * chat users and downloaded-file records. The first initialization call opens or creates the file,
 * builds a DAO for each entity over one shared DbSqlite, and creates each table. getInstance then
 * returns that same object. Each public method forwards to one DAO with a fixed where clause, and
 * deleteTimeOutRecord prunes rows by their create_time.
 */
package com.bellerio.workerunion.utils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bellerio.workerunion.model.me.DownFileEntity;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.utils.database.parts.DaoFactory;
import com.bellerio.workerunion.utils.database.parts.DbSqlite;
import com.bellerio.workerunion.utils.database.parts.IBaseDao;
import com.bellerio.workerunion.utils.universally.LogUtil;
import com.bellerio.workerunion.widget.selectview.model.CategoryEntity;

import java.util.List;

public class SqlDataUtil {
    /**
     * Stays null until initialization runs; before that, getInstance returns null and the first
     * DAO call through it would fail.
     */
    private static SqlDataUtil sqlDataUtil;
    private IBaseDao<CategoryEntity> categoryDao;
    private IBaseDao<ChatUserEntity> userDAO;
    private IBaseDao<DownFileEntity> fileDao;

    /**
     * Private, so instances only come from initialization; the three createTable calls run each
     * time an instance is built.
     */
    private SqlDataUtil(Context context) {
        String path = "worker_union_app_data.db";
        SQLiteDatabase db = context.openOrCreateDatabase(path, Context.MODE_PRIVATE, null);
        DbSqlite dbSqlite = new DbSqlite(context, db);
        categoryDao = DaoFactory.createGenericDao(dbSqlite, CategoryEntity.class);
        categoryDao.createTable();

        userDAO = DaoFactory.createGenericDao(dbSqlite, ChatUserEntity.class);
        userDAO.createTable();

        fileDao = DaoFactory.createGenericDao(dbSqlite, DownFileEntity.class);
        fileDao.createTable();
    }

    /**
     * Later calls ignore their context and return the first instance.
     */
    public static SqlDataUtil initialization(Context context) {
        if (null == sqlDataUtil) {
            sqlDataUtil = new SqlDataUtil(context);
        }
        return sqlDataUtil;
    }

    public static SqlDataUtil getInstance() {
        return sqlDataUtil;
    }

    //=================================================本地数据库操作=========================================================
    //保存对象
    public void saveItem(CategoryEntity categoryEntity) {
        categoryDao.insert(categoryEntity);
    }

    //批量保存
    public void saveItemBatch(List<CategoryEntity> categoryEntities) {
        categoryDao.batchInsert(categoryEntities);
    }

    //本地按上级ID查找地区
    public List<CategoryEntity> getAreasBySuperId(String superId) {
        // Matches superId exactly and returns only the four listed columns.
        return categoryDao.query(new String[]{"superId", "key", "create_time", "value"}, " superId = ?", new String[]{superId}, "");
    }

    //本地查找地区
    public List<CategoryEntity> getItemBySuperId(String superId) {
        // The argument is wrapped in percent signs, so this matches any superId containing it; for
        // example, "11" matches both "110" and "211".
        return categoryDao.query(new String[]{"superId", "key", "create_time", "value"}, " superId like ?", new String[]{"%" + superId + "%"}, "");
    }

    //删除超时数据
    public void deleteTimeOutRecord() {
        try {
            // The cutoff is now minus the age in milliseconds. Two days is 172,800,000, which fits
            // in an int. Each count returned by delete is logged.
            LogUtil.error("本地数据库->地区数据删除数量:[" + categoryDao.delete("create_time<?", System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 2 + "") + "]");//2天
            LogUtil.error("本地数据库->用户数据删除数量:[" + userDAO.delete("create_time<?", System.currentTimeMillis() - 1000 * 60 * 60 * 24 + "") + "]");//1天
            // Thirty days is 2,592,000,000 ms, which is above the int maximum, so the 1000L makes
            // the product a long instead of overflowing.
            LogUtil.error("本地数据库->用户数据删除数量:[" + fileDao.delete("create_time<?", System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 30 + "") + "]");//30天
        } catch (Exception e) {
            LogUtil.error("本地数据库->删除失败出现异常[" + e.toString() + "]");
        }
    }

    //存入下载文件
    public void saveFile(DownFileEntity downFileEntity) {
        LogUtil.error("本地缓存: 存入" + (long) fileDao.insert(downFileEntity) + " 条下载记录");
    }

    //删除下载文件
    public void deleteFile(String url) {
        LogUtil.error("本地缓存: 删除" + (long) fileDao.delete("url=?", url) + " 条下载记录");

    }

    //通过url获取文件地址
    public DownFileEntity getFileByUrl(String url) {
        // Returns the first row whose url equals the argument, with only name, local and url
        // filled.
        return fileDao.queryFirstRecord(new String[]{"name", "local", "url"}, "url=?", url);
    }

    //文件列表
    public List<DownFileEntity> getFileList() {
        return fileDao.queryAll();
    }

    //存入用户
    public void saveUser(ChatUserEntity user) {
        userDAO.insert(user);
    }

    //查询用户列表
    public List<ChatUserEntity> getUserList() {
        return userDAO.queryAll();
    }

    //通过用户ID查找用户
    public ChatUserEntity getUserByUserId(String userId) {
        // The lookups by userUniqueNo and by thirdPartyUserId read the same five columns.
        return userDAO.queryFirstRecord(new String[]{"userUniqueNo", "headImg", "thirdPartyUserId", "name", "create_time"}, "userUniqueNo=?", userId);
    }

    //通过用户名查找用户
    public ChatUserEntity getUserByUsername(String userName) {
        return userDAO.queryFirstRecord(new String[]{"userUniqueNo", "headImg", "thirdPartyUserId", "name", "create_time"}, "thirdPartyUserId=?", userName);
    }

    //通过用户ID更新用户
    public int updateUserByUserId(ChatUserEntity user, String userId) {
        // Returns the count from the DAO update for rows with that userUniqueNo.
        return userDAO.update(user, "userUniqueNo=?", userId);
    }
    //通过用户名更新用户
    public int updateUserByUserName(ChatUserEntity user, String userName) {
        return userDAO.update(user, "thirdPartyUserId=?", userName);
    }
}
