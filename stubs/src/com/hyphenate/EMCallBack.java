// Stand-in for the Easemob chat SDK's EMCallBack (com.hyphenate): result of login.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
