/*
 * Lets a NormalCommentAdapter's comment rows sit after other rows in a parent RecyclerView
 * adapter. The parent forwards view creation, binding and type lookups here, and positions coming
 * down from it are shifted back by getTotalCount(). Change notifications going up to the parent
 * are shifted forward by the same offset. The offset is read from the parent only when it is a
 * CommentDelegate, and is 0 otherwise. Comment data calls go straight to the inner adapter when it
 * is a CommentDelegate.
 */
package com.quavanix.ebook.ui.main.base.comment.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import comment2.CommentDelegate
import comment2.ICommentInterface
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.ui.main.base.comment.adpater.NormalCommentAdapter
import log.Logger

class CommentConcatAdapter(private val parentAdapter: RecyclerView.Adapter<*>, private val groupId: Long, private val viewType: Int = 0):
    ICommentInterface {
    /**
     * Passes this wrapper in as the inner adapter's host, together with groupId and viewType as
     * given.
     */
    private val normalAdapter = NormalCommentAdapter(this,false,groupId, viewType)

    override fun getAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return normalAdapter
    }

    override fun getItemCount2() = getAdapter().itemCount

    /**
     * Maps a parent position to an inner index: with an offset of 3, parent position 5 asks the
     * inner adapter for index 2.
     */
    override fun getItemViewType2(position: Int) = getAdapter().getItemViewType(position - getTotalCount())

    override fun notifyRangeInserted(positionStart: Int, itemCount: Int) {
        Logger.log("notifyItemRangeInserted ,position:$positionStart , itemCount:$itemCount ,contItemCount:${getTotalCount()}")
        // Inner index 0 with an offset of 3 becomes parent position 3, so the parent sees the
        // insert after the rows ahead of the comments.
        parentAdapter.notifyItemRangeInserted(getTotalCount() + positionStart, itemCount)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val start = position - getTotalCount()
        getAdapter().onBindViewHolder(holder, start)
    }

    /**
     * View types pass through unchanged, since no offset applies to them.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = getAdapter().onCreateViewHolder(parent, viewType)

    /**
     * The offset is the count of rows placed ahead of the comments, and it is 0 when the parent
     * cannot report one.
     */
    override fun getTotalCount(): Int {
        if (this.parentAdapter is CommentDelegate) {
            return (parentAdapter as CommentDelegate).getTotalCount()
        }
        return 0
    }

    fun refresh() {
        normalAdapter.clearComments()
    }

    override fun notifyRangeRemoved(positionStart: Int, itemCount: Int) {
        // A zero-count removal is dropped, so the parent never gets an empty range.
        if (0 == itemCount) return
        parentAdapter.notifyItemRangeRemoved(getTotalCount() + positionStart, itemCount)
    }

    override fun notifyRemoved(position: Int) {
        parentAdapter.notifyItemRemoved(getTotalCount() + position)
    }

    /**
     * Does nothing when the inner adapter is not a CommentDelegate, as do addComment and
     * appendComments.
     */
    override fun updateComments(comments: ArrayList<CommentBody>?, showDeleteButton: Boolean) {
        if (getAdapter() is CommentDelegate) {
            (getAdapter() as CommentDelegate).updateComments(comments, showDeleteButton)
        }
    }

    override fun addComment(comment: CommentBody, position: Int) {
        if (getAdapter() is CommentDelegate) {
            (getAdapter() as CommentDelegate).addComment(comment, position)
        }
    }

    override fun appendComments(comments: ArrayList<CommentBody>?, showDeleteButton: Boolean) {
        if (getAdapter() is CommentDelegate) {
            (getAdapter() as CommentDelegate).appendComments(comments, showDeleteButton)
        }
    }

}
