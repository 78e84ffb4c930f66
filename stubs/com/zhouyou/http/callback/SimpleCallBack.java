package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Stand-in for RxEasyHttp's callback (not served). Its type argument is the type that the
 * answer's "data" is read into; both methods are called on the main thread.
 */
public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(ApiException e);
}
