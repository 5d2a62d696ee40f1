/*
 * flag is a read-only alias of type, so changing type also changes flag; the defaults give an
 * empty entry with status 0.
 */
package m7

/**
 * A notice's read state (table_strd_read_article): its id, the notice id, its type and status
 * 1 once read. The type is also the content's flag, "1" when the content is flagged.
 */
class CacheEntry(
    var id: Long = 0L,
    var contId: String = "",
    var type: String? = "",
    var status: Int = 0
) {
    val flag: String? get() = type
}
