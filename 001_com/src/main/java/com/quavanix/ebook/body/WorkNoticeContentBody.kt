/*
 * Describes one notice entry: five read-only strings that default to empty, plus a mutable status
 * and a mutable cardMode that defaults to -1.
 */
package com.quavanix.ebook.body

class WorkNoticeContentBody : Body() {
    val createTime: String = ""
    val noticeId: String = ""
    val procId: String = ""
    val title: String = ""
    val url: String = ""
    var status: Int = 0
    var cardMode: Int = -1
}
