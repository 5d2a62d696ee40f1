/*
 * A lookup returns null when no row matches; insert adds one CacheEntry.
 */
package n7

import m7.CacheEntry

/** The read state of notices, and the flags of contents. */
interface ChannelDao {
    fun findByNoticeId(noticeId: String): CacheEntry?
    fun queryFlag(contId: String): CacheEntry?
    fun latest(): CacheEntry?
    fun insert(entry: CacheEntry)
}
