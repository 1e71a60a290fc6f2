// Stand-in for the Baidu location request options; keeps what is set.
package com.baidu.location;

public class LocationClientOption {
    boolean needLocationDescribe, needAddress;
    int scanSpanMs;

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setScanSpan(int ms) {
        scanSpanMs = ms;
    }
}
