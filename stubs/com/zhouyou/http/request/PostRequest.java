package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxEasyHttp's POST (not served): posts a form with OkHttp; hands the answer's "data" ({"code":0,
 * "data":…}) to onSuccess, or the failure to onError. Disposing cancels it. service.baseUrl replaces base URLs.
 */
public class PostRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private String baseUrl = "";

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public PostRequest cacheMode(CacheMode cacheMode) {
        // The mode is ignored and nothing is cached, whereas RxEasyHttp applies the chosen cache
        // mode to the request.
        return this;
    }

    public PostRequest params(String key, String value) {
        form.add(key, value);
        return this;
    }

    public <T> Disposable execute(SimpleCallBack<T> callBack) {
        Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // A service.baseUrl system property, when set, replaces the base URL given to the request,
        // which RxEasyHttp does not do.
        Call call = CLIENT.newCall(new Request.Builder()
                .url(System.getProperty("service.baseUrl", baseUrl) + url).post(form.build()).build());
        return Observable.<T>create(emitter -> {
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
                if (!response.isSuccessful()) {
                    throw new ApiException("HTTP " + response.code(), null);
                } else if (answer.get("code").getAsInt() != 0) {
                    throw new ApiException(answer.get("msg").getAsString(), null);
                }
                emitter.onNext(new Gson().fromJson(answer.get("data"), type));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess, e -> callBack.onError(
                        e instanceof ApiException ? (ApiException) e : new ApiException(String.valueOf(e), e)));
    }
}
