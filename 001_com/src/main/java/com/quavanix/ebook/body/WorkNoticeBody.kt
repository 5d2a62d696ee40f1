/*
 * Holds two unread counts that default to 0, plus an optional list of WorkNoticeContentBody
 * entries.
 */
package com.quavanix.ebook.body

class WorkNoticeBody(
    val noticeUnReadCount: Int = 0,
    val procUnReadCount: Int = 0,
    val noticeList: ArrayList<WorkNoticeContentBody>?
) : Body()
