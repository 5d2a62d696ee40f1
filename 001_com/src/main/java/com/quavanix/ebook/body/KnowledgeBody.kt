/*
 * Holds a replaceable page of CardBody items and a read-only watching list, both null by default.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class KnowledgeBody : Body() {
    var pageInfo: PageBody<CardBody>? = null

    val watching: ArrayList<CardBody>? = null
}
