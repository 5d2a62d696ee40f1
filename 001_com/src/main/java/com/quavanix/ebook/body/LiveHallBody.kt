/*
 * Groups a list of content entries with an optional publication date; it is not Parcelable.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class LiveHallBody(
    val contentList: ArrayList<LiveHallContentBody>,
    val pubDate: String?
) : Body() {
}
