// Stand-in for the iFlytek recogniser's init callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
