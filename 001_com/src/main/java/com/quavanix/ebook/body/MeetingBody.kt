/*
 * Wraps one meeting's details with a sign-in count and an optional list of scan records,
 * defaulting to 0 and null.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class MeetingBody(
    val meeting: MeetingContentBody?,
    val signCount: Int = 0,
    val signList: java.util.ArrayList<SignScanBody>? = null
) : Body() {
}
