/*
 * Holds a deputy's delegation, party, number, work position and work location as read-only
 * nullable strings; not Parcelable.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class DeputyBody(
    val delegation: String?,
    val party: String?,
    val representativeNo: String?,
    val workAddress: String?,
    val workPosition: String?,
    val workZipcode: String?
) : Body()
