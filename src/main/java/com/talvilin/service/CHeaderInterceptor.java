/*
 * An OkHttp interceptor that puts the version code, version name and app type given at
 * construction onto each outgoing request before passing it down the chain.
 */
package com.talvilin.service;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server on every request which app and version is calling.
 */
public class CHeaderInterceptor implements Interceptor {

    private final int mVersionCode;
    private final String mVersionName;
    private final String mAppType;

    public CHeaderInterceptor(int versionCode, String versionName, String appType) {
        mVersionCode = versionCode;
        mVersionName = versionName;
        mAppType = appType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing value of the same name instead of adding a second header.
        return chain.proceed(chain.request().newBuilder()
                .header("X-App-Version-Code", String.valueOf(mVersionCode))
                .header("X-App-Version-Name", mVersionName)
                .header("X-App-Type", mAppType)
                .build());
    }
}
