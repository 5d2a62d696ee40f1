/*
 * Feeds a RecyclerView with header and related-news rows kept in items, followed by comment rows
 * handled by a CommentConcatAdapter. Positions below items.size resolve to local rows by their
 * stored view type, and later positions go to the comment delegate. setDetail resets both parts
 * and places the header at position 0. addRelated appends after whatever rows items already holds.
 */
package com.quavanix.ebook.ui.post.video.nom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.NewsRelateBody
import com.quavanix.ebook.databinding.ItemVideoNormHeaderBinding
import com.quavanix.ebook.ui.main.base.comment.holder.CommentConcatAdapter
import com.quavanix.ebook.ui.post.news.base.adapter.relate.RecommendViewHolder
import com.quavanix.ebook.ui.post.video.nom.viewholder.VideoHeaderViewHolder
import comment2.CommentDelegate

class VideoAdapter(contId: Long, private val lifecycleScope: LifecycleCoroutineScope) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentDelegate {

    /**
     * Each pair holds a view type, 1001 for the header or 1003 for related news, and the body
     * bound to that row.
     */
    private val items: ArrayList<Pair<Int, Any>> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        return if (items.size > position) {
            items[position].first
        } else {
            // The absolute position is forwarded as is; the delegate is built with this adapter,
            // whose getTotalCount reports items.size.
            commentDelegate.getItemViewType2(position)
        }
    }

    fun setDetail(it: NewsDetailBody) {
        items.clear()
        commentDelegate.refresh()
        items.add(Pair(1001, it))
        this.notifyDataSetChanged()
    }

    fun addRelated(it: NewsRelateBody?) {
        // A null body or an empty relatedNews list adds no row.
        if (!it?.relatedNews.isNullOrEmpty()) {
            items.add(Pair(1003, it!!))
            // Announced only when a row was added, at that row's position.
            this.notifyItemInserted(items.size - 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoHeaderViewHolder -> {
                // The cast holds because setDetail always stores a NewsDetailBody under view type
                // 1001.
                holder.bind(items[position].second as NewsDetailBody)
            }
            is RecommendViewHolder -> {
                holder.bindRelateList((items[position].second as NewsRelateBody).relatedNews)
            }
            else -> commentDelegate.bindViewHolder(holder, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1001 -> VideoHeaderViewHolder(ItemVideoNormHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1003 -> RecommendViewHolder.create(parent, lifecycleScope)
            else -> commentDelegate.createViewHolder(parent, viewType)
        }
    }

    private val commentDelegate: CommentConcatAdapter = CommentConcatAdapter(this, contId)

    override fun addComment(it: CommentBody, postId: Int) {
        commentDelegate.addComment(it, postId)
    }

    override fun getTotalCount(): Int {
        return items.size
    }

    override fun updateComments(list: ArrayList<CommentBody>?, isHot: Boolean) {
        commentDelegate.updateComments(list, isHot)
    }

    override fun appendComments(list: ArrayList<CommentBody>?, isHot: Boolean) {
        commentDelegate.appendComments(list, isHot)
    }


    /**
     * Example: with a header, a related row and a delegate reporting 10, the count is 12, and
     * positions 2 to 11 go to the delegate.
     */
    override fun getItemCount(): Int {
        return items.size + commentDelegate.getItemCount2()
    }
}
