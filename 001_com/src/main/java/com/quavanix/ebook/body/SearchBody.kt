/*
 * A search result holding a nullable user list and a paged card list.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

/**
 * 类的功能描述：搜索
 */
@Keep
class SearchBody : Body() {

    val userList: ArrayList<UserBody>? = null
    var pageInfo: PageBody<CardBody>? = null

}
