/*
 * Holds one draft regulation: id, non-null title and display time, collection window and link,
 * plus mutable isFinish (true unless given) and forwardType.
 */
package com.quavanix.ebook.body

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DraftRegulationBody(
    val id: Long,
    val collectionBeginTime: String?,
    val collectionEndTime: String?,
    val content: String?,
    val displayCollectionTime: String,
    val link: String?,
    val title: String,
    var isFinish: Boolean = true,
    var forwardType: Int
) : Body()
