/*
 * Models one comment message with author name and info, floor, times, the object it refers to, and
 * an optional quoted message of the same type.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class MsgBody(
    val commentId: String?,
    val content: String?,
    val createTime: String?,
    val floor: String?,
    val objInfo: CardBody?,
    val objectType: Int,
    val pubTime: String?,
    val quoteInfo: MsgBody?,
    val userName: String?,
    val userInfo: UserBody?
) : Body() {
}
