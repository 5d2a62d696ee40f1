/*
 * Describes one image by id, name, url, author, description, tag, width and height, every field
 * nullable and null by default.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(0)
@Keep
data class PersonalDetailImageBody(
    var author: String? = null,
    var desc: String? = null,
    var height: Int? = null,
    var imageId: Int? = null,
    var imageName: String? = null,
    var tag: String? = null,
    var url: String? = null,
    var width: Int? = null
)
