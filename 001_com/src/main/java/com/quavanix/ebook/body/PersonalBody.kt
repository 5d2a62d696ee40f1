/*
 * Bundles deputy, user and share info with a CommentBody page, each nullable and null by default.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(0)
@Keep
class PersonalBody(
    val deputyInfo: DeputyBody? = null,
    val pageInfo: PageBody<CommentBody>? = null,
    val userInfo: UserBody? = null,
    val shareInfo: ShareBody? = null
) : Body()
