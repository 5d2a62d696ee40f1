/*
 * Shows a plain list of CardBody, each row inflated from R.layout.c4 and bound by
 * Card120ViewHolder with its position. The adapter keeps the list reference it was given, so
 * appendItems also grows the caller's list.
 */
package com.quavanix.ebook.ui.post.act.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.holder.Card120ViewHolder

/**
 * 内容列表
 */
class ActWorkChildAdapter(private val itemList: ArrayList<CardBody>) :
    RecyclerView.Adapter<Card120ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card120ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.c4, parent, false)
        return Card120ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: Card120ViewHolder, position: Int) {
        val itemBody = itemList[position]
        holder.bindData(itemBody,position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    /**
     * Inserts after the current end: with 3 items and 2 new ones, rows 3 and 4 are announced. A
     * null list is ignored.
     */
    fun appendItems(list: ArrayList<CardBody>?) {
        val pos = itemList.size
        if (list != null) {
            itemList.addAll(list)
            notifyItemRangeInserted(pos, list.size)
        }
    }
}
