package m7

/** An article the user has read (table_read_article); count numbers the reads in order. */
class CounterEntry(
    var count: Long = 0L,
    var contId: String = ""
)
