/*
 * Pairs a nullable list of term strings with a nullable page of T records.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(0)
@Keep
class PerformDutiesChoiceBody<T> : Body() {
    val termList: ArrayList<String>? = null
    val pageInfo: PageBody<T>? = null
}
