package cn.bratetia.http.model

import androidx.annotation.Keep

/**
 * # 输出结果的模型。
 * ---
 * 由请求ID [requestId]，状态码 [apiCode]，状态信息 [displayMessage]，
 * 是否成功 [isOk]，请求耗时 [nanoTime]，数据 [body] 组成的结果模型。
 */
@Keep
abstract class IResult<T> {

    /**
     * 请求ID
     */
    abstract val requestId: String

    /**
     * 请求状态码
     */
    abstract val apiCode: Int

    /**
     * 请求状态信息
     */
    abstract val displayMessage: String

    /**
     * 请求耗时
     */
    abstract val nanoTime: Long

    /**
     * 请求数据
     */
    abstract val body: T?

    abstract val isOk: Boolean
}
