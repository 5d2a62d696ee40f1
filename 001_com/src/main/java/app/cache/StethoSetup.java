/*
 * Enables Stetho only when BuildFlags reports a debug build: initStetho initialises it for the
 * context, and addStetho adds its network interceptor to an OkHttp builder and returns that
 * builder for chaining.
 */
package app.cache;

import android.content.Context;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import build.BuildFlags;
import okhttp3.OkHttpClient;

public abstract class StethoSetup {

    public static void initStetho(Context appContext) {
        if (BuildFlags.isDebug()) {
            Stetho.initializeWithDefaults(appContext);
        }
    }

    public static OkHttpClient.Builder addStetho(OkHttpClient.Builder builder) {
        if (BuildFlags.isDebug()) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        return builder;
    }

}
