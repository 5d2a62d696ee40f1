package cn.bratetia.http.model

import androidx.annotation.Keep

/**
 * Api Result
 */
@Keep
abstract class AbsApiResult<T> {

    /**
     * 请求 ID
     */
    abstract val requestId: String

    /**
     * 纳秒时间戳
     * @return [Long]
     */
    abstract val nanoTime: Long

    /**
     * Api code
     * @return [Int]
     */
    abstract val apiCode: Int

    /**
     * 用于界面显示的 Api message
     * @return [String]
     */
    abstract val displayMessage: String

    /**
     * api 返回码是否正确
     * @return [Boolean]
     */
    abstract val isOk: Boolean

    /**
     * 标准数据实体
     */
    abstract val body: T
}
