/*
 * Wraps a nullable list of search words returned as a response body.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class ResponseSearchWordBody : Body() {
    val list: ArrayList<SearchWordBody>? = null
}
