/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel.
 */
package com.bellerio.workerunion.utils.universally;

import com.bellerio.workerunion.App;

public class ScreenUtil {
    public static int dp2px(float paramFloat) {
        return (int) (paramFloat * App.getContext().getResources().getDisplayMetrics().density + 0.5F);
    }
}
