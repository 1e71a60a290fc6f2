/*
 * An unchecked exception that carries the server's status code string beside its message, so
 * callers can branch on getCode.
 */
package com.bellerio.workerunion.utils.network.configure;

/**
 * 服务器返回的错误状态码
 */
public class ApiException extends RuntimeException {
    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
