/*
 * Same shape as FollowBody, except pageInfo has a public setter, so outside code can replace the
 * page.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class FollowUserNewsBody : Body() {
    var followUserList: ArrayList<UserBody?>? = null
        private set

    var pageInfo: PageBody<CardBody?>? = null

    var recommendUserList: ArrayList<UserBody?>? = null
        private set
}
