// Stand-in for EaseIMKit's EaseCommonUtils (com.hyphenate.easeui.utils).
package com.hyphenate.easeui.utils;

public class EaseCommonUtils {
    /** True when the text is a positive whole number (milliseconds since the epoch). */
    public static boolean isTimestamp(String text) {
        try {
            return Long.parseLong(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
