/*
 * Contract pairing a view that reports errors with a view model that is attached and detached.
 */
package com.bellerio.workerunion.interfaces;

public interface BaseContract {

    interface View {
        void onError(int code, String msg);
    }

    interface ViewModel<T> {
        void attachView(T view);

        void detachView();
    }


}
