// Stand-in for the iFlytek speech SDK global settings.
package com.iflytek.cloud;

public class Setting {
    static boolean locationEnable = true;

    public static void setLocationEnable(boolean enable) {
        locationEnable = enable;
    }
}
