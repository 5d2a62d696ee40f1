/*
 * Reads nodes all at once or by visibility, and writes them by replacing, bulk inserting or
 * deleting them all.
 */
package n7

import com.quavanix.ebook.body.NodeBody

/** The home page's channels (nodes), shown and hidden, in their order. */
interface BookmarkDao {
    fun loadNodes(): List<NodeBody>
    fun queryByShow(isShow: Boolean): List<NodeBody>
    /** Stores the nodes, replacing a stored node of the same id. */
    fun saveNodes(nodes: List<NodeBody>)
    fun insertAll(nodes: List<NodeBody>)
    fun deleteAll()
}
