/*
 * Builds a flat list of (view type, payload) pairs from paged live hall bodies and binds each pair
 * to a title, text or image holder. addContents expands each content into a title row followed by
 * its html text and image rows. updateFooter keeps a single "no more" footer at the very end when
 * there is no next page. appendItems adds a page after the existing rows while resetItems clears
 * them first; both rebuild the footer and notify the whole list. getItemViewType reads the pair's
 * first value, so onCreateViewHolder picks by that number and onBindViewHolder by holder class.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.body.HallHtmlBody
import com.quavanix.ebook.body.LiveHallBody
import com.quavanix.ebook.body.LiveHallContentBody
import com.quavanix.ebook.databinding.ImageLiveContentBinding
import com.quavanix.ebook.databinding.ItemLiveTimeBinding
import com.quavanix.ebook.databinding.ViewLiveTextBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.NewHallImageViewHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.NewHallTextViewHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.NewHallTitleViewHolder

class NewLiveHallAdapter(list: ArrayList<LiveHallBody>, hasNext: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<Pair<Int, Any>> = ArrayList()
    /**
     * One shared instance, so remove in updateFooter can find it by equality; it carries an empty
     * payload.
     */
    private val moreFooter: Pair<Int, Any> = Pair(ITEM_MORE_FOOTER, "")

    init {
        addContents(list)
        updateFooter(hasNext)
    }

    /**
     * Removing before deciding keeps the footer last, since after an append it would otherwise sit
     * between pages. Example: two calls with hasNext false leave exactly one footer, at the end.
     */
    private fun updateFooter(hasNext: Boolean) {
        items.remove(moreFooter)
        if (!hasNext) {
            items.add(moreFooter)
        }
    }

    private fun addContents(list: ArrayList<LiveHallBody>) {
        list.forEach {
            it.contentList.forEach { item ->
                item?.run {
                    items.add(Pair(ITEM_CONTENT_TITLE, item))
                    addHtmlItems(items, item.htmlList)
                }
            }
        }
    }

    private fun addHtmlItems(items: ArrayList<Pair<Int, Any>>, htmlList: ArrayList<HallHtmlBody>) {
        htmlList.forEach { code ->
            run {
                if (!code.text.isNullOrEmpty()) {
                    items.add(Pair(ITEM_CONTENT_HTML, code))
                }
                // Each non-null image gets its html entry's full images list as its parent list,
                // null entries included; an entry's text row comes before its image rows.
                code.images?.filterNotNull()?.forEach {
                    it.setParentList(code.images)
                    items.add(Pair(ITEM_CONTENT_IMAGE, it))
                }
            }
        }
    }

    fun appendItems(list: ArrayList<LiveHallBody>, hasNext: Boolean) {
        addContents(list)
        updateFooter(hasNext)
        notifyDataSetChanged()
    }

    fun resetItems(list: ArrayList<LiveHallBody>, hasNext: Boolean) {
        items.clear()
        addContents(list)
        updateFooter(hasNext)
        notifyDataSetChanged()
    }

    /**
     * Footer and unknown rows match no case here and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewHallTitleViewHolder -> {
                val body = items[position].second as LiveHallContentBody
                holder.bindTitle(body)
            }

            is NewHallTextViewHolder -> {
                val body = items[position].second as HallHtmlBody
                holder.bindText(body)
            }

            is NewHallImageViewHolder -> {
                val imageObject = items[position].second as ImageObject
                holder.bindImage(imageObject)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_CONTENT_TITLE -> {
                val binding = ItemLiveTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewHallTitleViewHolder(binding)
            }

            ITEM_CONTENT_HTML -> {
                val binding = ViewLiveTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewHallTextViewHolder(binding)
            }

            ITEM_CONTENT_IMAGE -> {
                val binding = ImageLiveContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewHallImageViewHolder(binding)
            }

            ITEM_MORE_FOOTER -> NoMoreFooterViewHolder.create(parent)

            else -> ItemDefaultUnknownViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    companion object {
        private const val ITEM_CONTENT_TITLE = 1
        private const val ITEM_CONTENT_HTML = 2
        private const val ITEM_CONTENT_IMAGE = 3
        private const val ITEM_MORE_FOOTER = 1002
    }

}
