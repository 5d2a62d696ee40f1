/*
 * Describes one forwarded statement: its speech ID, the platform name and type, the source link
 * and the forward time. All setters are private.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class StatementBody : Body(){
    // 言论 ID
    var speechId: Long = 0
        private set

    // 转发平台名称
    var name: String? = null
        private set

    // 转发平台类型
    var forwardType: Int = 0
        private set

    // 原文链接
    var link: String? = null
        private set

    // 转发时间
    var pubTime: String? = null
        private set
}
