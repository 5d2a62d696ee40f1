/*
 * Carries a bucket, endpoint and image and video name prefixes, all nullable with null defaults.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(0)
class OssInfoBody(
    val bucket: String? = null,
    val endPoint: String? = null,
    val imgNamePre: String? = null,
    val videoNamePre: String? = null
) : Body()
