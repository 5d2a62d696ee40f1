// Stands in for Facebook Stetho's OkHttp hook (com.facebook.stetho:stetho-okhttp3), which the Maven
// registry here does not serve. It passes each call on unchanged (there is no DevTools to report to).
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
