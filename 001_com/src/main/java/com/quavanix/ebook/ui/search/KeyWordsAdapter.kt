/*
 * Shows keyword entries from a fixed list of ChannelEntity and turns a tapped entry into a
 * SearchWordBody for onItemClick; the adapter never changes the list.
 */
package com.quavanix.ebook.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.SearchWordBody
import com.quavanix.ebook.databinding.ItemSearchFlexBinding
import m7.ChannelEntity

internal class KeyWordsAdapter(
    private val items: List<ChannelEntity>,
    private val onItemClick: (SearchWordBody) -> Unit,
) : RecyclerView.Adapter<KeyWordsViewHolder>(){
    override fun onBindViewHolder(holder: KeyWordsViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is set on every bind and replaces the previous one, so a recycled view
        // reports the item it now shows.
        holder.itemView.setOnClickListener {
            val itemBody = SearchWordBody().apply {
                // showWord goes into remark and name goes into word. For example, an entry with
                // name "a" and showWord "A" gives word "a" and remark "A".
                remark = item.showWord
                word = item.name
            }
            onItemClick(itemBody)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyWordsViewHolder {
        val item = ItemSearchFlexBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return KeyWordsViewHolder(item)
    }

    override fun getItemCount(): Int = items.size
}
