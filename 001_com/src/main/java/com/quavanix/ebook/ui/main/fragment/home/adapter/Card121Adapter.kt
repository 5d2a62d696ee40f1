/*
 * Shows CardBody items as item_card_121_child rows, calling Card121ChildViewHolder.bindData with
 * each body and its position. The list comes only from the constructor and is read directly on
 * every count and bind, so getItemCount always returns its current size.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.holder.Card121ChildViewHolder

class Card121Adapter(itemList: ArrayList<CardBody>) :
    RecyclerView.Adapter<Card121ChildViewHolder>() {
    /** 列表 */
    private val dataList = itemList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card121ChildViewHolder {
        return Card121ChildViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_card_121_child, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Card121ChildViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }

}
