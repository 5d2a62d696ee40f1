/*
 * Both calls block the calling thread while the read-article table is queried on the IO
 * dispatcher. trackContent must run before trackTitle for a freshly tapped card to show as read.
 */
package de

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.AppContext
import com.quavanix.ebook.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import m7.ContentDatabase
import m7.CounterEntry

/**
 * The read marks of the list cards: a tapped content is written to the read-article table (as
 * ContentStateHelper.incrementCounter does), and a title shows the read colour once its content is
 * there, the unread colour otherwise (the colours Card102ViewHolder uses).
 */
object ContentTracker {

    private fun dao() = ContentDatabase.getInstance(AppContext.context).dao().entryDao()

    /** Marks the content as read; a null or empty id is not recorded. */
    @JvmStatic
    fun trackContent(contId: String?) {
        if (contId.isNullOrEmpty()) return
        // The database runs off the main thread; the caller waits so the title check that
        // follows sees the new row.
        runBlocking(Dispatchers.IO) {
            // Each row gets a count one past the last row's, so an empty table starts at 1 and a
            // last count of 5 gives 6.
            val count = dao().getLast()?.count ?: 0L
            dao().insert(CounterEntry(count + 1, contId))
        }
    }

    /** Sets the title's colour from the content's read state. */
    @JvmStatic
    fun trackTitle(title: TextView, contId: String?) {
        // A null or empty id counts as unread without touching the database.
        val read = !contId.isNullOrEmpty() && runBlocking(Dispatchers.IO) { dao().queryEntry(contId) != null }
        val color = if (read) R.color.u else R.color.q
        title.setTextColor(ResourcesCompat.getColor(title.resources, color, null))
    }
}
