/*
 * Stores login and app state in one private SharedPreferences file, opened through the app context
 * on every call. Strings are written through put and read back as "" when the key is missing;
 * booleans are written through put or putEyeShow. Every write is applied asynchronously with
 * apply.
 */
package com.bellerio.workerunion.utils.universally;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellerio.workerunion.App;

/**
 * 本地存储
 */
public final class SpUtil {
    private static final String FILE_NAME = "worker_union_sp";
    private static final String TOKEN_KEY = "tokenKey";
    private static final String TOKEN_VALUE = "tokenValue";
    private static final String USER_NO = "userNo";
    private static final String HUAN_XIN_ID = "huanXinId";
    private static final String HUAN_XIN_PWD = "huanXinPwd";
    private static final String IDENTITY = "identity";
    private static final String SELECTED_GROUP_NO = "selectedGroupNo";
    private static final String SELECTED_GROUP_NAME = "selectedGroupName";
    private static final String JI_GONG_LEADER_NO = "jiGongLeaderNo";
    private static final String JI_GONG_LEADER_NAME = "jiGongLeaderName";
    private static final String LEADER_NO = "leaderNo";
    private static final String LEADER_NAME = "leaderName";
    private static final String EYE_SHOW = "eyeShow";

    private static SharedPreferences sp() {
        // getSharedPreferences returns the same cached object for the same name, so calling it
        // each time is cheap.
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A missing key reads as the empty string, never null.
        return sp().getString(key, "");
    }

    /**
     * Values are booleans or strings, as the callers put them.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Anything that is not a Boolean is cast to String, so an Integer would throw
        // ClassCastException; a null value is stored as a null string, which removes the key.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk in the background, so a read made right
        // after sees the new value.
        editor.apply();
    }

    /**
     * Returns the stored value typed like the default.
     */
    public static Object get(String key, Object defaultValue) {
        // A Boolean default reads a boolean; anything else, null included, reads a string, so a
        // key must be read with the same type it was written with.
        if (defaultValue instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) defaultValue);
        }
        return sp().getString(key, (String) defaultValue);
    }

    //token
    public static void putTokenKey(String tokenKey) {
        put(TOKEN_KEY, tokenKey);
    }

    public static String getTokenKey() {
        return getString(TOKEN_KEY);
    }

    public static void putTokenValue(String tokenValue) {
        put(TOKEN_VALUE, tokenValue);
    }

    public static String getTokenValue() {
        return getString(TOKEN_VALUE);
    }

    public static void clearTokenData() {
        // Removes both token entries in one edit, so the request interceptor stops adding the
        // header from the next call onward.
        sp().edit().remove(TOKEN_KEY).remove(TOKEN_VALUE).apply();
    }

    //用户编号
    public static void putUserNo(String userNo) {
        put(USER_NO, userNo);
    }

    public static String getUserNo() {
        return getString(USER_NO);
    }

    //环信
    public static void putHuanXinId(String huanXinId) {
        put(HUAN_XIN_ID, huanXinId);
    }

    public static String getHuanXinId() {
        return getString(HUAN_XIN_ID);
    }

    public static void putHuanXinPwd(String huanXinPwd) {
        put(HUAN_XIN_PWD, huanXinPwd);
    }

    public static String getHuanXinPwd() {
        return getString(HUAN_XIN_PWD);
    }

    //身份 worker:工人 leader:班组长
    public static String getIdentity() {
        // Defaults to "worker" when nothing is stored.
        return sp().getString(IDENTITY, "worker");
    }

    public static boolean isLeader() {
        return "leader".equals(getIdentity());
    }

    public static void changeIdentity() {
        // Flips between the two values; with nothing stored, the first call saves "leader".
        put(IDENTITY, isLeader() ? "worker" : "leader");
    }

    //选中的项目
    public static void putSelectedGroupNo(String groupNo) {
        put(SELECTED_GROUP_NO, groupNo);
    }

    public static String getSelectedGroupNo() {
        return getString(SELECTED_GROUP_NO);
    }

    public static void putSelectedGroupName(String groupName) {
        put(SELECTED_GROUP_NAME, groupName);
    }

    public static String getSelectedGroupName() {
        return getString(SELECTED_GROUP_NAME);
    }

    //记工选择的班组长
    public static void putJiGongLeaderNo(String leaderNo) {
        put(JI_GONG_LEADER_NO, leaderNo);
    }

    public static String getJiGongLeaderNo() {
        return getString(JI_GONG_LEADER_NO);
    }

    public static void putJiGongLeaderName(String leaderName) {
        put(JI_GONG_LEADER_NAME, leaderName);
    }

    public static String getJiGongLeaderName() {
        return getString(JI_GONG_LEADER_NAME);
    }

    //班组长
    public static void putLeaderNo(String leaderNo) {
        put(LEADER_NO, leaderNo);
    }

    public static void putLeaderName(String leaderName) {
        put(LEADER_NAME, leaderName);
    }

    //是否显示工钱
    public static void putEyeShow(boolean show) {
        put(EYE_SHOW, show);
    }

    public static boolean getIsShowEye() {
        // Defaults to true, so wages show until putEyeShow(false) is called.
        return sp().getBoolean(EYE_SHOW, true);
    }
}
