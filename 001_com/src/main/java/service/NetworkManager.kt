/*
 * Every service call goes through check(). It compares the current base URL setting with the one
 * the clients were built for. On a change or on first use it rebuilds both Retrofit instances and
 * empties both service maps. Plain services use one map and Retrofit, cache services the other
 * pair, and both clients share the header interceptor.
 */
package service

import androidx.collection.ArrayMap
import app.AppContext
import cn.bratetia.http.utils.OkHttpUtil
import config.AppConfig
import http.headers.RequestHeaderManager
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's Retrofit services, built once per base URL ([AppConfig.getBaseUrl]) and cached by
 * name. Every request carries the common headers of [RequestHeaderManager]; the cache services
 * also keep answers in an HTTP cache under the app's cache folder.
 */
class NetworkManager private constructor() {
    private var baseUrl: String? = null
    private var retrofit: Retrofit? = null
    private var cacheRetrofit: Retrofit? = null
    private val services = ArrayMap<String, Any>()
    private val cacheServices = ArrayMap<String, Any>()

    /**
     * Copies every pair of the header manager onto the request, replacing any header of the same
     * name; pairs with a null key or value are skipped.
     */
    private val headerInterceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        for ((key, value) in RequestHeaderManager.getInstance().headers) {
            if (key != null && value != null) builder.header(key.toString(), value.toString())
        }
        chain.proceed(builder.build())
    }

    /** Rebuilds the clients when the base URL setting has changed. */
    @Synchronized
    private fun check() {
        val url = AppConfig.getBaseUrl()
        if (url != baseUrl || retrofit == null) {
            baseUrl = url
            // Services built for the old base URL are dropped here, so none of them keeps calling
            // the old address.
            services.clear()
            cacheServices.clear()
            val client: OkHttpClient = OkHttpUtil.getOkHttpBuilder(interceptorSet = arrayListOf(headerInterceptor)).build()
            retrofit = OkHttpUtil.getRetrofitBuilder(url, client).build()
            val cache = Cache(File(AppContext.getContext().cacheDir, "http"), CACHE_SIZE)
            // The cache client is derived from the plain one, so it keeps the same interceptor and
            // settings and only adds the cache.
            cacheRetrofit = OkHttpUtil.getRetrofitBuilder(url, client.newBuilder().cache(cache).build()).build()
        }
    }

    /**
     * Holds the lock across check() and the lookup, so no rebuild can happen between them.
     */
    @Synchronized
    fun <T> create(clazz: Class<T>): T {
        check()
        return OkHttpUtil.create(services, retrofit, clazz)
    }

    fun <T> createService(clazz: Class<T>): T = create(clazz)
    fun <T> getService(clazz: Class<T>): T = create(clazz)
    fun <T> service(clazz: Class<T>): T = create(clazz)
    fun <T> get(clazz: Class<T>): T = create(clazz)

    @Synchronized
    fun <T> getCacheService(clazz: Class<T>): T {
        check()
        return OkHttpUtil.create(cacheServices, cacheRetrofit, clazz)
    }

    companion object {
        /**
         * 10 MiB, that is 10 × 1024 × 1024 = 10485760 bytes.
         */
        private const val CACHE_SIZE = 10L * 1024 * 1024

        @JvmField
        val instance = NetworkManager()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun instance() = instance

        @JvmStatic
        fun getRetrofit() = instance

        @JvmStatic
        fun getRetrofitUtil() = instance

        val client: NetworkManager
            get() = instance
    }
}
