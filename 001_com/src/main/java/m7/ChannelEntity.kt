package m7

/** A word the user searched for (table_search_word_history); sortNo orders the history. */
class ChannelEntity(
    var sortNo: Long = 0L,
    var name: String = "",
    var showWord: String = ""
)
