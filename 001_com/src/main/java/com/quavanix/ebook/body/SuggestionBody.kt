/*
 * Holds one suggestion record as seven nullable strings that other code can read but only this
 * class can assign, and each starts as null.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class SuggestionBody : Body() {

    var createTime: String? = null
        private set

    var proposalId: String? = null
        private set

    var sponsor: String? = null
        private set

    var status: String? = null
        private set

    var term: String? = null
        private set

    var title: String? = null
        private set

    var url: String? = null
        private set

}
