/*
 * Carries pending, notice, customer and total unread message counts, each a Long starting at zero.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class STRDMessageCountBody : Body() {
    /**待处理消息数*/
    val procUnReadCount: Long = 0

    /**系统通知数*/
    val noticeReadCount: Long = 0

    /**客户消息数*/
    val userMsgCount: Long = 0

    /**未读消息总数*/
    val totalCount: Long = 0
}
