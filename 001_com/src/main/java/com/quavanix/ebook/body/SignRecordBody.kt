/*
 * Describes one sign record with its time, status, name and organizer. The strings default to
 * empty.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class SignRecordBody : Body() {
    val signTime: String = ""
    var signStatus: Int = 0
        private set
    val name: String = ""
    val organizer: String = ""
}
