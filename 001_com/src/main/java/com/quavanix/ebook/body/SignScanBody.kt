/*
 * Holds a sign scan result. userId, signTime and userName have no defaults, so every caller must
 * pass them.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class SignScanBody(
    val objId: Long = 0,
    val signStatus: Long = 0,
    val signTime: String?,
    val userId: Long,
    val userName: String?
) :
    Body()
