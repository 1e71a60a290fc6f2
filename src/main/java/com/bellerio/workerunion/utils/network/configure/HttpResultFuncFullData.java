package com.bellerio.workerunion.utils.network.configure;

import rx.functions.Func1;

/**
 * @see HttpResultFunc
 * 不用拆解服务器返回的数据，call 返回的就是 rx 接收的类型
 */
public class HttpResultFuncFullData<T> implements Func1<T, T> {

    /**
     * Identity mapping, so the subscriber receives the complete response object, code and message
     * included, not just its data part.
     */
    @Override
    public T call(T httpResult) {
        return httpResult;
    }
}
