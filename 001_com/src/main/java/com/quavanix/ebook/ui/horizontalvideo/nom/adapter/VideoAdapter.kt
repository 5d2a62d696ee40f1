/*
 * RecyclerView adapter for a video detail page that shows detail rows first and comment rows after
 * them. Detail rows are stored as pairs of view type and payload. Positions past that list, and
 * view types it doesn't handle, go to a CommentConcatAdapter built with this adapter as its
 * CommentDelegate. setDetail rebuilds the rows and refreshes the comments, and addRelated appends
 * a related-news row.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.NewsRelateBody
import com.quavanix.ebook.databinding.ImgtxtNormItemHeaderViewBinding
import com.quavanix.ebook.ui.main.base.comment.holder.CommentConcatAdapter
import com.quavanix.ebook.ui.post.news.base.adapter.relate.RecommendViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.ContWebViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.HeaderViewHolder
import com.quavanix.ebook.ui.post.news.base.viewholder.OriginalTextViewHolder
import comment2.CommentDelegate

@Suppress("UNCHECKED_CAST")
class VideoAdapter(contId: Long, private val lifecycleScope: LifecycleCoroutineScope) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentDelegate {

    /**
     * Each pair holds a view type (1001 HeaderViewHolder, 1005 ContWebViewHolder, 1006
     * OriginalTextViewHolder, 1003 RecommendViewHolder) and the payload its holder binds.
     */
    private val items: ArrayList<Pair<Int, Any?>> = arrayListOf()

    private val commentDelegate = CommentConcatAdapter(this,contId)

    /**
     * Positions below items.size use the stored type. For example, with 3 items, position 3 asks
     * the comment delegate, which receives the absolute position.
     */
    override fun getItemViewType(position: Int)=
        if(items.size>position){
        items[position].first
        }else {
            commentDelegate.getItemViewType2(position)
        }

    /**
     * The header always comes first. textInfo adds a 1005 row and non-empty originalText adds a
     * 1006 row, so there are one to three rows before any related row.
     */
    fun setDetail(newDetailBody: NewsDetailBody) {
        items.clear()
        commentDelegate.refresh()
        newDetailBody.let {
            items.add(1001 to it)
            if(it.textInfo!=null){
                items.add(1005 to it)
            }
            if(!it.originalText.isNullOrEmpty()){
                items.add(1006 to it)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The related row goes after the existing detail rows; a null body or an empty relatedNews
     * list adds nothing.
     */
    fun addRelated(body: NewsRelateBody?) {
        if(!body?.relatedNews.isNullOrEmpty()){
            items.add(1003 to body!!)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Binding dispatches on the holder class, not on the view type; any other holder goes to the
     * comment delegate with its absolute position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position].second as NewsDetailBody)
            is ContWebViewHolder -> holder.loadData(items[position].second as NewsDetailBody)
            is OriginalTextViewHolder -> holder.bindText(items[position].second as NewsDetailBody)
            is RecommendViewHolder -> holder.bindRelateList((items[position].second as NewsRelateBody).relatedNews)
            else -> commentDelegate.bindViewHolder(holder,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when(viewType){
            1005 -> ContWebViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.U2, parent, false)
            )
            1003 -> RecommendViewHolder.create(parent, lifecycleScope)
            1001 -> HeaderViewHolder(
                ImgtxtNormItemHeaderViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), 0
            )
            1006 -> OriginalTextViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.S2, parent, false))
            else -> commentDelegate.createViewHolder(parent,viewType)
        }
    }

    override fun addComment(body: CommentBody, position: Int) {
        commentDelegate.addComment(body,position)
    }
    override fun updateComments(list: ArrayList<CommentBody>?, refresh: Boolean) {
        commentDelegate.updateComments(list,refresh)
    }
    override fun appendComments(list: ArrayList<CommentBody>?, nextToken: Boolean) {
        commentDelegate.appendComments(list,nextToken)
    }
    /**
     * Counts only the detail rows, not the comment rows.
     */
    override fun getTotalCount(): Int {
        return items.size
    }
    override fun getItemCount() =
        items.size+commentDelegate.getItemCount2()
}
