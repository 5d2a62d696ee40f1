/*
 * Gives access to the search history: all words, the newest one, adding a word and clearing them.
 */
package n7

import m7.ChannelEntity

/** The search history. */
interface ReadRecordDao {
    fun getAll(): MutableList<ChannelEntity>
    fun getLast(): ChannelEntity?
    fun insert(entity: ChannelEntity)
    fun clear()
}
