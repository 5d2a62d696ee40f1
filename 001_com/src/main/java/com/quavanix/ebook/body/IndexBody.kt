/*
 * Holds one node and one page of CardBody items, both read-only and null by default.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class IndexBody : Body() {
    val nodeInfo: NodeBody? = null

    val pageInfo: PageBody<CardBody>? = null
}
