/*
 * Binds one card's paged production list into a nested two-column staggered grid and appends later
 * pages into it. bindData builds a fresh adapter over a copy of the first page. addData merges a
 * later page into the stored PageBody and the adapter, so it needs an earlier bindData. The more
 * button reports clicks through the listener and shows only while the page state says another page
 * exists.
 */
package com.quavanix.ebook.ui.post.act.content.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.databinding.ItemActWinningChildViewHolderBinding
import com.quavanix.ebook.ui.post.act.content.adapter.ActWorkChildAdapter
import app.listener.OnItemClickCallback
import log.Logger

class ActWinningChildViewHolder(binding: ItemActWinningChildViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val binding: ItemActWinningChildViewHolderBinding

    private var pageBody: PageBody<CardBody>? = null
    private var adapter: ActWorkChildAdapter? = null
    private var itemClickListener: OnItemClickCallback? = null

    init {
        this.binding = binding
        // Clicks report the holder's adapter position as read at click time, not a position
        // captured during binding.
        binding.flMore.setOnClickListener {
            itemClickListener?.onItemClick(it, bindingAdapterPosition)
        }
    }

    fun setItemClickListener(listener: OnItemClickCallback?) {
        this.itemClickListener = listener
    }

    fun bindData(body: CardBody, position: Int) {
        pageBody = body.productions
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = manager
        // Copying into a new list keeps the adapter's list object apart from the PageBody list,
        // which addData extends separately.
        val list = arrayListOf<CardBody>()
        pageBody?.list?.let { list.addAll(it) }
        adapter = ActWorkChildAdapter(list)
        binding.recyclerView.adapter = adapter

        binding.flMore.visibility = if (pageBody?.hasNext == true) View.VISIBLE else View.GONE
    }

    fun addData(carBody: CardBody, body: PageBody<CardBody>) {
        Logger.log("addData ," + body)
        pageBody?.let {
            if (it.list != null) {
                it.list?.addAll(body.list ?: arrayListOf())
            }
            it.hasNext = body.hasNext;
            it.pageNum = body.pageNum;
            it.nextPageNum = body.nextPageNum;
        }
        adapter?.appendItems(body.list);
        binding.flMore.visibility = if (pageBody?.hasNext == true) View.VISIBLE else View.GONE
    }
}
