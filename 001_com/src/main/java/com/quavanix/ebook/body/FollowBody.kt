/*
 * Holds followed users, recommended users and one page of CardBody items; every property is
 * read-only from outside and starts null.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class FollowBody : Body() {
    var followUserList: ArrayList<UserBody?>? = null
        private set

    var pageInfo: PageBody<CardBody?>? = null
        private set

    var recommendUserList: ArrayList<UserBody?>? = null
        private set
}
