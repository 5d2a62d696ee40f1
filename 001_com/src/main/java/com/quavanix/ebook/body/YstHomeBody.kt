/*
 * Holds a read-only recommendation list of CardBody plus a reassignable PageBody of CardBody.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class YstHomeBody() : Body() {
    val recommendList: ArrayList<CardBody>? = null

    var pageInfo: PageBody<CardBody>? = null
}
