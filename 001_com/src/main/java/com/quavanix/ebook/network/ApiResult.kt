/*
 * Maps the server's fields onto IResult: requestId is systemTime or empty, apiCode parses code,
 * nanoTime is always 0 and body is data.
 */
package com.quavanix.ebook.network

import androidx.annotation.Keep

import cn.bratetia.http.model.IResult

/**
 * The server's answer wrapper: {"code":"200","desc":...,"systemTime":...,"data":...}. A code of
 * "200" is success; desc is the message the screens show.
 */
@Keep
open class ApiResult<T> : IResult<T>() {
    var code: String? = null
    var desc: String? = null
    var systemTime: String? = null
    var data: T? = null

    override val requestId: String get() = systemTime ?: ""
    /**
     * A code that is null or not a number gives -1. isOk compares the text exactly, so "0200"
     * parses to 200 yet is not ok.
     */
    override val apiCode: Int get() = code?.toIntOrNull() ?: -1
    override val displayMessage: String get() = desc ?: ""
    override val nanoTime: Long get() = 0L
    override val body: T? get() = data
    override val isOk: Boolean get() = code == "200"
}
