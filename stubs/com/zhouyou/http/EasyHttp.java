package com.zhouyou.http;

import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxEasyHttp (not served): builds POST requests and cancels their subscriptions.
 */
public final class EasyHttp {

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
