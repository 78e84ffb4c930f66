package com.zhouyou.http.cache.model;

/**
 * Stand-in for RxEasyHttp's cache modes (not served): the stand-in caches nothing.
 */
public enum CacheMode {
    NO_CACHE
}
