/*
 * Holds a paged list of followed users that any code can replace, and a recommended-user list that
 * only this class can set.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class MyFollowBody : Body() {
    var pageInfo: PageBody<UserBody>? = null
    var followRecommendUserList: ArrayList<UserBody>? = null
        private set
}
