package cn.bratetia.http.utils

import androidx.collection.ArrayMap
import calladapter.CallAdapterFactories
import log.Logger
import com.facebook.stetho.okhttp3.StethoInterceptor
import converter.ConverterFactories
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * OkHttp3 封装
 */
object OkHttpUtil {

    /**
     * These are in seconds when getOkHttpBuilder is called with its default timeUnit.
     */
    private const val CONNECT_TIME_OUT = 30L
    private const val WRITE_TIME_OUT = 30L
    private const val READ_TIME_OUT = 60L

    /**
     * 创建Api Service 实体类
     * 建议：services统一维护。
     * @param T 范型，类参数
     * @param services service集合，不能为null
     * @param retrofit retrofit 不能为null
     * @param clazz clazz 不能为null
     * @return  [T]
     */
    fun <T> create(services: ArrayMap<String, Any>?, retrofit: Retrofit?, clazz: Class<T>?): T {
        // Each null check throws IllegalStateException with its message before any lookup or
        // creation.
        checkNotNull(services) { "services cache is null, must initialization" }
        checkNotNull(retrofit) { "retrofit is null, must build, @see [method getRetrofit]" }
        checkNotNull(clazz) { "clazz is null" }
        require(clazz.isInterface) { "clazz must is interface" }
        // The cache key is the simple class name only, not the full name. The first service
        // created under a name is returned for every later call with that name.
        val className: String = clazz.simpleName
        return if (services.containsKey(className)) {
            services[className] as T
        } else {
            // Created once per name, then stored in the caller's map and reused.
            val api = retrofit.create(clazz)
            services[className] = api as Any
            api
        }
    }

    /**
     * Create new [OkHttpClient.Builder]
     * @param connectTimeOut Time out.
     * @param writeTimeOut write time out
     * @param readTimeOut read time out
     * @param timeUnit time unit,defaults to [TimeUnit.SECONDS]
     * @param interceptorSet define interceptors
     * @return [OkHttpClient.Builder]
     */
    fun getOkHttpBuilder(
        connectTimeOut: Long = CONNECT_TIME_OUT,
        writeTimeOut: Long = WRITE_TIME_OUT,
        readTimeOut: Long = READ_TIME_OUT,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        interceptorSet: ArrayList<Interceptor>? = null
    ): OkHttpClient.Builder {
        // Caller interceptors are added first, so the logging interceptor sees the request after
        // they have changed it.
        val builder = OkHttpClient.Builder().apply {
            interceptorSet?.forEach {
                addInterceptor(it)
            }
            // The logging level is BODY, so full request and response bodies go to Logger.
            addInterceptor(loggingInterceptor)
            connectTimeout(connectTimeOut, timeUnit)
            writeTimeout(writeTimeOut, timeUnit)
            readTimeout(readTimeOut, timeUnit)
            //facebook 开发chrome调试工具
            addNetworkInterceptor(
                StethoInterceptor()
            )
        }
        return builder
    }

    /***
     * Create new [Retrofit.Builder]
     * @param baseUrl base url.
     * @param okHttpClient okHttpClient,defaults to [getOkHttpBuilder].[OkHttpClient.Builder.build]
     * @param converterFactorySet factory interface for creating converters for request bodies.,
     * default,[ConverterFactories]
     * @param callAdapterFactorySet default [CallAdapterFactories].[CallAdapterFactories.create]
     * @return [Retrofit.Builder]
     */
    fun getRetrofitBuilder(
        baseUrl: String?,
        okHttpClient: OkHttpClient? = getOkHttpBuilder().build(),
        converterFactorySet: ArrayList<Converter.Factory>? = arrayListOf(ConverterFactories.create()),
        callAdapterFactorySet: ArrayList<CallAdapter.Factory>? = arrayListOf(CallAdapterFactories.create())
    ): Retrofit.Builder {
        // The default okHttpClient builds a new OkHttpClient on every call that omits it. Pass a
        // shared one to reuse its pools.
        checkNotNull(baseUrl) { "baseUrl is is null" }
        checkNotNull(okHttpClient) { "OkHttpClient is is null" }
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            // Retrofit tries converter and call adapter factories in the order they were added, so
            // list order decides which one handles a type.
            converterFactorySet?.forEach {
                addConverterFactory(it)
            }
            callAdapterFactorySet?.forEach {
                addCallAdapterFactory(it)
            }
            client(okHttpClient)
        }
    }

    /**
     * HttpLoggingInterceptor
     */
    private val loggingInterceptor: HttpLoggingInterceptor = run {
        val httpLoggingInterceptor = HttpLoggingInterceptor {
            Logger.log("Okhttp", "$it")
        }
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        httpLoggingInterceptor
    }
}
