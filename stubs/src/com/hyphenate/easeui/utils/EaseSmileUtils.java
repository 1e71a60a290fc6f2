// Stand-in for EaseIMKit's EaseSmileUtils (com.hyphenate.easeui.utils): no emoji images, the text as is.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
