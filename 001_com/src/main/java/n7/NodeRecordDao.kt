/*
 * Looks up and inserts read-article entries, by content id or the latest one.
 */
package n7

import m7.CounterEntry

/** The articles the user has read. */
interface NodeRecordDao {
    fun queryEntry(contId: String): CounterEntry?
    fun getLast(): CounterEntry?
    fun insert(entry: CounterEntry)
}
