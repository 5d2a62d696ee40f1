/*
 * Groups two nullable lists of CardBody, articles and knowledge entries, both read-only and null
 * by default.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class DuKuBody : Body() {
    val articleList: ArrayList<CardBody>? = null

    val knowledgeList: ArrayList<CardBody>? = null
}
