/*
 * Holds one issue label and its URL, which only this class can set, plus a selected flag that any
 * code can change.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class MonthlyPdfBody : Body() {
    var issue: String? = null //标签名称
        private set
    var url: String? = null //标签url
        private set
    var selected: Boolean = false
}
