/*
 * Converts any Throwable from an HTTP call into an ApiException that carries a numeric code, a
 * user-facing message and a service flag, and reports whether a parsed result counts as OK. One
 * lazily built instance owns a map from codes 4096–4108 to default messages. handleException reads
 * its messages from that map, so a text replaced through setExceptionMessage shows up in later
 * conversions. Callers reach the instance through get().
 */
package cn.bratetia.http.exception

import android.net.ParseException

import androidx.collection.ArrayMap

import cn.bratetia.http.model.IResult

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import kotlin.LazyThreadSafetyMode

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

class ApiFactory private constructor() {
    /**
     * Shared by every caller of the single instance; the entries filled in init stay as defaults
     * until setExceptionMessage overwrites them.
     */
    private val messages: ArrayMap<Int, String> = ArrayMap()

    init {
        messages[4096] = "未知错误，请联系客服"
        messages[4097] = "数据解析是啊比，，请稍后重试"
        messages[4098] = "网络连接中断"
        messages[4099] = "连接协议错误，请稍后重试"
        messages[4100] = "证书验证失败，请稍后重试"
        messages[4101] = "网络连接超时，请稍后重试"
        messages[4102] = "网络连接异常，请稍后重试"
        messages[4103] = "数据转换失败，请稍后重试"
        messages[4104] = "请求已经取消"
        messages[4105] = "未知网络请求，请稍后重试"
        messages[4106] = "NullPointerException"
        messages[4107] = "网络连接中断，请检查网络设置"
        messages[4108] = "服务异常，请联系客服"

    }

    companion object {
        /**
         * With SYNCHRONIZED lazy init, the first get() from any thread builds the instance, and
         * every later call returns that same object.
         */
        private val instance: ApiFactory by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiFactory() }

        fun get(): ApiFactory {
            return instance
        }
    }

    /**
     * An ApiException is returned unchanged, so converting twice does no harm. Any other throwable
     * is tested against the branches in order and wrapped with the original as its cause.
     * SSLHandshakeException is an IOException but not a SocketException, so it reaches its own
     * branch rather than the first one.
     */
    fun handleException(throwable: Throwable?): ApiException {
        if (throwable is ApiException) return throwable
        val ex: ApiException = if (throwable is HttpException
            || throwable is ConnectException
            || throwable is SocketException
        ) {
            // Transport and HTTP status failures are one of only two cases marked service = false;
            // the UnknownHostException branch is the other.
            ApiException(4098, messages[4098], throwable).apply {
                service = false
            }
        } else if (throwable is JsonParseException
            || throwable is JSONException
            || throwable is JsonSyntaxException
            || throwable is NotSerializableException
            || throwable is ParseException
        ) {
            ApiException(4097, messages[4097], throwable).apply {
                service = true
            }
        } else if (throwable is ClassCastException) {
            ApiException(4103, messages[4103], throwable).apply {
                service = true
            }
        } else if (throwable is SSLHandshakeException) {
            ApiException(4100, messages[4099], throwable).apply {
                service = true
            }
        } else if (throwable is ConnectTimeoutException || throwable is SocketTimeoutException) {
            ApiException(4101, messages[4101], throwable).apply {
                service = true
            }
        } else if (throwable is UnknownHostException) {
            ApiException(4105, messages[4105], throwable).apply {
                service = false
            }
        } else if (throwable is NullPointerException) {
            ApiException(4106, messages[4106], throwable).apply {
                service = true
            }
        } else {
            // Anything unmatched, including a null throwable, becomes 4096.
            ApiException(4096, messages[4096], throwable).apply {
                service = true
            }
        }
        return ex
    }

    /**
     * 设置code对应的异常message
     */
    fun setExceptionMessage(@ApiCode code: Int, message: String?) {
        // A null message is stored as an empty string.
        messages[code] = message ?: ""
    }

    /**
     * 根据code获取对应的异常message
     */
    fun getExceptionMessage(@ApiCode code: Int): String {
        // A code with no entry yields an empty string rather than null.
        return messages[code] ?: ""
    }

    /**
     * 判断是否为经过转化的异常
     *
     * @param throwable [Throwable]
     * @return boolean
     */
    fun isApiException(throwable: Throwable?): Boolean {
        return throwable is ApiException
    }

    /**
     * 根据[IResult]解析是否为`true`业务逻辑
     *
     * @param absApiResult [IResult]
     * @return boolean
     */
    fun isOK(absApiResult: IResult<*>?): Boolean {
        // A null result counts as not OK.
        return absApiResult?.isOk ?: false
    }
}
