/*
 * Shows UserBody items as item_card105_child rows, each bound through
 * Card105ChildViewHolder.bindData. updateList checks a new list against the current one by size
 * and then by uniqueKey at each index. Only if they differ does it swap the content in place and
 * tell RecyclerView which ranges changed, were inserted or were removed.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavanix.ebook.R
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.ui.holder.Card105ChildViewHolder

class Card105Adapter constructor(mList: ArrayList<UserBody>) :
    RecyclerView.Adapter<Card105ChildViewHolder>() {
    /**
     * This holds the constructor's list object itself, so replacing its content in updateList is
     * visible to whoever else holds that list.
     */
    private val dataList = mList

    override fun onBindViewHolder(holder: Card105ChildViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Card105ChildViewHolder {
        return Card105ChildViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_card105_child,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns true only when it replaced the content. Example: old size 4 and new size 2 give rows
     * 0..1 changed and 2 removed from position 2. Equal sizes with identical keys in order,
     * including two empty lists, return false and leave the adapter untouched.
     */
    fun updateList(newList: ArrayList<UserBody>): Boolean {
        val oldItemCount = getItemCount()
        val newItemCount = newList.size
        val isListFull = oldItemCount != newItemCount
        // 一个个比较list中元素
        val isTotallyDifferent = if (!isListFull) {
            // The labelled run lets the loop return true at the first index whose keys differ.
            // Falling through the loop yields false.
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
            // Clearing first and then adding keeps the same list object. getItemCount reads the
            // new size right away.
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
