/*
 * Pairs a nullable text string with an optional list of ImageObject entries, which may itself
 * contain nulls.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.quavanix.ebook.bean.ImageObject

@Keep
@StabilityInferred(parameters = 0)
class HallHtmlBody(
    val text: String?,
    val images: ArrayList<ImageObject?>? = null
) : Body()
