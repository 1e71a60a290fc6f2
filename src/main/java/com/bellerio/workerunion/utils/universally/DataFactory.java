/*
 * Static helpers shared across the app. They read a file into bytes, build display text (avatar
 * initials, identity and status labels, cleaned-up error messages, slash-joined lists), format
 * numbers and dates, and map Chinese category labels to server codes. Chat user lookup checks the
 * local database first and falls back to a server request only when nothing is found. That
 * request's result arrives later through the caller's Observer, not through the return value.
 * Label methods resolve string resources through App, so the application must be initialised; no
 * state is kept between calls, and date formatters are created per call.
 */
package com.bellerio.workerunion.utils.universally;

import android.text.TextUtils;

import com.bellerio.workerunion.App;
import com.bellerio.workerunion.R;
import com.bellerio.workerunion.model.message.ChatUserEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.model.work.KeyValueEntity;
import com.bellerio.workerunion.model.work.WorkerType;
import com.bellerio.workerunion.utils.database.SqlDataUtil;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observer;

public class DataFactory {

    /**
     * Copies the whole file into memory one byte at a time and returns null if opening or reading
     * throws; the finally block closes the file stream on both paths.
     */
    public static byte[] inputStreamToByte(String filePath) {
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            LogUtil.error("创建的byte[]" + imgdata.length);
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Returns the first character of a non-empty nickname, or a fixed placeholder character when
     * the nick is null or empty.
     */
    public static String getAvatarText(String nick) {
        if (!TextUtils.isEmpty(nick)) {
            if (nick.length() == 1) {
                return nick;
            }
            return nick.substring(0, 1);
        }
        return "先";
    }

    //通过环信ID获得聊天用户信息
    public static ChatUserEntity getUserInfoByHXId(String hxUserName) {
        ChatUserEntity chatUserEntity = SqlDataUtil.getInstance().getUserByUsername(hxUserName);
        LogUtil.error("数据库中查找: " + (chatUserEntity == null ? "没有查找到数据" : chatUserEntity.toString()));
        if (chatUserEntity != null) {
            return chatUserEntity;
        }
        return null;
    }

    /**
     * Callers must handle two outcomes: a cached user returned at once, or null now with the
     * server result delivered to observer later.
     */
    public static ChatUserEntity getUserInfoByHXId(String hxUserName, Observer<ResultEntity<ChatUserEntity>> observer) {
        ChatUserEntity chatUserEntity = SqlDataUtil.getInstance().getUserByUsername(hxUserName);
        LogUtil.error("数据库中查找: " + (chatUserEntity == null ? "没有查找到数据" : chatUserEntity.toString()));
        if (chatUserEntity != null) {
            return chatUserEntity;
        }
        LogUtil.error("数据库未查找到目标数据，去服务器获取");
        //本地没有，从服务器获取，结果交给observer
        getUserInfo(hxUserName, observer);
        return null;

    }

    /**
     * Sends the name under the thirdPartyUserId request parameter.
     */
    private static void getUserInfo(String username, Observer<ResultEntity<ChatUserEntity>> observer) {
        Map<String, Object> p = new HashMap<>();
        p.put("thirdPartyUserId", username);
        ServiceUtil.getInstance().getChatUserInfoByHXID(p, observer);
    }

    /**
     * Takes the message, or toString when it is empty, and replaces anything that looks technical
     * with a generic failure text. For example, "HTTP 404" contains "40" and "Timeout after 50s"
     * contains "50", so both become the generic text.
     */
    public static String getExceptionMessage(Throwable e) {
        String msg = e.getMessage();
        if (isEmpty(msg)) {
            msg = e.toString();
        }
        msg = TextUtils.isEmpty(msg) ? "加载失败" : msg;
        if (msg.contains("com.bellerio.workerunion") || msg.contains("Exception")
                || msg.contains("40") || msg.contains("50") || msg.contains("Http")) {
            msg = "加载失败";
        }
        return msg;
    }

    /**
     * Removes only the space character; tabs and other whitespace stay. A null or empty input
     * yields an empty string.
     */
    public static String getTextReplaceSpace(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replace(" ", "");
    }

    /**
     * The role strings worker and leader map to their labels, optionally preceded by the identity
     * tag; any other value, including null, gives an empty string.
     */
    public static String getIdentityName(String identityType, boolean hasPrefix) {

        if ("worker".equals(identityType)) {
            return (hasPrefix ? App.getStringById(R.string.record_identity_tag) : "")
                    + App.getStringById(R.string.record_identity_1);
        } else if ("leader".equals(identityType)) {
            return (hasPrefix ? App.getStringById(R.string.record_identity_tag) : "") + App.getStringById(R.string.record_identity_2);
        }
        return "";
    }

    /**
     * Same mapping without a prefix, using the role stored through SpUtil.
     */
    public static String getIdentityName() {

        String identityType = SpUtil.getIdentity();
        if ("worker".equals(identityType)) {
            return App.getStringById(R.string.record_identity_1);
        } else if ("leader".equals(identityType)) {
            return App.getStringById(R.string.record_identity_2);
        }
        return "";
    }

    /**
     * Upper-cases the first character and uses it as an index letter only when it is A to Z. For
     * example, "bob" gives B, while a name starting with a digit or a Chinese character gives #.
     * An empty name makes substring throw.
     */
    public static String getSortkey(String cname) {
        String sortkey = "#";
        final String key = cname.substring(0, 1).toUpperCase();
        if (key.matches("[A-Z]")) {
            sortkey = key;
        }
        return sortkey;
    }

    /**
     * 获得一位小数
     */
    public static String getFloatWith1Point(float number) {
        // Zero returns "0" rather than "0.0". Other values use DecimalFormat's default HALF_EVEN
        // rounding and the default locale's separator, so 1.25f gives 1.2.
        if (0 == number) {
            return "0";
        }
        DecimalFormat format = new DecimalFormat("0.0");
        return format.format(number);
    }

    /**
     * 获得两位小数
     */
    public static String getFloatWith2Point(float number) {
        // Same zero rule; for example, 3.5f gives 3.50.
        if (0 == number) {
            return "0";
        }
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(number);
    }

    /**
     * Double overload with the same zero rule and pattern.
     */
    public static String getFloatWith2Point(double number) {
        if (0 == number) {
            return "0";
        }
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(number);
    }

    /**
     * Each isEmpty overload treats null and zero length alike, so callers need no separate null
     * check.
     */
    public static boolean isEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(String string) {
        return TextUtils.isEmpty(string);
    }

    public static boolean isEmpty(String[] stringAry) {
        if (null == stringAry || stringAry.length == 0) {
            return true;
        }
        return false;
    }

    public static String getString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Codes 1 to 3 map to status strings. A null or empty code gives a fixed placeholder text, and
     * any other code gives the page_ta7 string.
     */
    public static String getWorkStatusString(String workStatus) {
        if (TextUtils.isEmpty(workStatus)) {
            return "暂无状态";
        }
        switch (workStatus) {
            case "1":
                return App.getStringById(R.string.work_status_1);
            case "2":
                return App.getStringById(R.string.work_status_2);
            case "3":
                return App.getStringById(R.string.work_status_3);
            default:
                return App.getStringById(R.string.page_ta7);
        }
    }

    /**
     * Unlike the other getIdentityName overloads, a null, empty or unknown code falls back to the
     * id_worker label instead of an empty string.
     */
    public static String getIdentityName(String identityType) {
        if (!TextUtils.isEmpty(identityType)) {
            switch (identityType) {
                case "1":
                    return App.getStringById(R.string.id_worker);
                case "2":
                    return App.getStringById(R.string.id_grouper);
                case "3":
                    return App.getStringById(R.string.id_company);
                case "9":
                    return App.getStringById(R.string.id_other);
            }
        }
        return App.getStringById(R.string.id_worker);
    }

    /**
     * Each non-null entry is prefixed with a slash, and the single leading slash is cut at the
     * end. For example, values A and B give A/B, and an empty list gives "".
     */
    public static String getStringFromKeyValueList(List<KeyValueEntity> valueList) {
        String s = "";
        if (valueList == null) {
            return "";
        }
        for (KeyValueEntity value : valueList) {
            if (value != null) {
                s += "/" + value.getValue();
            }
        }
        s = s.length() > 0 ? s.substring(1) : s;
        return s;
    }

    /**
     * Same join, over WorkerType names.
     */
    public static String getStringFromWorkerTypeList(List<WorkerType> valueList) {
        String s = "";
        if (valueList == null) {
            return "";
        }
        for (WorkerType value : valueList) {
            if (value != null) {
                s += "/" + value.getName();
            }
        }
        s = s.length() > 0 ? s.substring(1) : s;
        return s;
    }

    /**
     * Appends a slash after every element, including null ones (written as "null"), then drops the
     * last character. For example, [x, y] builds x/y/ and returns x/y.
     */
    public static String getStringFromStringList(List<String> strList) {
        String s = "";
        if (strList == null) {
            return "";
        }
        for (String value : strList) {
            s += value + "/";
        }
        s = s.length() > 0 ? s.substring(0, s.length() - 1) : s;
        return s;
    }

    /**
     * Array version of the same trailing-slash join.
     */
    public static String getStringFromStringArray(String[] strAry) {
        String s = "";
        if (strAry == null) {
            return "";
        }
        for (String value : strAry) {
            s += value + "/";
        }
        s = s.length() > 0 ? s.substring(0, s.length() - 1) : s;
        return s;
    }

    /**
     * Uses the device's default time zone and locale.
     */
    public static String formatDateTime(long time) {
        Date date = new Date();
        date.setTime(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static String formatCreateDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        date.setTime(time);
        return format.format(date);
    }

    /**
     * Sorts a timestamp into buckets counted back from local midnight. Under a minute ago gives
     * the just-now text, earlier today gives HH:mm, and the previous two days get their own words.
     * Anything older is shown as yyyy/MM/dd.
     */
    public static String getTimeStatus(long time) {
        /**
         * 获得当天0点时间
         * */
        long timesamp = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timesamp);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        // Subtracts the time elapsed since midnight; at 10:30:15 that is (36000 + 1800 + 15) *
        // 1000 = 37815000 ms.
        long mTodayStartMillis = timesamp - ((hour * 60 * 60) + (minute * 60) + second) * 1000;

        // A future timestamp also passes this test, and its negative difference then yields the
        // just-now text.
        if (time >= mTodayStartMillis) {
            long currentTime = System.currentTimeMillis();
            //60S以内
            if ((currentTime - time) < 60 * 1000) {
                return "刚刚";
            }
            //24小时以内
            else if ((currentTime - time) < 24 * 60 * 60 * 1000) {
                String minutes = new SimpleDateFormat("HH:mm", Locale.CHINA).format(time);
                return minutes;
            }
        }
        //昨天
        long mYesterdayStartMillis = mTodayStartMillis - 24 * 60 * 60 * 1000;
        if (time >= mYesterdayStartMillis) {
            return "昨天";
        }

        //前天
        long mBeforeYesterdayMillis = mYesterdayStartMillis - 24 * 60 * 60 * 1000;
        if (time >= mBeforeYesterdayMillis) {
            return "前天";
        }

        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(time);
    }

    /**
     * 将时间格式化为相对时间文字（刚刚、几分钟前、昨天等）
     */
    public static String formatDate(long time) {
        Date date = new Date();
        date.setTime(time);
        if (isThisYear(date)) {
            SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
            if (isToday(date)) {
                int ma = minutesAgo(time);
                if (ma < 60) {
                    if (ma <= 1) {
                        return "刚刚";
                    }
                    return ma + "分钟前";
                } else {
                    return hourFormat.format(date);
                }
            } else {
                if (isYestYesterday(date)) {
                    return "昨天";
                }
                // Other days this year show the month and day.
                SimpleDateFormat sDate = new SimpleDateFormat("MM/dd");
                return sDate.format(date);
            }
        }
        SimpleDateFormat yearformat = new SimpleDateFormat("yy/MM/dd");
        return yearformat.format(date);
    }

    /**
     * Integer division truncates, so 119 seconds counts as 1 minute.
     */
    private static int minutesAgo(long time) {
        return (int) ((System.currentTimeMillis() - time) / 60000);
    }

    /**
     * The deprecated Date getters read fields in the default time zone; only equality is compared,
     * so their 1900-based year offset does not matter.
     */
    private static boolean isToday(Date date) {
        Date today = new Date();
        return (date.getYear() == today.getYear()) && (date.getMonth() == today.getMonth()) && (date.getDate() == today.getDate());
    }

    /**
     * Matches only when the year and month are equal and the day of the month is exactly one less
     * than today's.
     */
    private static boolean isYestYesterday(Date date) {
        Date today = new Date();
        return (date.getYear() == today.getYear()) && (date.getMonth() == today.getMonth())
                && (date.getDate() + 1 == today.getDate());
    }

    private static boolean isThisWeek(Date date) {
        Date today = new Date();
        return (date.getYear() == today.getYear()) && (date.getMonth() == today.getMonth())
                && (today.getDay() - date.getDay() < today.getDay())
                && (today.getDate() - date.getDate() > 0) && (today.getDate() - date.getDate()) < 7;
    }

    private static boolean isThisYear(Date date) {
        Date today = new Date();
        return date.getYear() == today.getYear();
    }

    /**
     * Any label not listed maps to OTHERS, while a null type throws because a switch on a String
     * dereferences it.
     */
    public static String getTransType(String type) {
        switch (type) {
            case "建筑材料":
                return "BUILDING_MATERIALS";
            case "工地废料":
                return "SITE_WASTE";
            case "电动玩具":
                return "ELECTRIC_TOYS";
            case "拼车信息":
                return "CARPOOL_INFO";
            case "建筑资质":
                return "CONSTRUCTION_QUALIFICATION";
            default:
                return "OTHERS";
        }
    }

    /**
     * Same rule as the type mapping: unknown modes give OTHERS, and null throws.
     */
    public static String getTransMode(String model) {
        switch (model) {
            case "回收":
                return "RECYCLE";
            case "出售":
                return "SELL";
            case "出租":
                return "RENT";
            case "求购":
                return "BUYING";
            case "求租":
                return "ASK_FOR_RENT";
            default:
                return "OTHERS";
        }
    }
}
