package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp's request failure (not served), carrying the reason.
 */
public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
