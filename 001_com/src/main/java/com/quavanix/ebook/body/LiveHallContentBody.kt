/*
 * One entry holding a list of HallHtmlBody items, an optional name and a required publish time.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class LiveHallContentBody(val htmlList: ArrayList<HallHtmlBody>, val name: String?,val pubTime:String) : Body() {
}
