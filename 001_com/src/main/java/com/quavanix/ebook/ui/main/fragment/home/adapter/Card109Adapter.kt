/*
 * Shows CardBody items as item_card109_child rows through Card109ChildViewHolder.bindData, handing
 * the adapter's from string to each holder. updateList compares a new list with the current one by
 * size and by uniqueKey at each index. Only on a difference does it overwrite the content in place
 * and send range notifications based on the old and new sizes.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.holder.Card109ChildViewHolder

class Card109Adapter constructor(from: String, mList: ArrayList<CardBody>) :
    RecyclerView.Adapter<Card109ChildViewHolder>() {
    private val from = from
    /**
     * This is the caller's ArrayList itself, so updateList's clear and addAll alter that list as
     * well.
     */
    private val dataList = mList

    override fun onBindViewHolder(holder: Card109ChildViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Card109ChildViewHolder {
        return Card109ChildViewHolder(
            from,
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_card109_child,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns true only if the content was replaced. Example: old size 1 and new size 3 give row 0
     * changed and 2 inserted at 1. Old 3 and new 0 give a change of count 0 and 3 removed from 0.
     * Matching keys in order return false and send nothing.
     */
    fun updateList(newList: ArrayList<CardBody>): Boolean {
        val oldItemCount = getItemCount()
        val newItemCount = newList.size
        val isListFull = oldItemCount != newItemCount
        // 一个个比较list中元素
        val isTotallyDifferent = if (!isListFull) {
            // The labelled run returns true at the first differing key, and false once every index
            // has matched.
            run compare@{
                newList.forEachIndexed { index, newBody ->
                    if (newBody.uniqueKey() != this.dataList[index].uniqueKey()) {
                        return@compare true
                    }
                }
                false
            }
        } else {
            isListFull
        }
        val shouldUpdate = isTotallyDifferent
        if (shouldUpdate) {
            // Sizes are taken before the clear, because the ranges reported below are computed
            // from them.
            dataList.clear()
            dataList.addAll(newList)
            // The rows both lists have are reported changed, and the rest as inserted when the new
            // list is longer or removed when it is shorter.
            notifyItemRangeChanged(0, minOf(oldItemCount, newItemCount))
            if (newItemCount > oldItemCount) {
                notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount)
            } else {
                notifyItemRangeRemoved(newItemCount, oldItemCount - newItemCount)
            }
        }
        return shouldUpdate
    }
}
