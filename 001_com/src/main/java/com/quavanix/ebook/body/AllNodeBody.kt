/*
 * Groups nodes into three nullable lists, and only normalNodes can be reassigned from outside.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class AllNodeBody : Body() {
    var videoSubNodes: ArrayList<NodeBody>? = null
        private set
    var userNodes: ArrayList<NodeBody>? = null
        private set
    var normalNodes: ArrayList<NodeBody>? = null
}
