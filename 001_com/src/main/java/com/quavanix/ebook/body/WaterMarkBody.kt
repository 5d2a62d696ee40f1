/*
 * Declares a type code and three optional strings, all read-only with 0 or null defaults.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class WaterMarkBody : Body() {
    val type: Int = 0 // 水印类型
    val value: String? = null
    val bigPicValue: String? = null
    val videoSize: String? = null
}
