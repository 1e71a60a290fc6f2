/*
 * Result callback with no payload, signalling only success or failure.
 */
package com.bellerio.workerunion.interfaces;

public interface UniversallyCallBack {

    void onSuccess();

    void onFail();
}
