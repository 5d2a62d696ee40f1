/*
 * Backs a RecyclerView list of string choices in which one is marked as selected. setData copies
 * the strings and stores the selected key and a tag. Each bind passes all three to a
 * ChoiceViewHolder, which reports taps through clickCallback as (item, tag).
 */
package com.quavanix.ebook.ui.main.fragment.stmine.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Lists
import com.quavanix.ebook.R

class ChoiceAdapter : RecyclerView.Adapter<ChoiceViewHolder>() {
    private var tag: String = ""
    private var selectKey: String = ""
    private val items: ArrayList<String> = Lists.newArrayList()
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders created
     * earlier keep the old value.
     */
    var clickCallback: ((String, String) -> Unit)? = null

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        holder.bindItem(items[position], position,selectKey, tag)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.m4, parent, false)

        return ChoiceViewHolder(view, clickCallback)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<String>, selectKey: String,tag:String) {
        this.tag = tag
        if (items.isNotEmpty()) {
            items.clear()
        }
        this.selectKey = selectKey
        this.items.addAll(list)
        // The whole list is new, so every row is redrawn, whether the new list is shorter or
        // longer than the old one.
        this.notifyDataSetChanged()
    }
}
